/*
 * Carries the suspended state of ChatViewModel.storeMessage. savedViewModel, message and payload
 * hold values kept across a suspension. invokeSuspend saves the resumed value in result, then
 * re-enters the static storeMessage with viewModel and this object.
 */
package app.chat;

import com.telvinex.app.data.local.entity.MessageEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageStoreContinuation extends ContinuationImpl {
    public ChatViewModel savedViewModel;
    public MessageEntity message;
    public byte[] payload;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public MessageStoreContinuation(ChatViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit marks that the suspended call is being resumed.
        label |= 0x80000000;
        return ChatViewModel.storeMessage(viewModel, null, this);
    }
}
