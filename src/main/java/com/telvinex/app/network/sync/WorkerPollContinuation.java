/*
 * Holds the state of a suspended doWork call: a cached worker and the resumed result.
 * invokeSuspend stores the result, sets the sign bit of flags and calls doWork again with this
 * object.
 */
package com.telvinex.app.network.sync;

import b6.ContinuationImpl;

/**
 * Continuation for BackgroundPollWorker.doWork().
 */
public final class WorkerPollContinuation extends ContinuationImpl {
    public BackgroundPollWorker cachedWorker;
    public Object result;
    public int flags;
    public final BackgroundPollWorker worker;

    public WorkerPollContinuation(BackgroundPollWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
