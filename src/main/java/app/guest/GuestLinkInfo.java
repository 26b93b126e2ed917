/*
 * Value holding a guest link's token, URL and expiry time. Instances are compared and hashed on
 * all three fields.
 */
package app.guest;

import kotlin.jvm.internal.Intrinsics;

public final class GuestLinkInfo {
	public final String token;

	public final String url;

	public final long expiresAtMs;

	public GuestLinkInfo(String token, String url, long expiresAtMs) {
		this.token = token;
		this.url = url;
		this.expiresAtMs = expiresAtMs;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof GuestLinkInfo)) {
			return false;
		} else {
			GuestLinkInfo that = (GuestLinkInfo)other;
			if (!Intrinsics.areEqual(this.token, that.token)) {
				return false;
			} else if (!Intrinsics.areEqual(this.url, that.url)) {
				return false;
			} else {
				return this.expiresAtMs == that.expiresAtMs;
			}
		}
	}

	public int hashCode() {
		// Both strings are dereferenced here, so token and url must be non-null when hashed. For
		// token hash t and url hash u, the result is (t * 31 + u) * 31 +
		// Long.hashCode(expiresAtMs).
		int result = this.token.hashCode();
		result = result * 31 + this.url.hashCode();
		return result * 31 + Long.hashCode(this.expiresAtMs);
	}

	public String toString() {
		return "GuestLinkInfo(token=" + this.token + ", url=" + this.url + ", expiresAtMs=" + this.expiresAtMs + ")";
	}
}
