/*
 * Zero-argument action that writes its fixed int value, boxed as an Integer, into state on every
 * call and returns Unit.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
    public final int value;
    public final MutableState state;
    public SetValueAction(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
