package com.telvinex.app.update;

import android.content.Context;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import app.update.ErrorState;
import app.update.UpdateChecker;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * The periodic update check that UpdateScheduler enqueues as "ivy_update_check". It refreshes
 * UpdateChecker's state, and asks WorkManager for a retry (exponential backoff) when the check
 * ends in an error.
 */
public final class UpdateWorker extends CoroutineWorker {
    public final UpdateChecker updateChecker;

    public UpdateWorker(Context context, WorkerParameters params, UpdateChecker updateChecker) {
        super(context, params);
        Intrinsics.checkNotNullParameter(updateChecker, "updateChecker");
        this.updateChecker = updateChecker;
    }

    @Override
    public final Object doWork(Continuation continuation) {
        return c(continuation);
    }

    /**
     * The work itself. refreshState blocks on this worker's thread, so it never suspends.
     */
    public final Object c(Continuation continuation) {
        this.updateChecker.refreshState();
        if (this.updateChecker.scope.getValue() instanceof ErrorState) {
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.success();
    }
}
