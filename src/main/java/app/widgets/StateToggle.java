package app.widgets;

/**
 * Click action that sets a boolean state: kind 9 opens (true), kind 10 closes (false). The chat
 * input's attach menu uses both, on its button and on its dismiss.
 */
public final class StateToggle implements j6.a_2 {
    public final int kind;
    public final C0.g0_2 state;

    public StateToggle(int kind, C0.g0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.valueOf(this.kind == 9));
        return kotlin.Unit.INSTANCE;
    }
}
