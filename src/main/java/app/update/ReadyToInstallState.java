/*
 * Update state naming the version that is ready to install; the name must be non-null and is the
 * only field used for equality, hashing and text.
 */
package app.update;

import Y3.J0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyToInstallState implements UpdateState {
    public final String versionName;

    public ReadyToInstallState(String versionName) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        // Because equality looks only at this string, publishing the same versionName twice yields
        // equal states.
        this.versionName = versionName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyToInstallState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, ((ReadyToInstallState) other).versionName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.versionName.hashCode();
    }

    @Override
    public final String toString() {
        return J0_2.p(new StringBuilder("ReadyToInstall(versionName="), this.versionName, ")");
    }
}
