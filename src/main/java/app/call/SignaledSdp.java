/*
 * Immutable envelope that SdpSecurity.createSignaledSdp fills and validateOffer checks. It carries
 * the SDP text together with its creation time, a random nonce and a hash of the sender's
 * fingerprint. Equality and hashing cover all four fields.
 */
package app.call;

// ── SDP security ─────────────────────────────────────────────
public final class SignaledSdp {
    /**
     * The parameter order is timestamp first, then sdp, nonce and fingerprint hash, which differs
     * from the field order below.
     */
    public SignaledSdp(long ts, String sdp, String nonce, String senderFingerprintHash) { this.sdp = sdp; this.nonce = nonce; this.timestampMs = ts; this.senderFingerprintHash = senderFingerprintHash; }
    // The actual SDP string
    public final String sdp;
    // Random nonce to prevent replay (16 random bytes)
    public final String nonce;
    // Timestamp when the SDP was created (millis)
    public final long timestampMs;
    // SHA-256 hash of the sender's fingerprint
    public final String senderFingerprintHash;
    /**
     * All three strings must be non-null for hashCode to succeed; equals compares timestampMs by
     * value and the strings through Objects.equals.
     */
    @Override public int hashCode() { return senderFingerprintHash.hashCode() + Y3.J0_2.e(timestampMs, k6.i.c(nonce, sdp.hashCode() * 31, 31), 31); }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof SignaledSdp)) return false; SignaledSdp o0 = (SignaledSdp) o; return java.util.Objects.equals(sdp, o0.sdp) && java.util.Objects.equals(nonce, o0.nonce) && timestampMs == o0.timestampMs && java.util.Objects.equals(senderFingerprintHash, o0.senderFingerprintHash); }
    @Override public String toString() { StringBuilder s = new StringBuilder("SignaledSdp(sdp="); s.append(sdp); s.append(", nonce="); s.append(nonce); s.append(", timestampMs="); s.append(timestampMs); s.append(", senderFingerprintHash="); s.append(senderFingerprintHash); s.append(')'); return s.toString(); }
}
