/*
 * Drives the app's one-to-one calls through its screens, with a CallPeer as the other side. Every
 * test starts in openChatWithPeer. It then reads the peer's incoming signals through signal and
 * waits on the call manager's callState through state. Both helpers keep idling the app until
 * their condition holds, and fail the test at a deadline. The cases cover placing, declining,
 * accepting, muting, hanging up, a denied microphone, and offers refused for a missing nonce or a
 * different ciphertext.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.util.Base64;

import com.telvinex.app.LatticeApplication;
import com.telvinex.app.network.webrtc.CallSignal;
import host.AppTestBase;
import host.Peer;
import imagecompress.HashUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;
import org.webrtc.PeerConnection;

/**
 * One-to-one calls between the app and a peer that holds it as a contact: the signals
 * travel as "signal" envelopes through the mailbox stand-in, the media connection through the
 * WebRTC stand-in.
 */
public class OneToOneCallTest extends AppTestBase {
    private LatticeApplication app;
    private WebRtcCallManager calls;
    private CallPeer peer;

    /** The app with an identity and the peer as a contact (added from its link), on the peer's chat. */
    private void openChatWithPeer() {
        launchWithIdentity();
        // Both permissions are granted up front. aRefusedMicrophoneDropsTheCallWithAWord later
        // denies RECORD_AUDIO again to reach the request path.
        Shadows.shadowOf((Application) activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        app = (LatticeApplication) activity.getApplication();
        calls = app.webRtcCallManager;
        // The peer is built only after the app has its identity, because CallPeer loads the app's
        // public identity at construction.
        peer = new CallPeer(new Peer(), app, servers);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(peer.getPeer().getLink())));
        await("Add contact").click();
        String name = peer.getPeer().getIdentity().getDisplayId();
        // After adding the contact, the screen can show either the chat or the contact row. If
        // only the row is there, tapping the name opens the chat.
        idleUntil("the peer's chat or row", () -> screen().find("Voice call") != null || screen().find(name) != null);
        if (screen().find("Voice call") == null) await(name).click();
        await("Voice call");
        // Waits for Tor to connect, because CallPeer's drops and the app's mailbox go through the
        // app's Tor service.
        idleUntil("Tor", () -> app.torService.getStateFlow().getValue() instanceof app.net.ConnectedState);
    }

    private CallSignal signal(CallSignalType kind) {
        // A one-element array lets the lambda store what it took, since Java lambdas capture only
        // effectively final locals.
        CallSignal[] got = new CallSignal[1];
        // take removes the signal it returns, so each call to signal consumes exactly one.
        idleUntil(kind + " at the peer", () -> (got[0] = peer.take(kind)) != null);
        return got[0];
    }

    private void state(String what, long seconds, Supplier<Boolean> done) {
        // Unlike idleUntil, a timeout here reports the current call state. For example, seconds 60
        // gives a deadline 60 000 ms ahead, polled every 10 ms with the app idled between checks.
        long deadline = System.currentTimeMillis() + seconds * 1000;
        while (!done.get()) {
            assertTrue("timed out waiting for " + what + ", state " + calls.callState.getValue(), System.currentTimeMillis() < deadline);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private List<String> serviceActions() {
        List<String> actions = new ArrayList<>();
        // Drains every started-service intent, so a later call returns only the services started
        // after this one.
        for (Intent i; (i = Shadows.shadowOf((Application) app).getNextStartedService()) != null; ) actions.add(i.getAction());
        return actions;
    }

    @Test
    public void placesVoiceAndVideoCalls() {
        openChatWithPeer();
        await("Voice call").click();
        CallSignal offer = signal(CallSignalType.OFFER);
        assertEquals(Boolean.FALSE, offer.videoEnabled);
        // the ML-KEM ciphertext travels in the offer, and its SDP commits to it
        byte[] ciphertext = Base64.decode(offer.pqEncapsulatedKeyB64, Base64.NO_WRAP);
        // The test expects null from verifyCommitment when the SDP's commitment matches the
        // ciphertext hash.
        assertNull(SdpSecurity.verifyCommitment(offer.sdp, SdpSecurity.hashCiphertext(ciphertext).ciphertextHash));
        assertNotNull(offer.antiReplayNonce);
        // " typ relay " in the SDP shows the offer carries relay candidates.
        assertTrue(offer.sdp.contains(" typ relay "));
        String peerHash = HashUtils.toHex(HashUtils.sha256(peer.getPeer().getIdentity().getClassicalSigningPublicKey()));
        // The "call" notification is addressed by the same hex SHA-256 of the peer's signing key
        // that names its mailbox.
        assertTrue(servers.fcm.tickles.stream().anyMatch(t -> t.optString("recipient_hash").equals(peerHash) && t.optString("event").equals("call")));
        assertTrue(serviceActions().contains("com.telvinex.app.TOR_CALL_ACTIVE"));

        // nobody answers: after the caller's 45 s the call ends with "No answer" and a HANGUP
        state("No answer", 60, () -> calls.callState.getValue() instanceof FailedState);
        // The 60 s limit leaves room beyond the ring timeout. The HANGUP must carry the unanswered
        // offer's call id.
        assertEquals("No answer", ((FailedState) calls.callState.getValue()).reason);
        assertEquals(offer.callId, signal(CallSignalType.HANGUP).callId);

        await("Video call").click();
        CallSignal video = signal(CallSignalType.OFFER);
        // The video button's offer has videoEnabled TRUE, where the voice offer had FALSE.
        assertEquals(Boolean.TRUE, video.videoEnabled);
        peer.decline(video.callId);
        state("Call declined", 20, () -> calls.callState.getValue() instanceof FailedState
                && ((FailedState) calls.callState.getValue()).reason.equals("Call declined"));
        // while the busy tone plays the declined call still holds the line
        await("Voice call").click();
        // The toast shows the new call was refused. Only then does the test wait for Ended.
        idleUntil("the toast", () -> "A call is already in progress".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        state("the busy tone", 10, () -> calls.callState.getValue() == CallState.Ended.INSTANCE);
        // The tone record shows the busy tone was played.
        assertTrue(ShadowToneGenerator.getPlayedTones().stream().anyMatch(t -> t.type() == ToneGenerator.TONE_SUP_BUSY));
    }

    @Test
    public void receivesAndRejectsOrAcceptsACall() {
        openChatWithPeer();
        // The tamper function here returns the offer unchanged.
        String rejected = peer.call(true, s -> s);
        await("Incoming Video Call");
        await("Reject").click();
        // Rejecting sends the peer a DECLINE for the same call id.
        assertEquals(rejected, signal(CallSignalType.DECLINE).callId);
        state("the teardown", 10, () -> calls.callState.getValue() == CallState.Ended.INSTANCE);

        String accepted = peer.call(false, s -> s);
        await("Incoming Call");
        await("Accept").click();
        CallSignal answer = signal(CallSignalType.ANSWER);
        assertEquals(accepted, answer.callId);
        // The peer's connection needs the app's answer before ICE can connect, so the answer is
        // applied before waiting for ConnectedState.
        peer.applyAnswer(answer);
        state("connected", 20, () -> calls.callState.getValue() instanceof ConnectedState);
        await("Post-Quantum Encrypted");
        // Both ends are checked: the peer's ICE reports CONNECTED, and the app holds at least one
        // frame cryptor.
        assertEquals(PeerConnection.IceConnectionState.CONNECTED, peer.getConnection().iceConnectionState());
        assertFalse(calls.frameCryptors.isEmpty());
    }

    @Test
    public void muteSpeakerAndHangUp() {
        openChatWithPeer();
        await("Voice call").click();
        // Here the peer answers the app's offer, the reverse of the previous test.
        peer.answer(signal(CallSignalType.OFFER));
        state("connected", 20, () -> calls.callState.getValue() instanceof ConnectedState);
        assertTrue(calls.localAudioTrack.enabled());

        await("Mute").click();
        await("Unmute");
        assertFalse(calls.localAudioTrack.enabled());
        await("Speaker on").click();
        await("Speaker off");
        assertTrue(((AudioManager) app.getSystemService(Application.AUDIO_SERVICE)).isSpeakerphoneOn());
        // Clears the service starts so far, so the check after hanging up sees only the starts
        // that followed.
        serviceActions();

        await("End call").click();
        signal(CallSignalType.HANGUP);
        state("the teardown", 10, () -> calls.callState.getValue() == CallState.Ended.INSTANCE);
        await("Voice call");
        // the connection is closed (the peer's side sees it go) and the call's keys are gone
        assertNull(calls.peerConnection);
        assertEquals(PeerConnection.IceConnectionState.DISCONNECTED, peer.getConnection().iceConnectionState());
        assertTrue(calls.frameCryptors.isEmpty());
        assertNull(calls.frameKeyProvider);
        assertNull(calls.mediaKey);
        // On ending, the Tor service gets the inactive action, the counterpart of the active
        // action sent when placing a call.
        assertTrue(serviceActions().contains("com.telvinex.app.TOR_CALL_INACTIVE"));
    }

    @Test
    public void aRefusedMicrophoneDropsTheCallWithAWord() {
        openChatWithPeer();
        // Denying after setup means the click reaches the permission request. The result below
        // supplies the user's answer.
        Shadows.shadowOf((Application) app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        Object before = calls.callState.getValue();
        await("Voice call").click();
        idle();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        idleUntil("the toast", () -> "Microphone permission required for calls".equals(ShadowToast.getTextOfLatestToast()));
        // The call state is unchanged, and no OFFER ever reached the peer.
        assertEquals(before, calls.callState.getValue());
        assertNull(peer.take(CallSignalType.OFFER));
    }

    @Test
    public void anOfferWithoutNonceOrWithAnotherCiphertextIsRefused() {
        openChatWithPeer();
        // Nulls only the anti-replay nonce, after signing, and keeps every other field.
        peer.call(false, s -> new CallSignal(s.callId, s.kind, s.sdp, s.pqEncapsulatedKeyB64, null, s.antiReplayTimestampMs, s.senderFingerprintHash, s.videoEnabled, 0));
        // Accept is tapped because the refusal is checked for after accepting.
        await("Accept").click();
        state("the refusal", 20, () -> calls.callState.getValue() instanceof FailedState);
        assertEquals("Security: missing anti-replay nonce", ((FailedState) calls.callState.getValue()).reason);
        // Waits for activeCallId to clear, so the second incoming call starts from an idle
        // manager.
        state("the teardown", 10, () -> calls.activeCallId == null);

        // This is a valid ciphertext, but encapsulated to the peer's own key, so its hash does not
        // match the commitment in the offer's SDP.
        byte[] other = uniffi.lattice_core.Lattice_coreKt.mlKem768Encap(peer.getPeer().getIdentity().getPqPublicKey()).getCiphertext();
        peer.call(false, s -> new CallSignal(s.callId, s.kind, s.sdp, Base64.encodeToString(other, Base64.NO_WRAP), s.antiReplayNonce,
                s.antiReplayTimestampMs, s.senderFingerprintHash, s.videoEnabled, 0));
        await("Accept").click();
        state("the refusal", 20, () -> calls.callState.getValue() instanceof FailedState);
        assertTrue(((FailedState) calls.callState.getValue()).reason.startsWith("Security: MITM DETECTED"));
        // After the refusal, no ANSWER may reach the peer.
        assertNull(peer.take(CallSignalType.ANSWER));
    }
}
