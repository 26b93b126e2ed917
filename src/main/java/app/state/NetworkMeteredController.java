/*
 * Governs work specs whose network-type value is 5. It holds them back while flag a or flag c of
 * the tracked network state is false, and reports stop reason 7 when it does.
 */
package app.state;

import M2.z_2;

import R2.h_2;

import T2.f_2;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMeteredController extends BaseConstraintController {
    static {
        // Builds the prefixed tag once, when the class loads, and checks that it is not null.
        String tagWithPrefix = z_2.f("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public final int stopReason;

    public NetworkMeteredController(f_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.stopReason = 7;
    }

    @Override
    public boolean matchesConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // Only the value 5 matches; every other network type leaves this controller out.
        return workSpec.constraints.a == 5;
    }

    @Override
    public int getStopReason() {
        return this.stopReason;
    }

    @Override
    public boolean isUnmet(Object value) {
        h_2 state = (h_2) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Unmet when either flag is false. For example, a true with c false gives true, so the
        // work stops with reason 7.
        return !state.a || !state.c;
    }
}
