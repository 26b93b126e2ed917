/*
 * Carries the scanned QR URL as the HandshakingState DesktopPhase; a null URL makes the
 * constructor throw NullPointerException.
 */
package app.pairing;

import app.identity.StringBuilderKt;

import kotlin.jvm.internal.Intrinsics;

public final class HandshakingState implements DesktopPhase {

    public final String qrUrl;

    public HandshakingState(String str) {
        Intrinsics.checkNotNullParameter(str, "qrUrl");
        this.qrUrl = str;
    }

    /**
     * Two instances are equal exactly when their qrUrl strings are equal, which agrees with
     * hashCode, since that uses qrUrl alone.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandshakingState)) {
            return false;
        }
        HandshakingState handshakingState = (HandshakingState) obj;
        return Intrinsics.areEqual(this.qrUrl, handshakingState.qrUrl);
    }

    public final int hashCode() {
        return this.qrUrl.hashCode();
    }

    public final String toString() {
        // The text starts with "Handshaking(qrUrl=" rather than the class name, and qrUrl and ")"
        // are passed on to appendStringAndBuild.
        return StringBuilderKt.appendStringAndBuild(new StringBuilder("Handshaking(qrUrl="), this.qrUrl, ")");
    }
}
