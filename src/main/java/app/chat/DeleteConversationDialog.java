/*
 * Composable dialog text warning that deleting a conversation removes its messages but keeps the
 * contact. The contact name from the held Conversation is placed between the two fixed sentences.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.model.Conversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteConversationDialog implements Function2 {
    public final Conversation conversation;

    public DeleteConversationDialog(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        C0.q_2 skippable;
        if ((intValue & 3) == 2 && (skippable = (C0.q_2) composer).x()) {
            skippable.L();
        } else {
            // contactName is handed to A.k_2.l as the middle of three pieces, after "This removes
            // the conversation with ".
            String message = A.k_2.l("This removes the conversation with ", this.conversation.contactName, " and all its messages. The contact itself stays in your contact list.");
            z0.f2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
