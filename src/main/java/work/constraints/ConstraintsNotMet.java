/*
 * Constraint state saying that a work spec's constraints are not met and carrying an int reason;
 * two values are equal exactly when their reasons match, and hashCode uses the same int.
 */
package work.constraints;

import R2.c_2;

import Y3.J0_2;

public final class ConstraintsNotMet extends c_2 {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConstraintsNotMet) && this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return J0_2.o(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
