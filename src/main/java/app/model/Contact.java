/*
 * Immutable record of one contact: identity strings, verification flags, an optional username and
 * onion address, and three public keys held as byte arrays. equals, hashCode and toString cover
 * every field. They treat the key arrays by content rather than by reference, so two contacts
 * built from separately decoded but identical keys compare equal.
 */
package app.model;

import app.identity.StringBuilderKt;
import com.telvinex.app.util.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Contact {
    public final String id;

    public final String displayName;

    public final String displayId;

    public final String fingerprintHex;

    public final boolean verified;

    public final boolean safetyAcknowledged;

    /**
     * May be null; the constructor does not check it, and hashCode folds a null username in as 0.
     */
    public final String username;

    public final long createdAt;

    /**
     * May be null like username; equals treats two null addresses as equal.
     */
    public final String onionAddress;

    /**
     * The constructor keeps the caller's array rather than a copy, so writing to that array later
     * changes this contact's equality and hash; the same holds for the other two key arrays.
     */
    public final byte[] classicalSigningPublicKey;

    public final byte[] classicalExchangePublicKey;

    public final byte[] pqPublicKey;

    public Contact(String id, String displayName, String displayId, String fingerprintHex, boolean verified, boolean safetyAcknowledged, String username, long createdAt, String onionAddress, byte[] classicalSigningPublicKey, byte[] classicalExchangePublicKey, byte[] pqPublicKey) {
        // Each required field fails here with an exception naming it; username and onionAddress
        // are left out because they are optional.
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(displayName, "displayName");
        Intrinsics.checkNotNull(displayId, "displayId");
        Intrinsics.checkNotNull(fingerprintHex, "fingerprintHex");
        Intrinsics.checkNotNull(classicalSigningPublicKey, "classicalSigningPublicKey");
        Intrinsics.checkNotNull(classicalExchangePublicKey, "classicalExchangePublicKey");
        Intrinsics.checkNotNull(pqPublicKey, "pqPublicKey");
        this.id = id;
        this.displayName = displayName;
        this.displayId = displayId;
        this.fingerprintHex = fingerprintHex;
        this.verified = verified;
        this.safetyAcknowledged = safetyAcknowledged;
        this.username = username;
        this.createdAt = createdAt;
        this.onionAddress = onionAddress;
        this.classicalSigningPublicKey = classicalSigningPublicKey;
        this.classicalExchangePublicKey = classicalExchangePublicKey;
        this.pqPublicKey = pqPublicKey;
    }

    /**
     * Checks the scalar and string fields first and the three key arrays last, returning false at
     * the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact otherContact = (Contact) other;
        if (!Intrinsics.areEqual(this.id, otherContact.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, otherContact.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayId, otherContact.displayId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprintHex, otherContact.fingerprintHex)) {
            return false;
        }
        if (this.verified != otherContact.verified) {
            return false;
        }
        if (this.safetyAcknowledged != otherContact.safetyAcknowledged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, otherContact.username)) {
            return false;
        }
        if (this.createdAt != otherContact.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onionAddress, otherContact.onionAddress)) {
            return false;
        }
        // Arrays.equals compares length and each byte, so [1, 2] equals another [1, 2] even when
        // they are different array objects.
        if (!Arrays.equals(this.classicalSigningPublicKey, otherContact.classicalSigningPublicKey)) {
            return false;
        }
        if (!Arrays.equals(this.classicalExchangePublicKey, otherContact.classicalExchangePublicKey)) {
            return false;
        }
        if (!Arrays.equals(this.pqPublicKey, otherContact.pqPublicKey)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them, so equal contacts
     * get equal hashes.
     */
    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int withDisplayName = ErrorLogger.combine(this.displayName, idHash, 31);
        int withDisplayId = ErrorLogger.combine(this.displayId, withDisplayName, 31);
        int withFlags = StringBuilderKt.mixBoolean(StringBuilderKt.mixBoolean(ErrorLogger.combine(this.fingerprintHex, withDisplayId, 31), 31, this.verified), 31, this.safetyAcknowledged);
        String str = this.username;
        // A null username adds 0 before the running value is multiplied by 31; the onion address
        // is handled the same way below.
        int withUsername = (withFlags + (str == null ? 0 : str.hashCode())) * 31;
        int withCreatedAt = StringBuilderKt.combineLong(this.createdAt, withUsername, 31);
        String str2 = this.onionAddress;
        // The three key arrays enter last, hashed by content, with pqPublicKey added without a
        // final multiply.
        return Arrays.hashCode(this.pqPublicKey) + StringBuilderKt.mixBytes(this.classicalExchangePublicKey, StringBuilderKt.mixBytes(this.classicalSigningPublicKey, (withCreatedAt + (str2 != null ? str2.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString writes each byte as a signed decimal, so key bytes 0x7F and 0xFF appear
        // as [127, -1].
        String signingKeyText = Arrays.toString(this.classicalSigningPublicKey);
        String exchangeKeyText = Arrays.toString(this.classicalExchangePublicKey);
        String pqKeyText = Arrays.toString(this.pqPublicKey);
        StringBuilder builder = new StringBuilder("Contact(id=");
        builder.append(this.id);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", displayId=");
        builder.append(this.displayId);
        builder.append(", fingerprintHex=");
        builder.append(this.fingerprintHex);
        builder.append(", verified=");
        builder.append(this.verified);
        builder.append(", safetyAcknowledged=");
        builder.append(this.safetyAcknowledged);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", onionAddress=");
        StringBuilderKt.appendAll(builder, this.onionAddress, ", classicalSigningPublicKey=", signingKeyText, ", classicalExchangePublicKey=");
        builder.append(exchangeKeyText);
        builder.append(", pqPublicKey=");
        builder.append(pqKeyText);
        builder.append(")");
        return builder.toString();
    }
}
