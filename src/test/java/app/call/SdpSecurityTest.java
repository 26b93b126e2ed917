/*
 * Takes a real local description from StandInOffer and runs it through SdpSecurity's commitment,
 * candidate and signing helpers. verifyCommitment and validateOffer return null on success and
 * otherwise a message whose prefix names the failure, so each case is checked with startsWith. The
 * commitment test appends a hashed KEM ciphertext line and then breaks the hash, the line and the
 * KEM name one at a time. The signing test relies on validateOffer remembering each accepted
 * nonce, so the order of its calls matters.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.IceCandidate;

/** The SDP security rules of one-to-one calls, run on offers the WebRTC stand-in makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdpSecurityTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own maker and its own
     * candidate list, filled while offer() runs.
     */
    private final StandInOffer maker = new StandInOffer();

    private String offer() throws Exception { return maker.make(RuntimeEnvironment.getApplication()); }

    @Test
    public void commitmentInTheOfferBindsTheKemCiphertext() throws Exception {
        String offer = offer();
        // The commitment carries a hash of the ciphertext bytes, and the same hash is what
        // verifyCommitment later checks against.
        PqDtlsCommitment commitment = SdpSecurity.hashCiphertext(new byte[]{1, 2, 3});
        String committed = SdpSecurity.appendCommitment(offer, commitment);
        // The commitment goes at the very end as one attribute line in the form
        // a=lattice-pqdtls-v1:hash:ML-KEM-768, closed by CRLF.
        assertTrue(committed.endsWith("\r\na=lattice-pqdtls-v1:" + commitment.ciphertextHash + ":ML-KEM-768\r\n"));
        assertNull(SdpSecurity.verifyCommitment(committed, commitment.ciphertextHash));
        // A hash of different ciphertext bytes, {1,2,4} against {1,2,3}, no longer matches the
        // line, which counts as a MITM and not as a malformed offer.
        assertTrue(SdpSecurity.verifyCommitment(committed, SdpSecurity.hashCiphertext(new byte[]{1, 2, 4}).ciphertextHash).startsWith("MITM DETECTED"));
        // The plain offer has no commitment line at all, which is reported as a downgrade.
        assertTrue(SdpSecurity.verifyCommitment(offer, commitment.ciphertextHash).startsWith("DOWNGRADE ATTACK: No PQ-DTLS commitment"));
        assertTrue(SdpSecurity.verifyCommitment(committed.replace(":ML-KEM-768", ":X25519"), commitment.ciphertextHash).startsWith("DOWNGRADE ATTACK: Unsupported KEM 'X25519'"));
        // Dropping the KEM field leaves a line of the wrong shape, so it is malformed and not a
        // downgrade.
        assertTrue(SdpSecurity.verifyCommitment(committed.replace(":ML-KEM-768", ""), commitment.ciphertextHash).startsWith("MALFORMED"));
    }

    @Test
    public void onlyRelayCandidatesCount() throws Exception {
        String offer = offer();
        int relays = 0;
        for (IceCandidate c : maker.candidates) {
            boolean relay = SdpSecurity.isRelayCandidate(c.sdp);
            // The relay test must agree with a plain " typ relay " substring check for every
            // gathered candidate.
            assertEquals(c.sdp.contains(" typ relay "), relay);
            if (relay) relays++;
            // Without the "candidate:" marker the text is no candidate at all.
            assertFalse(SdpSecurity.isRelayCandidate(c.sdp.replace("candidate:", "")));
        }
        // The single TURN server in StandInOffer is expected to give exactly one relay candidate.
        assertEquals(1, relays);
        // The last candidate appears as an a= line in the returned SDP, which is why make waits
        // for gathering to complete before reading the description.
        assertTrue(offer.contains("\r\na=" + maker.candidates.get(maker.candidates.size() - 1).sdp + "\r\n"));
    }

    @Test
    public void signedOfferIsFreshUniqueAndFromTheKnownSender() throws Exception {
        String offer = offer();
        byte[] signingKey = new byte[32];
        StringBuilder hex = new StringBuilder();
        // The expected sender identity is the lowercase hex SHA-256 of the signing key bytes, two
        // digits per byte.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(signingKey)) hex.append(String.format("%02x", b));
        SignaledSdp signed = SdpSecurity.createSignaledSdp(signingKey, offer);
        assertEquals(offer, signed.sdp);
        // The first check passes and records the nonce, so the identical call that follows must
        // report a replay.
        assertNull(SdpSecurity.validateOffer(signed, hex.toString()));
        assertTrue(SdpSecurity.validateOffer(signed, hex.toString()).startsWith("REPLAY DETECTED"));
        // "00" is not the hex hash of the key that signed, so the sender check fails before
        // anything else.
        assertTrue(SdpSecurity.validateOffer(SdpSecurity.createSignaledSdp(new byte[32], offer), "00").startsWith("IDENTITY MISMATCH"));
        SignaledSdp fresh = SdpSecurity.createSignaledSdp(signingKey, offer);
        long now = System.currentTimeMillis();
        // A timestamp 121 000 ms old is rejected as stale. The fresh signature's nonce is reused
        // so that only the time differs.
        assertTrue(SdpSecurity.validateOffer(new SignaledSdp(now - 121_000, offer, fresh.nonce, hex.toString()), hex.toString()).startsWith("STALE SDP"));
        // A timestamp 6 000 ms ahead of the clock is rejected as coming from the future.
        assertTrue(SdpSecurity.validateOffer(new SignaledSdp(now + 6_000, offer, fresh.nonce, hex.toString()), hex.toString()).startsWith("FUTURE SDP"));
        // A stale or future offer leaves its nonce unused.
        assertNull(SdpSecurity.validateOffer(fresh, hex.toString()));
    }
}
