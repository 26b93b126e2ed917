/*
 * Enqueues one periodic WorkManager request that runs UpdateWorker every 24 hours with a 6-hour
 * flex window, exponential backoff from 30 minutes and a constraint set built here. The request
 * goes in under the unique name ivy_update_check.
 */
package app.update;

import M2.B_2;
import M2.I_2;
import M2.K_2;

import N2.r_2;

import androidx.work.impl.model.WorkSpec;

import com.telvinex.app.LatticeApplication;
import com.telvinex.app.update.UpdateWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Schedules and manages periodic update checks.
 */
public final class UpdateScheduler {
    /**
     * Schedule periodic update checks.
     * Runs once per day.
     */
    public static void schedulePeriodicUpdateCheck(LatticeApplication application) {
        Object defaultRequest = W2.e_2.b;

        LinkedHashSet triggers = new LinkedHashSet<>();

        W2.e_2 condition = new W2.e_2(null);

        Set triggerSet = V5.m_2.N(triggers);

        M2.g_2 constraints = new M2.g_2(condition, 2, false, false, false, false, -1L, -1L, triggerSet);

        TimeUnit timeUnit = TimeUnit.HOURS;
        Intrinsics.checkNotNullParameter(timeUnit, "repeatIntervalTimeUnit");

        // setPeriodic takes milliseconds: 24 hours is 86,400,000 and the 6-hour flex is
        // 21,600,000, so each run may fall anywhere in the last 6 hours of its day-long period.
        K_2 request = new B_2(UpdateWorker.class, 1);

        ((WorkSpec) request.c).setPeriodic(timeUnit.toMillis(24L), timeUnit.toMillis(6L));
        ((WorkSpec) request.c).constraints = constraints.b();

        M2.a_2 backoffPolicy = M2.a_2.EXPONENTIAL;
        TimeUnit backoffUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(backoffUnit, "timeUnit");
        request.a = true;

        WorkSpec spec = (WorkSpec) request.c;
        spec.backoffPolicy = backoffPolicy.b();
        // The 30-minute base delay is 1,800,000 ms; under the EXPONENTIAL policy each retry waits
        // twice as long as the one before: 30, then 60, then 120 minutes.
        spec.setBackoffDelayDuration(backoffUnit.toMillis(30L));
        I_2 build = (I_2) request.a();

        // Fetches the process-wide WorkManager for this application.
        r_2 workManager = r_2.a(application);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        List workRequest = Collections.singletonList(build);

        // unique work name for the periodic check
        N2.m_2 workContinuation = new N2.m_2(workManager, "ivy_update_check", 2, workRequest);
        workContinuation.a();
    }
}
