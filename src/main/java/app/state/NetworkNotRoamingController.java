/*
 * Governs work specs whose network-type value is 4. It holds them back while flag a or flag d of
 * the tracked network state is false, and reports stop reason 7 when it does.
 */
package app.state;

import M2.z_2;

import R2.h_2;

import T2.f_2;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkNotRoamingController extends BaseConstraintController {
    static {
        // Builds the prefixed tag once, when the class loads, and checks that it is not null.
        String tagWithPrefix = z_2.f("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public final int stopReason;

    public NetworkNotRoamingController(f_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.stopReason = 7;
    }

    @Override
    public boolean matchesConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // Only the value 4 matches; every other network type leaves this controller out.
        return workSpec.constraints.a == 4;
    }

    @Override
    public int getStopReason() {
        return this.stopReason;
    }

    @Override
    public boolean isUnmet(Object value) {
        h_2 state = (h_2) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Unmet when either flag is false. For example, a true with d false gives true, so
        // matching work stops with reason 7.
        return !state.a || !state.d;
    }
}
