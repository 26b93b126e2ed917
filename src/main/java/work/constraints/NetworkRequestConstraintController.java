/*
 * Constraint controller for work whose constraints carry a network request. c reports whether such
 * a request is present, b refuses to be asked about those specs, and a produces a buffered flow
 * built from the constraints and this controller.
 */
package work.constraints;

import R2.f_2;

import android.net.ConnectivityManager;

import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

public final class NetworkRequestConstraintController implements S2.e_2 {
    public final ConnectivityManager connectivityManager;
    public final long delayMillis;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        // Every instance gets the tracker's fixed DELAY_MILLIS of 1000 ms.
        long delay = WorkConstraintsTracker.DELAY_MILLIS;
        this.connectivityManager = connectivityManager;
        this.delayMillis = delay;
    }

    @Override
    public final boolean c(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.a() != null;
    }

    @Override
    public final boolean b(WorkSpec workSpec) {
        // Specs handled here are observed only through the flow from a; for any other spec b
        // returns false, so it never reports a constraint as blocking.
        if (c(workSpec)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }

    @Override
    public final y6.c_2 a(M2.g_2 constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        f_2 block = new f_2(constraints, this, null);
        // -2: default buffered capacity
        return new y6.c_2(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
