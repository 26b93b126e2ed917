/*
 * Holds shared constants for constraint tracking and starts a tracking coroutine for one work
 * spec. TAG is built once from a prefixed name, and DELAY_MILLIS is 1000 ms, which
 * NetworkRequestConstraintController reads.
 */
package work.constraints;

import B.D0_2;

import M2.z_2;

import R2.l_2;

import Y3.F7;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import v6.A_2;
import v6.g0_2;
import v6.u_2;

public abstract class WorkConstraintsTracker {
    public static final long DELAY_MILLIS;
    public static final String TAG;

    static {
        String tag = z_2.f("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
        DELAY_MILLIS = 1000L;
    }

    // Tracks the spec's constraints on the dispatcher and reports to the listener; the returned job stops it.
    public static final g0_2 startTracking(D0_2 tracker, WorkSpec workSpec, u_2 dispatcher, ConstraintListener constraintListener) {
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(constraintListener, "listener");
        // Each call makes a fresh job, so tracking for one spec can be stopped without touching
        // the others.
        g0_2 job = A_2.c();
        A_2.x(A_2.b(F7.c(dispatcher, job)), null, null, new l_2(tracker, workSpec, constraintListener, null), 3);
        return job;
    }
}
