/*
 * Bundles several small callbacks into one class chosen by kind, with two untyped captured values.
 * Kinds 0 to 4 take an id from a conversation, message or contact and either pass it to a
 * Function1 or store it in a MutableState. Any other kind reads frames from a reader until input
 * ends, then reports to the connection how the reading ended.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import app.model.Contact;
import app.model.Conversation;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements j6.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The boolean is never read; it only gives this constructor a different signature from the one
     * below, which takes its arguments in another order.
     */
    public ActionLambda(int kind, Object first, Object second, boolean overloadMarker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The first argument is stored in second: ItemActionContent builds kind 4 as
     * ActionLambda(contact, 4, query), so there second holds the Contact and first the state.
     */
    public ActionLambda(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                String id = ((Conversation) this.first).id;
                ((Function1) this.second).invoke(id);
                return Unit.INSTANCE;
            case 1:
                String id2 = ((Conversation) this.first).id;
                ((MutableState) this.second).setValue(id2);
                return Unit.INSTANCE;
            case 2:
                app.model.Message messageInfo = ((Msg) this.first).message;
                ((Function1) this.second).invoke(messageInfo.messageId);
                return Unit.INSTANCE;
            case 3:
                String id3 = ((Contact) this.first).id;
                ((Function1) this.second).invoke(id3);
                return Unit.INSTANCE;
            case 4:
                String id4 = ((Contact) this.second).id;
                ((MutableState) this.first).setValue(id4);
                return Unit.INSTANCE;
            default:
                W6.o_2 connection = (W6.o_2) this.first;
                W6.s_2 reader = (W6.s_2) this.second;
                try {
                    // The call with true must succeed before any frames are read; a false result
                    // raises an IOException that the handler below reports.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Read frames until the stream ends
                    while (reader.a(false, this)) {
                    }
                } catch (IOException e) {
                    // Each exit releases the reader through Q6.b_2.d; an IOException is reported
                    // with its cause and swallowed, while any other throwable is reported without
                    // a cause and rethrown.
                    connection.a(2, 2, e);
                    Q6.b_2.d(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    connection.a(3, 3, null);
                    Q6.b_2.d(reader);
                    throw th;
                }
                connection.a(1, 9, null);
                Q6.b_2.d(reader);
                return Unit.INSTANCE;
        }
    }
}
