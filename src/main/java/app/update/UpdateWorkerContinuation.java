/*
 * Holds the suspended state of UpdateWorker's work between resumptions: the step counter, the last
 * result and the worker.
 */
package app.update;

import com.telvinex.app.update.UpdateWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for UpdateWorker's suspending work.
public final class UpdateWorkerContinuation extends ContinuationImpl {
    public int label;
    public final UpdateWorker owner;
    public Object result;
    public UpdateWorker worker;

    public UpdateWorkerContinuation(UpdateWorker updateWorker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = updateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this continuation is passed back into owner.c; the
        // lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(this);
    }
}
