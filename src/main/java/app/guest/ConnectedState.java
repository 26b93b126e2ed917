/*
 * Call state carrying the URL of an established connection. Equality and hash depend only on url,
 * and hashCode dereferences it, so url must be non-null.
 */
package app.guest;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedState implements CallState {
	public final String url;

	public ConnectedState(String url) {
		this.url = url;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ConnectedState)) {
			return false;
		} else {
			ConnectedState that = (ConnectedState)other;
			return Intrinsics.areEqual(this.url, that.url);
		}
	}

	public int hashCode() {
		return this.url.hashCode();
	}

	public String toString() {
		return "Connected(url=" + this.url + ')';
	}
}
