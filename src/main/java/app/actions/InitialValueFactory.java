package app.actions;

/**
 * Initial value of a saved state (kind 2: the chat input's text, which starts empty).
 */
public final class InitialValueFactory implements j6.a_2 {
    public final int kind;

    public InitialValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return C0.d_2.J("", C0.a0_2.R);
    }
}
