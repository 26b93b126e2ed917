/*
 * The type fixed at construction drives every switch. Types 2 and 3 compare the spec's network
 * type and read a network state's flags. Types 0 and 1, and any other value, read a boolean from
 * the spec's constraints and treat a false tracked Boolean as unmet.
 */
package app.state;

import R2.h_2;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import T2.a_2;
import T2.f_2;

// One controller class for several constraint kinds; the type selects which
// constraint is matched, how the tracked value is read and the stop reason.
public final class TypedConstraintController extends BaseConstraintController {
    /**
     * Fixed for the object's life; each switch below branches on it.
     */
    public final int type;
    public final int stopReason;

    /**
     * Always yields type 1 with stop reason 5, unlike the two-argument constructor.
     */
    public TypedConstraintController(a_2 tracker) {
        super(tracker);
        this.type = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.stopReason = 5;
    }

    public TypedConstraintController(f_2 tracker, int type) {
        super(tracker);
        this.type = type;
        // Types 2 and 3 get stop reason 7 and type 4 gets 9. Any other type, including 0 and 1,
        // gets 6. So (tracker, 1) reports 6, while the one-argument constructor reports 5.
        switch (type) {
            case 3:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.stopReason = 7;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.stopReason = 7;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.stopReason = 9;
                return;
            default:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.stopReason = 6;
                return;
        }
    }

    @Override
    public boolean matchesConstraint(WorkSpec workSpec) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.c;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.e;
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.a == 2;
            case 3:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                int networkType = workSpec.constraints.a;
                // Value 6 counts only from SDK 30 on. For example, a spec with 6 matches on SDK 30
                // but not on SDK 29, where only 3 matches.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                // Type 4 and any unlisted type read flag f.
                return workSpec.constraints.f;
        }
    }

    @Override
    public int getStopReason() {
        // Every branch returns the same field, so the result is whatever the constructor chose.
        switch (type) {
            case 0:
                return this.stopReason;
            case 1:
                return this.stopReason;
            case 2:
                return this.stopReason;
            case 3:
                return this.stopReason;
            default:
                return this.stopReason;
        }
    }

    @Override
    public boolean isUnmet(Object value) {
        switch (type) {
            case 2: {
                h_2 state = (h_2) value;
                Intrinsics.checkNotNullParameter(state, "value");
                // Unmet when a or b is false.
                return !state.a || !state.b;
            }
            case 3: {
                h_2 state = (h_2) value;
                Intrinsics.checkNotNullParameter(state, "value");
                // Unlike the metered controller, this is unmet when c is true, and also when a is
                // false.
                return !state.a || state.c;
            }
            default:
                // Other types expect a Boolean, so false means unmet. A null fails on unboxing,
                // and any other type fails the cast.
                return !((Boolean) value);
        }
    }
}
