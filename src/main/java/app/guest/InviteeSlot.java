/*
 * Value describing one invitee's slot: member index, PSK text and two invitation URLs. Equality
 * and hashing cover all four fields.
 */
package app.guest;

import kotlin.jvm.internal.Intrinsics;

public final class InviteeSlot {

	public final int memberIdx;

	public final String oobPskB64;

	public final String invitationUrl;

	public final String invitationOnionUrl;

	/**
	 * The parameter order differs from the field order: memberIdx is the third argument, so check
	 * positions when constructing a slot.
	 */
	public InviteeSlot(String oobPskB64,
					  String invitationUrl,
					  int memberIdx,
					  String invitationOnionUrl) {
		this.memberIdx = memberIdx;
		this.oobPskB64 = oobPskB64;
		this.invitationUrl = invitationUrl;
		this.invitationOnionUrl = invitationOnionUrl;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof InviteeSlot)) {
			return false;
		} else {
			InviteeSlot that = (InviteeSlot)other;
			// The int comparison runs first. The string fields then use Intrinsics.areEqual, which
			// accepts nulls on either side.
			if (this.memberIdx != that.memberIdx) {
				return false;
			} else if (!Intrinsics.areEqual(this.oobPskB64, that.oobPskB64)) {
				return false;
			} else if (!Intrinsics.areEqual(this.invitationUrl, that.invitationUrl)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.invitationOnionUrl, that.invitationOnionUrl);
			}
		}
	}

	public int hashCode() {
		// Folds memberIdx and the three strings with multiplier 31. Every string is dereferenced,
		// so none may be null when hashed, including through GroupLinkBatch.hashCode over its
		// invitee list.
		return ((Integer.hashCode(this.memberIdx) * 31 + this.oobPskB64.hashCode()) * 31 + this.invitationUrl.hashCode()) * 31 + this.invitationOnionUrl.hashCode();
	}

	public String toString() {
		return "InviteeSlot(memberIdx=" + this.memberIdx + ", oobPskB64=" + this.oobPskB64 + ", invitationUrl=" + this.invitationUrl + ", invitationOnionUrl=" + this.invitationOnionUrl + ')';
	}
}
