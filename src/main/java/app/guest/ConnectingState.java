/*
 * Call state carrying the URL being connected to. Two instances are equal when their URLs match;
 * hashCode dereferences url, so it must be non-null.
 */
package app.guest;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingState implements CallState {
	public final String url;

	public ConnectingState(String url) {
		this.url = url;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ConnectingState)) {
			return false;
		} else {
			ConnectingState that = (ConnectingState)other;
			return Intrinsics.areEqual(this.url, that.url);
		}
	}

	public int hashCode() {
		return this.url.hashCode();
	}

	public String toString() {
		return "Connecting(url=" + this.url + ")";
	}
}
