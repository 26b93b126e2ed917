package app.actions;

import app.model.Message;

/**
 * Click action bound to one message (kind 3: the file card's download button): hands the
 * message's id and its swarm metadata to the download callback.
 */
public final class MessageAction implements j6.a_2 {
    public final Object callback;
    public final int kind;
    public final Object target;

    public MessageAction(Object callback, int kind, Object target) {
        this.callback = callback;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        Message message = (Message) this.target;
        ((j6.e_2) this.callback).invoke(message.messageId, message.swarmMetadata);
        return kotlin.Unit.INSTANCE;
    }
}
