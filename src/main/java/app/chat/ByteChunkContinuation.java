/*
 * Carries the suspended state of ChatViewModel.processChunks. savedViewModel, data, chunk, offset
 * and chunkIndex hold values kept across a suspension. invokeSuspend saves the resumed value in
 * result before re-entering processChunks with this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteChunkContinuation extends ContinuationImpl {
    public ChatViewModel savedViewModel;
    public byte[] data;
    public byte[] chunk;
    public int offset;
    public int chunkIndex;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public ByteChunkContinuation(ChatViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit marks that the suspended call is being resumed.
        label |= 0x80000000;
        return viewModel.processChunks(null, 0, this);
    }
}
