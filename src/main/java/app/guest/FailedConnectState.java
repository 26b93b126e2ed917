/*
 * Call state recording why a connection attempt failed. Equality and hash follow reason alone, and
 * hashCode needs a non-null reason. Its toString text matches FailedState's, so only the type
 * tells them apart.
 */
package app.guest;

import kotlin.jvm.internal.Intrinsics;

public final class FailedConnectState implements CallState {
	public final String reason;

	public FailedConnectState(String reason) {
		this.reason = reason;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof FailedConnectState)) {
			return false;
		} else {
			FailedConnectState that = (FailedConnectState)other;
			return Intrinsics.areEqual(this.reason, that.reason);
		}
	}

	public int hashCode() {
		return this.reason.hashCode();
	}

	public String toString() {
		return "Failed(reason=" + this.reason + ")";
	}
}
