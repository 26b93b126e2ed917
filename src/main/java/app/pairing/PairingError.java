/*
 * Holds the message text of the PairingError DesktopPhase; equality compares message through
 * Intrinsics.areEqual.
 */
package app.pairing;

import app.identity.StringBuilderKt;

import kotlin.jvm.internal.Intrinsics;

public final class PairingError implements DesktopPhase {

    public final String message;

    public PairingError(String str) {
        this.message = str;
    }

    /**
     * Two errors are equal when their messages are equal, so the same text from separate failures
     * compares equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingError)) {
            return false;
        }
        PairingError pairingError = (PairingError) obj;
        return Intrinsics.areEqual(this.message, pairingError.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // Printed as "Error(message=…)", not under the class name.
        return StringBuilderKt.appendStringAndBuild(new StringBuilder("Error(message="), this.message, ")");
    }
}
