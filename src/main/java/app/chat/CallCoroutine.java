package app.chat;

import kotlin.coroutines.Continuation;

/**
 * renameConversation(id, name) as the coroutine the chat list launches: MessageSender looks
 * the conversation up and hands its contact the trimmed name.
 */
public final class CallCoroutine implements j6.e_2 {
    public final CallViewModel viewModel;
    public final String conversationId;
    public final String name;

    public CallCoroutine(CallViewModel viewModel, String conversationId, String name, Continuation completion) {
        this.viewModel = viewModel;
        this.conversationId = conversationId;
        this.name = name;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new MessageSender(viewModel, conversationId, name).invoke((Continuation) continuation);
    }
}
