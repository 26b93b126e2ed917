/*
 * Update state holding a non-null failure message; equality and hashing follow that message alone.
 */
package app.update;

import Y3.J0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error state.
 */
public final class ErrorState implements UpdateState {
    /**
     * UpdateChecker fills this with "Update check failed: " plus the exception's message, which
     * reads "null" when the exception has none.
     */
    public final String message;

    public ErrorState(String message) {
        // A null message throws here, so hashCode can call message.hashCode() without a check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ErrorState) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return J0_2.p(new StringBuilder("Error(message="), this.message, ")");
    }
}
