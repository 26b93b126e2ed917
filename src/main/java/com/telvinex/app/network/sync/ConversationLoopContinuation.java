/*
 * Holds the state of a suspended pollAllConversations run in public fields: an iterator with its
 * current contact and element, the conversation, and a cached worker. invokeSuspend stores the
 * resumed result, sets the sign bit of flags and calls pollAllConversations again with this same
 * object.
 */
package com.telvinex.app.network.sync;

import app.model.Contact;

import b6.ContinuationImpl;

import com.telvinex.app.data.local.entity.ConversationEntity;

import java.util.Iterator;

/**
 * Continuation for BackgroundPollWorker.pollAllConversations().
 */
public final class ConversationLoopContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public BackgroundPollWorker cachedWorker;
    public ConversationEntity conversation;
    public Iterator iterator;
    public Contact current;
    public Object element;
    public final BackgroundPollWorker worker;

    public ConversationLoopContinuation(BackgroundPollWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return worker.pollAllConversations(this);
    }
}
