package app.di;

/**
 * Pairs a switching provider with an integer id and holds no other state.
 */
public final class ProviderRef {

    public final int id;

    public final SwitchingProvider switchingProvider;

    public ProviderRef(SwitchingProvider switchingProvider, int i) {
        this.id = i;
        this.switchingProvider = switchingProvider;
    }
}
