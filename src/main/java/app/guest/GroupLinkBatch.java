/*
 * Immutable record of one group invitation batch: group token and PSK text, per-invitee slots,
 * expiry, member cap, video flag and commitment. equals, hashCode and toString all cover the same
 * seven fields in the same order.
 */
package app.guest;

import java.util.ArrayList;

public final class GroupLinkBatch {

	public final String groupToken;

	public final String execOobPskB64;

	/**
	 * The caller's list is stored as given, not copied, so changing it later also changes this
	 * batch's equality and hash.
	 */
	public final ArrayList<InviteeSlot> invitees;

	public final long expiresAtMs;

	public final int maxMembers;

	public final boolean video;

	public final String commitmentB64;

	public GroupLinkBatch(String groupToken, String execOobPskB64, ArrayList<InviteeSlot> invitees, long expiresAtMs, int maxMembers, boolean video, String commitmentB64) {
		this.groupToken = groupToken;
		this.execOobPskB64 = execOobPskB64;
		this.invitees = invitees;
		this.expiresAtMs = expiresAtMs;
		this.maxMembers = maxMembers;
		this.video = video;
		this.commitmentB64 = commitmentB64;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof GroupLinkBatch)) {
			return false;
		} else {
			GroupLinkBatch that = (GroupLinkBatch)other;
			// String fields are compared with equals called on this side, so all of them must be
			// non-null. invitees compares element by element in list order through
			// InviteeSlot.equals.
			if (!this.groupToken.equals(that.groupToken)) {
				return false;
			} else if (!this.execOobPskB64.equals(that.execOobPskB64)) {
				return false;
			} else if (!this.invitees.equals(that.invitees)) {
				return false;
			} else if (this.expiresAtMs != that.expiresAtMs) {
				return false;
			} else if (this.maxMembers != that.maxMembers) {
				return false;
			} else if (this.video != that.video) {
				return false;
			} else {
				return this.commitmentB64.equals(that.commitmentB64);
			}
		}
	}

	public final int hashCode() {
		// Each field's hash is folded as res * 31 + h in declaration order, covering exactly the
		// fields equals checks, so equal batches always hash alike.
		int prime = 31;
		int res = this.groupToken.hashCode();
		res = res * prime + this.execOobPskB64.hashCode();
		res = res * prime + this.invitees.hashCode();
		res = res * prime + Long.hashCode(this.expiresAtMs);
		res = res * prime + Integer.hashCode(this.maxMembers);
		res = res * prime + Boolean.hashCode(this.video);
		return res * prime + this.commitmentB64.hashCode();
	}

	public final String toString() {
		return "GroupLinkBatch(groupToken=" + this.groupToken + ", execOobPskB64=" + this.execOobPskB64 + ", invitees=" + this.invitees + ", expiresAtMs=" + this.expiresAtMs + ", maxMembers=" + this.maxMembers + ", video=" + this.video + ", commitmentB64=" + this.commitmentB64 + ')';
	}
}
