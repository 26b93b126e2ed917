/*
 * Base for constraint controllers. Subclasses decide which work specs they cover, whether a
 * tracked value leaves the constraint unmet, and which stop reason to report. This class joins
 * those answers with the tracker's current value and builds the tracking stream.
 */
package app.state;

import M2.g_2;

import T2.f_2;

import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

import y6.c_2;

public abstract class BaseConstraintController implements ConstraintController {
    public final f_2 tracker;

    public BaseConstraintController(f_2 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // Short-circuits, so the tracker's current value is read only for specs this controller
        // matches.
        return matchesConstraint(workSpec) && isUnmet(tracker.c());
    }

    @Override
    public final c_2 track(g_2 constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        // Builds the stream around a StateCollector bound to this controller, using an empty
        // coroutine context and suspending when the buffer overflows.
        return new c_2(new StateCollector(this, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    public abstract int getStopReason();

    public abstract boolean isUnmet(Object value);
}
