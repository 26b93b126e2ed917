/*
 * Session state, as opposed to call state, holding a failure reason. It is equal and hashed by
 * reason, which must be non-null. It prints the same Failed(reason=...) text as
 * FailedConnectState.
 */
package app.guest;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements SessionState {
	public final String reason;

	public FailedState(String reason) {
		this.reason = reason;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof FailedState)) {
			return false;
		} else {
			FailedState that = (FailedState)other;
			return Intrinsics.areEqual(this.reason, that.reason);
		}
	}

	public int hashCode() {
		return this.reason.hashCode();
	}

	public String toString() {
		return "Failed(reason=" + this.reason + ')';
	}
}
