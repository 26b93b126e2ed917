/*
 * Session state holding the joined set. Two states are equal when their sets hold the same
 * elements, and hashCode requires a non-null set.
 */
package app.guest;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LiveState implements SessionState {
	/**
	 * The set is stored as given, without copying, so mutating it afterwards changes this state's
	 * equality, hash and printed form.
	 */
	public final Set<Integer> joined;

	public LiveState(Set<Integer> joined) {
		this.joined = joined;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LiveState)) {
			return false;
		} else {
			LiveState that = (LiveState)other;
			return Intrinsics.areEqual(this.joined, that.joined);
		}
	}

	public int hashCode() {
		return this.joined.hashCode();
	}

	public String toString() {
		return "Live(joined=" + this.joined + ")";
	}
}
