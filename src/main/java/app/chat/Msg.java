/*
 * Wraps one message as a chat item. Its key is s.t_2.d applied to "m:" and the message id, and its
 * equality, hash and text form come from the wrapped message alone.
 */
package app.chat;

public final class Msg implements ChatItem {
    public final app.model.Message message;

    public Msg(app.model.Message message) {
        this.message = message;
    }

    @Override
    public final String key() {
        return s.t_2.d("m:", this.message.id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Msg)) {
            return false;
        }
        Msg msg = (Msg) obj;
        // Two Msg objects wrapping equal but distinct message instances are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, msg.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Msg(message=" + this.message + ")";
    }
}
