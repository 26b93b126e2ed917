package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.guest.SdpFmtpRewriter;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/** The SDP rules of the calls (J25-J31), run on offers the WebRTC stand-in makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until LatticeApplication is in the build
public class SdpRulesTest {
    private final List<IceCandidate> candidates = new CopyOnWriteArrayList<>();
    private final CompletableFuture<Void> gathered = new CompletableFuture<>();

    /** An audio+video offer after gathering, from a connection configured with a TURN server. */
    private String offer() throws Exception {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(RuntimeEnvironment.getApplication()).createInitializationOptions());
        PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(List.of(
                PeerConnection.IceServer.builder("turn:turn.example:3478").setUsername("u").setPassword("p").createIceServer()));
        PeerConnection pc = factory.createPeerConnection(config, new PeerConnection.Observer() {
            @Override public void onSignalingChange(PeerConnection.SignalingState s) {}
            @Override public void onIceConnectionChange(PeerConnection.IceConnectionState s) {}
            @Override public void onIceConnectionReceivingChange(boolean b) {}
            @Override public void onIceGatheringChange(PeerConnection.IceGatheringState s) { if (s == PeerConnection.IceGatheringState.COMPLETE) gathered.complete(null); }
            @Override public void onIceCandidate(IceCandidate c) { candidates.add(c); }
            @Override public void onIceCandidatesRemoved(IceCandidate[] c) {}
            @Override public void onAddStream(org.webrtc.MediaStream s) {}
            @Override public void onRemoveStream(org.webrtc.MediaStream s) {}
            @Override public void onDataChannel(org.webrtc.DataChannel d) {}
            @Override public void onRenegotiationNeeded() {}
        });
        pc.addTrack(factory.createAudioTrack("audio0", factory.createAudioSource(new MediaConstraints())), List.of("stream0"));
        pc.addTrack(factory.createVideoTrack("video0", factory.createVideoSource(false)), List.of("stream0"));
        CompletableFuture<SessionDescription> created = new CompletableFuture<>();
        pc.createOffer(new Sdp(created), new MediaConstraints());
        pc.setLocalDescription(new Sdp(new CompletableFuture<>()), created.get(5, TimeUnit.SECONDS));
        gathered.get(5, TimeUnit.SECONDS);
        return pc.getLocalDescription().description;
    }

    private static final class Sdp implements SdpObserver {
        final CompletableFuture<SessionDescription> result;
        Sdp(CompletableFuture<SessionDescription> result) { this.result = result; }
        @Override public void onCreateSuccess(SessionDescription d) { result.complete(d); }
        @Override public void onSetSuccess() {}
        @Override public void onCreateFailure(String e) { result.completeExceptionally(new IllegalStateException(e)); }
        @Override public void onSetFailure(String e) { result.completeExceptionally(new IllegalStateException(e)); }
    }

    private static String rewriteFmtp(String sdp, Set<String> opus, int kind) {
        return new s6.k_2("^a=fmtp:(\\d+)\\s+(.+)$", Pattern.MULTILINE).d(sdp, new SdpFmtpRewriter(opus, kind));
    }

    @Test
    public void opusFmtpGetsConstantBitrateAndNoDtxOnly() throws Exception {
        String offer = offer();
        for (int kind : new int[]{0, 1}) {
            String rewritten = rewriteFmtp(offer, Set.of("111"), kind);
            assertTrue(rewritten.contains("\r\na=fmtp:111 minptime=10;useinbandfec=1;cbr=1;usedtx=0\r\n"));
            // The other codecs' fmtp lines (RED, RTX) and everything else stay as they were.
            assertEquals(offer, rewritten.replace(";cbr=1;usedtx=0", ""));
            // Applied twice, nothing more is appended.
            assertEquals(rewritten, rewriteFmtp(rewritten, Set.of("111"), kind));
        }
    }

    @Test
    public void wordBoundaryDecidesWhetherAParameterIsAlreadySet() throws Exception {
        String offer = offer().replace("a=fmtp:111 minptime=10;useinbandfec=1", "a=fmtp:111 minptime=10;xcbr=1;usedtx=1");
        // Kind 0 matches whole parameter names: "xcbr=" is not "cbr=", and usedtx=1 is kept as set.
        assertTrue(rewriteFmtp(offer, Set.of("111"), 0).contains("a=fmtp:111 minptime=10;xcbr=1;usedtx=1;cbr=1\r\n"));
        // Kind 1 looks for the text anywhere, so "xcbr=" counts as cbr already set.
        assertTrue(rewriteFmtp(offer, Set.of("111"), 1).contains("a=fmtp:111 minptime=10;xcbr=1;usedtx=1\r\n"));
    }
}
