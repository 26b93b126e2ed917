/*
 * Event that carries an error message; two instances are equal exactly when their messages are
 * equal, and two null messages count as equal.
 */
package app.net;

import Y3.J0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements Event {
    /**
     * May be null; equals, hashCode and toString all accept it.
     */
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else {
            if(!(object instanceof ErrorState)) {
                return false;
            } else {
                ErrorState config = (ErrorState)object;
                if(!Intrinsics.areEqual(this.message, config.message)) {
                    return false;
                }
                return true;
            }
        }
    }

    public final int hashCode() {
        // A null message hashes to 0, so two equal null-message errors get the same hash.
        return this.message == null ? 0 : this.message.hashCode();
    }

    public final String toString() {
        return J0_2.p(new StringBuilder("Error(message="), this.message, ")");
    }
}
