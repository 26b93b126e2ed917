/*
 * Callback that clears one MutableState to null and then stores a conversation in another; both
 * kinds do exactly this.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import app.model.Conversation;

import kotlin.Unit;

public final class ResetAndSetAction implements j6.a_2 {
    public final int kind;
    public final Conversation item;
    public final MutableState resetState;
    public final MutableState valueState;

    public ResetAndSetAction(Conversation item, MutableState resetState, MutableState valueState, int kind) {
        this.kind = kind;
        this.item = item;
        this.resetState = resetState;
        this.valueState = valueState;
    }

    /**
     * b() only delegates to invoke, so both entry points behave the same.
     */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If both fields are the same state, the later write wins and the state ends up
                // holding the conversation rather than null.
                this.resetState.setValue(null);
                this.valueState.setValue(this.item);
                return Unit.INSTANCE;
            default:
                this.resetState.setValue(null);
                this.valueState.setValue(this.item);
                return Unit.INSTANCE;
        }
    }
}
