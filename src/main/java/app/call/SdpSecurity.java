/*
 * Ties SDP text to a post-quantum key exchange and to the sender's identity, and checks both on
 * receipt. hashCiphertext and appendCommitment build a SHA-256 commitment line that
 * verifyCommitment later finds and compares. createSignaledSdp wraps an SDP with a timestamp, a
 * random nonce and a hashed fingerprint, and validateOffer checks these against the shared
 * nonceCache. Each check returns null on success, otherwise a message for the first check that
 * failed.
 */
package app.call;

import app.util.ByteToStringLambda;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public abstract class SdpSecurity {

    public static PqDtlsCommitment hashCiphertext(byte[] mlkemCiphertext) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(mlkemCiphertext);
            String e = V5.l_2.u(hash, "", null, null, new ByteToStringLambda(8), 30);
            return new PqDtlsCommitment(e);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The hash comes before the KEM name, which is the order verifyCommitment reads. For example,
     * sdp "v=0" with hash "ab" gives "v=0\r\na=lattice-pqdtls-v1:ab:ML-KEM-768\r\n".
     */
    public static String appendCommitment(String sdp, PqDtlsCommitment commitment) {
        String line = "a=" + commitment.protocolVersion + ":" + commitment.ciphertextHash + ":" + commitment.requiredKem;
        return "" + sdp + "\r" + "\n" + line + "\r" + "\n";
    }

    // True when the candidate line declares "typ relay" (a TURN candidate).
    public static boolean isRelayCandidate(String candidateSdp) {
        int start = 0;
        if (!s6.n_2.p(candidateSdp, "candidate:", false)) return false;
        CharSequence trimmed = s6.n_2.R(candidateSdp).toString();
        // Splits by hand on runs of whitespace. Each match ends a token, and the text after the
        // last match is the final token. With no whitespace at all, the list comes from V5.n_2.e
        // on the whole text.
        Pattern whitespace = Pattern.compile("\\s+");
        Matcher matcher = whitespace.matcher(trimmed);
        List tokens;
        if (!matcher.find()) {
            tokens = V5.n_2.e(trimmed.toString());
        } else {
            ArrayList found = new ArrayList(10);
            do {
                found.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            found.add(trimmed.subSequence(start, trimmed.length()).toString());
            tokens = found;
        }
        // The token after the first "typ" is the type, lowercased. For example, "candidate:1 1 udp
        // 5 h 9 typ Relay" gives "relay" and true. A "typ" that is the last token, or no "typ" at
        // all, gives "unknown" and false.
        int typIndex = tokens.indexOf("typ");
        String type;
        if (typIndex >= 0 && typIndex + 1 < tokens.size()) {
            type = ((String) tokens.get(typIndex + 1)).toLowerCase(Locale.ROOT);
        } else {
            type = "unknown";
        }
        return type.equals("relay");
    }

    /**
     * Only the first item accepted by the prefix test counts. Checks run in this order: missing
     * line, fewer than two parts, a KEM other than ML-KEM-768, then a hash differing from
     * expectedCiphertextHash.
     */
    public static String verifyCommitment(String sdp, String expectedCiphertextHash) {
        Iterator lines = s6.n_2.D(sdp).iterator();
        Object p = null;
        while (lines.hasNext()) { Object line = lines.next(); if (s6.u_2.l((String) line, "a=lattice-pqdtls-v1:", false)) { p = line; break; } }
        String pqDtlsLine = (String) p;
        if (pqDtlsLine == null) return "DOWNGRADE ATTACK: No PQ-DTLS commitment in SDP — refusing classical-only connection";
        String payload = s6.n_2.G(pqDtlsLine, "a=lattice-pqdtls-v1:");
        List parts = s6.n_2.K(payload, new String[]{":"}, 0, 6);
        if (parts.size() < 2) return "MALFORMED: Invalid PQ-DTLS commitment format";
        String receivedHash = (String) parts.get(0);
        String kem = (String) parts.get(1);
        if (!java.util.Objects.equals(kem, "ML-KEM-768")) return A.k_2.l("DOWNGRADE ATTACK: Unsupported KEM '", kem, "' — only ML-KEM-768 accepted");
        if (!java.util.Objects.equals(receivedHash, expectedCiphertextHash)) return "MITM DETECTED: PQ-DTLS commitment hash mismatch — aborting connection";
        return null;
    }

    /**
     * The nonce is 16 bytes from SecureRandom.getInstanceStrong. The fingerprint is SHA-256 hashed
     * before conversion, so only its hash travels. The timestamp is the current wall-clock millis.
     */
    public static SignaledSdp createSignaledSdp(byte[] senderFingerprint, String sdp) {
        try {
            byte[] nonceBytes = new byte[16];
            SecureRandom.getInstanceStrong().nextBytes(nonceBytes);
            String e = V5.l_2.u(nonceBytes, "", null, null, new ByteToStringLambda(6), 30);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] fpBytes = senderFingerprint;
            byte[] fpHashBytes = digest.digest(fpBytes);
            Intrinsics.checkNotNullExpressionValue(fpHashBytes, "digest(...)");
            String e0 = V5.l_2.u(fpHashBytes, "", null, null, new ByteToStringLambda(7), 30);
            return new SignaledSdp(System.currentTimeMillis(), sdp, e, e0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Stops at the first failure: age over 120000 ms, age below -5000 ms, a repeated nonce, then a
     * fingerprint mismatch. An offer stamped 130000 ms ago is stale, while one stamped 3000 ms
     * ahead passes the age checks.
     */
    public static String validateOffer(SignaledSdp signed, String expectedFingerprint) {
        ConcurrentHashMap nonceCache = SdpSecurity.nonceCache;
        long age = System.currentTimeMillis() - signed.timestampMs;
        if (age > 120000L) return "STALE SDP: Offer is " + age + "ms old (max 120000ms) — possible replay";
        if (age < -5000L) return "FUTURE SDP: Offer timestamp is in the future — clock manipulation detected";
        Long t0 = System.currentTimeMillis();
        // The nonce is recorded atomically only after both age checks pass, so it is consumed even
        // if the fingerprint check then fails.
        Object prev = nonceCache.putIfAbsent(signed.nonce, t0);
        if (prev != null) return A.k_2.l("REPLAY DETECTED: SDP nonce '", s6.n_2.Q(8, signed.nonce), "...' already seen");
        if (!java.util.Objects.equals(signed.senderFingerprintHash, expectedFingerprint)) return "IDENTITY MISMATCH: SDP sender fingerprint does not match known contact";
        long ttl = System.currentTimeMillis();
        // Runs only after a fully valid offer and drops entries stored more than 240000 ms ago. An
        // offer stays acceptable for at most 125000 ms after receipt (120000 plus the 5000 ms of
        // allowed skew), so its nonce is still cached for any replay that passes the age checks.
        nonceCache.entrySet().removeIf(entry -> (Boolean) new StaleOrLogoLambda(ttl, 0).invoke(entry));
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Shared by every validateOffer call in the process; maps each nonce to the Long millis when
     * it was first stored.
     */
    public static final ConcurrentHashMap nonceCache = new ConcurrentHashMap();
}
