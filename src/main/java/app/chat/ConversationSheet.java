/*
 * Composable content for a control labelled MenuLabels.confirmLabel. Clicking it runs a
 * ClipboardAction of kind 0, which passes the conversation's id to onConfirm and then sets state
 * to null.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.model.Conversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationSheet implements Function2 {
    public final Function1 onConfirm;
    public final Conversation conversation;
    public final MutableState state;

    public ConversationSheet(Function1 onConfirm, Conversation conversation, MutableState state) {
        this.onConfirm = onConfirm;
        this.conversation = conversation;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        C0.q_2 skippable;
        if ((intValue & 3) == 2 && (skippable = (C0.q_2) composer).x()) {
            skippable.L();
        } else {
            C0.q_2 composerImpl = (C0.q_2) composer;
            composerImpl.Q(206311735);
            // The non-short-circuit | makes both f() calls run every time. A true from either
            // call, or the marker from G(), builds a new action; a change of state alone does not.
            boolean changed = composerImpl.f(this.onConfirm) | composerImpl.f(this.conversation);
            Object remembered = composerImpl.G();
            if (changed || remembered == C0.l_2.a) {
                // Kind 0 casts source to Conversation and context to MutableState, which matches
                // the arguments passed here.
                remembered = new ClipboardAction(this.onConfirm, this.conversation, this.state, 0);
                composerImpl.a0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.p(false);
            z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, MenuLabels.confirmLabel, composerImpl, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
