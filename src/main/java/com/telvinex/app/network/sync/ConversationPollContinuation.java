/*
 * Saves the state of a suspended receiveMessages call in public fields: the conversation id,
 * index, count, the conversation and a cached worker.
 */
package com.telvinex.app.network.sync;

import b6.ContinuationImpl;

import com.telvinex.app.data.local.entity.ConversationEntity;

/**
 * Continuation for BackgroundPollWorker.receiveMessages().
 */
public final class ConversationPollContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public BackgroundPollWorker cachedWorker;
    public String conversationId;
    public int index;
    public int count;
    public ConversationEntity conversation;
    public final BackgroundPollWorker worker;

    public ConversationPollContinuation(BackgroundPollWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Re-enters receiveMessages with null and 0 instead of the saved id and index, passing
        // this object, which carries them.
        return worker.receiveMessages(null, 0, this);
    }
}
