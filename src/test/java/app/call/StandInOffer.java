/*
 * Builds an offer the way a call does: it creates a PeerConnection configured with one TURN
 * server, adds an audio track and a video track, creates an offer and sets it as the local
 * description. Setting that description starts ICE gathering. The observer stores each candidate
 * in candidates and completes gathered once gathering reaches COMPLETE. make blocks on both
 * futures and then returns the local description's text, which by then includes the candidates.
 */
package app.call;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/** Makes an audio+video offer with the WebRTC stand-in, as a call does, from a connection with a TURN server. */
public final class StandInOffer {
    /**
     * The observer's callbacks add to this list while the test thread reads it, and a
     * copy-on-write list tolerates both.
     */
    public final List<IceCandidate> candidates = new CopyOnWriteArrayList<>();
    /**
     * The observer completes this only on COMPLETE, and make waits on it before reading the
     * description.
     */
    private final CompletableFuture<Void> gathered = new CompletableFuture<>();

    /** The local description after gathering, so with its candidates. */
    public String make(Context context) throws Exception {
        // Initialization has to come before the factory is built.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        // The TURN server comes with a username and password, so gathering can yield a relay
        // candidate besides the local ones.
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
        // Both tracks share the stream id, so the offer gets an audio section and a video section.
        pc.addTrack(factory.createAudioTrack("audio0", factory.createAudioSource(new MediaConstraints())), List.of("stream0"));
        pc.addTrack(factory.createVideoTrack("video0", factory.createVideoSource(false)), List.of("stream0"));
        CompletableFuture<SessionDescription> created = new CompletableFuture<>();
        // Result completes created with the offer, or fails it with an IllegalStateException that
        // carries WebRTC's error text.
        pc.createOffer(new Result(created), new MediaConstraints());
        // get waits up to 5 s for the offer. The future given for the set step is not kept, so a
        // failed set shows up only as the gathering wait timing out.
        pc.setLocalDescription(new Result(new CompletableFuture<>()), created.get(5, TimeUnit.SECONDS));
        // This throws TimeoutException if gathering has not completed within 5 s.
        gathered.get(5, TimeUnit.SECONDS);
        return pc.getLocalDescription().description;
    }

    /**
     * Adapts WebRTC's SdpObserver callbacks to a CompletableFuture.
     */
    private static final class Result implements SdpObserver {
        final CompletableFuture<SessionDescription> result;
        Result(CompletableFuture<SessionDescription> result) { this.result = result; }
        @Override public void onCreateSuccess(SessionDescription d) { result.complete(d); }
        /**
         * A successful set does not complete the future.
         */
        @Override public void onSetSuccess() {}
        @Override public void onCreateFailure(String e) { result.completeExceptionally(new IllegalStateException(e)); }
        @Override public void onSetFailure(String e) { result.completeExceptionally(new IllegalStateException(e)); }
    }
}
