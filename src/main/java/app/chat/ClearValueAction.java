/*
 * Callback that clears one MutableState to null when it runs; the kind does not change the
 * outcome.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ClearValueAction implements j6.a_2 {
    public final int kind;
    public final MutableState state;

    public ClearValueAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Both branches write null, so any kind value, including one that no caller uses, gives
        // the same result.
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
