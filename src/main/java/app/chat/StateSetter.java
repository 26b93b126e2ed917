package app.chat;

/** Writes each value it is given into its state (kind 1: the invite dialog's video switch). */
public final class StateSetter implements j6.c_2 {
    public final int kind;
    public final C0.g0_2 state;

    public StateSetter(int kind, C0.g0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
