/*
 * Holds six values together: a blob JSON string, a session nonce in hex, SAS words, pairing key
 * and id bytes, and a phone onion string. The constructor rejects null for each parameter.
 * `equals` and `hashCode` combine all six fields. `toString` spells out every field, including the
 * full key and id bytes.
 */
package app.desktop;

import java.util.Arrays;
import java.util.List;

public final class InFlight {
    public final String blobJson;
    public final List sasWords;
    public final String phoneOnion;
    public final byte[] pairingKey;
    public final byte[] pairingId;
    public final String sessionNonceHex;

    /**
     * Parameter order differs from field order: `sessionNonceHex` comes second and `phoneOnion`
     * last, so call sites must follow this signature.
     */
    public InFlight(String blobJson, String sessionNonceHex, List sasWords, byte[] pairingKey, byte[] pairingId, String phoneOnion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blobJson, "blobJson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionNonceHex, "sessionNonceHex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sasWords, "sasWords");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairingKey, "pairingKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneOnion, "phoneOnion");
        this.blobJson = blobJson;
        this.sessionNonceHex = sessionNonceHex;
        this.sasWords = sasWords;
        this.pairingKey = pairingKey;
        this.pairingId = pairingId;
        this.phoneOnion = phoneOnion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InFlight)) {
            return false;
        }
        InFlight inFlight = (InFlight) obj;
        // For the two byte arrays, `areEqual` falls back to array `equals`, which is reference
        // identity; copies with identical bytes compare unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.blobJson, inFlight.blobJson) && kotlin.jvm.internal.Intrinsics.areEqual(this.sessionNonceHex, inFlight.sessionNonceHex) && kotlin.jvm.internal.Intrinsics.areEqual(this.sasWords, inFlight.sasWords) && kotlin.jvm.internal.Intrinsics.areEqual(this.pairingKey, inFlight.pairingKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.pairingId, inFlight.pairingId) && kotlin.jvm.internal.Intrinsics.areEqual(this.phoneOnion, inFlight.phoneOnion);
    }

    @Override
    public final int hashCode() {
        return this.phoneOnion.hashCode() + Y3.J0_2.f(this.pairingId, Y3.J0_2.f(this.pairingKey, (this.sasWords.hashCode() + k6.i.c(this.sessionNonceHex, this.blobJson.hashCode() * 31, 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // `Arrays.toString` prints array contents, for example [1, -2, 3], rather than an identity
        // hash.
        String string = Arrays.toString(this.pairingId);
        StringBuilder sb = new StringBuilder("InFlight(blobJson=");
        sb.append(this.blobJson);
        sb.append(", sessionNonceHex=");
        sb.append(this.sessionNonceHex);
        sb.append(", sasWords=");
        sb.append(this.sasWords);
        sb.append(", pairingKey=");
        // The pairing key bytes appear in full in this string.
        sb.append(Arrays.toString(this.pairingKey));
        sb.append(", pairingId=");
        sb.append(string);
        sb.append(", phoneOnion=");
        return Y3.J0_2.p(sb, this.phoneOnion, ")");
    }
}
