// Stand-in for org.webrtc.PeerConnection (Android WebRTC; the real one runs in the native engine).
// Offers and answers are SDP text built from what this connection has (its transceivers and data
// channels, an ICE ufrag/pwd and the SHA-256 fingerprint of a fresh EC key). Setting a local
// description gathers candidates on loopback: host, srflx for each STUN url and relay for each TURN
// url with credentials, as the ICE transport policy allows. Two connections of this process whose
// descriptions name each other's ufrag connect once either knows a candidate of the other; the
// DTLS step fails when a fingerprint doesn't match. Closing one disconnects the other. No media flows.
package org.webrtc;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

/**
 * Offer, answer and description steps run later on the factory's signaling executor and report
 * through the observers, while track, transceiver, data channel and candidate calls change the
 * shared lists on the caller's thread. Negotiation covers offers and answers only. A connection
 * pairs with another at most once, and nothing leaves the process.
 */
public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        default void onStandardizedIceConnectionChange(IceConnectionState newState) {}
        default void onConnectionChange(PeerConnectionState newState) {}
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
        default void onRemoveTrack(RtpReceiver receiver) {}
        default void onTrack(RtpTransceiver transceiver) {}
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) { this(Collections.singletonList(uri), username, password); }

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) { return new Builder(Collections.singletonList(uri)); }

        public static Builder builder(List<String> urls) { return new Builder(urls); }

        public static class Builder {
            private final List<String> urls;
            private String username = "", password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                this.urls = urls;
            }

            public Builder setUsername(String username) { this.username = username; return this; }
            public Builder setPassword(String password) { this.password = password; return this; }
            public IceServer createIceServer() { return new IceServer(urls, username, password); }
        }

        @Override public String toString() { return urls + " [" + username + ":" + password + "]"; }
    }

    /**
     * Only iceServers and iceTransportsType are read; every other field, keyType included, is
     * stored and ignored.
     */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public int iceCandidatePoolSize;
        public boolean enableCpuOveruseDetection = true;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    /** Connections of this process by the ufrag of their local description, for the remote side to find. */
    private static final Map<String, PeerConnection> BY_UFRAG = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final PeerConnectionFactory factory;
    private final RTCConfiguration config;
    private final Observer observer;
    private final String ufrag = token(4), pwd = token(22), fingerprint = fingerprint();
    private final long sessionId = RANDOM.nextLong() & Long.MAX_VALUE;
    private int sessionVersion = 1;
    private int nextMid;
    private final List<String> midOrder = new ArrayList<>();
    private String dataMid;

    private final List<RtpTransceiver> transceivers = new CopyOnWriteArrayList<>();
    private final List<DataChannel> dataChannels = new CopyOnWriteArrayList<>();
    private final List<IceCandidate> localCandidates = new CopyOnWriteArrayList<>();
    private final List<String> remoteCandidates = new CopyOnWriteArrayList<>();
    private volatile SessionDescription localDescription, remoteDescription;
    private Sdp remoteSdp;
    private volatile String localUfrag, remoteUfrag, remoteFingerprint;
    private boolean gatheringStarted, paired;
    private PeerConnection peer;

    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration config, Observer observer) {
        this.factory = factory;
        this.config = config;
        this.observer = observer;
    }

    // ---- state ----

    public SessionDescription getLocalDescription() {
        SessionDescription d = localDescription;
        if (d == null || localCandidates.isEmpty()) return d;
        // Gathered candidates appear in the first (bundled) media section, as in libwebrtc's local description.
        List<String> lines = new ArrayList<>(List.of(d.description.split("\r\n")));
        int at = lines.size();
        boolean seenM = false;
        for (int i = 0; i < lines.size(); i++) {
            if (!lines.get(i).startsWith("m=")) continue;
            if (seenM) { at = i; break; }
            seenM = true;
        }
        for (IceCandidate c : localCandidates) if (!lines.contains("a=" + c.sdp)) lines.add(at++, "a=" + c.sdp);
        return new SessionDescription(d.type, String.join("\r\n", lines) + "\r\n");
    }

    public SessionDescription getRemoteDescription() { return remoteDescription; }
    public SignalingState signalingState() { return signalingState; }
    public IceConnectionState iceConnectionState() { return iceConnectionState; }
    public PeerConnectionState connectionState() { return connectionState; }
    public IceGatheringState iceGatheringState() { return iceGatheringState; }

    public List<RtpTransceiver> getTransceivers() { return new ArrayList<>(transceivers); }

    public List<RtpSender> getSenders() {
        List<RtpSender> out = new ArrayList<>();
        for (RtpTransceiver t : transceivers) out.add(t.sender);
        return out;
    }

    public List<RtpReceiver> getReceivers() {
        List<RtpReceiver> out = new ArrayList<>();
        for (RtpTransceiver t : transceivers) out.add(t.receiver);
        return out;
    }

    // ---- tracks, transceivers, data channels ----

    public RtpSender addTrack(MediaStreamTrack track) { return addTrack(track, Collections.emptyList()); }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (track == null || streamIds == null) throw new NullPointerException("No MediaStreamTrack specified for addTrack.");
        MediaStreamTrack.MediaType type = typeOf(track);
        for (RtpTransceiver t : transceivers) {
            // As libwebrtc does, a transceiver made for a remote offer that never sent is reused.
            if (t.mediaType == type && !t.isStopped() && t.sender.track() == null && !t.fromAddTrack) {
                t.sender.setTrack(track, false);
                t.sender.setStreams(streamIds);
                t.setDirection(RtpTransceiver.RtpTransceiverDirection.of(true, t.direction.receives()));
                negotiationNeeded();
                return t.sender;
            }
        }
        return newTransceiver(type, track, streamIds, RtpTransceiver.RtpTransceiverDirection.SEND_RECV, true).sender;
    }

    public boolean removeTrack(RtpSender sender) {
        for (RtpTransceiver t : transceivers) {
            if (t.sender != sender) continue;
            sender.setTrack(null, false);
            t.setDirection(RtpTransceiver.RtpTransceiverDirection.of(false, t.direction.receives()));
            negotiationNeeded();
            return true;
        }
        return false;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track) { return addTransceiver(track, new RtpTransceiver.RtpTransceiverInit()); }

    public RtpTransceiver addTransceiver(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init) {
        if (track == null) throw new NullPointerException("No MediaStreamTrack specified for addTransceiver.");
        return newTransceiver(typeOf(track), track, init.streamIds, init.direction, false);
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType) { return addTransceiver(mediaType, new RtpTransceiver.RtpTransceiverInit()); }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        return newTransceiver(mediaType, null, init.streamIds, init.direction, false);
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        // An id that is not given becomes twice the number of channels before this one, so the
        // third such channel gets 4, where the library picks the id by DTLS role once the
        // transport is up.
        DataChannel channel = new DataChannel(this, label, init.id >= 0 ? init.id : dataChannels.size() * 2, init.negotiated);
        dataChannels.add(channel);
        if (dataChannels.size() == 1) negotiationNeeded();
        synchronized (BY_UFRAG) {
            if (paired && connectionState == PeerConnectionState.CONNECTED) {
                pairChannel(channel, peer);
                channel.setState(DataChannel.State.OPEN);
            }
        }
        return channel;
    }

    private RtpTransceiver newTransceiver(MediaStreamTrack.MediaType type, MediaStreamTrack track, List<String> streamIds,
            RtpTransceiver.RtpTransceiverDirection direction, boolean fromAddTrack) {
        String kind = type == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO ? MediaStreamTrack.AUDIO_TRACK_KIND : MediaStreamTrack.VIDEO_TRACK_KIND;
        MediaStreamTrack remote = kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? new AudioTrack(PeerConnectionFactory.newId()) : new VideoTrack(PeerConnectionFactory.newId());
        RtpSender sender = new RtpSender(PeerConnectionFactory.newId(), track, streamIds, RANDOM.nextInt() & 0xffffffffL);
        RtpTransceiver t = new RtpTransceiver(type, sender, new RtpReceiver(PeerConnectionFactory.newId(), remote), direction, fromAddTrack);
        transceivers.add(t);
        negotiationNeeded();
        return t;
    }

    private static MediaStreamTrack.MediaType typeOf(MediaStreamTrack track) {
        return track.kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
    }

    private void negotiationNeeded() {
        // Fires only while stable; a change made in another state is never reported later, where
        // the library checks again on returning to stable.
        if (signalingState == SignalingState.STABLE) post(observer::onRenegotiationNeeded);
    }

    // ---- offer / answer ----

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (signalingState == SignalingState.CLOSED) { sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed."); return; }
            boolean hasAudio = false, hasVideo = false;
            for (RtpTransceiver t : transceivers) {
                hasAudio |= t.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
                hasVideo |= t.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
            }
            // Of the constraints, only OfferToReceiveAudio and OfferToReceiveVideo are read,
            // through isTrue.
            if (constraints != null && constraints.isTrue("OfferToReceiveAudio") && !hasAudio) addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
            if (constraints != null && constraints.isTrue("OfferToReceiveVideo") && !hasVideo) addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
            for (RtpTransceiver t : transceivers) {
                if (t.mid == null && !t.isStopped()) { t.mid = newMid(); }
            }
            if (!dataChannels.isEmpty() && dataMid == null) dataMid = newMid();
            StringBuilder sb = header();
            for (String mid : midOrder) {
                if (mid.equals(dataMid)) { application(sb, mid, "actpass"); continue; }
                RtpTransceiver t = byMid(mid);
                boolean audio = t.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
                // Payload types are fixed per kind, not drawn from any codec support of the
                // factory.
                List<String> pts = new ArrayList<>(audio ? List.of("111", "63", "0", "8") : List.of("96", "97"));
                media(sb, audio ? "audio" : "video", mid, t.direction, t.sender, pts, audio ? Sdp.AUDIO : Sdp.VIDEO, "actpass");
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sb.toString()));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            // Only have-remote-offer passes, since provisional answers are not modelled.
            if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.");
                return;
            }
            StringBuilder sb = header();
            for (Sdp.Section offered : remoteSdp.sections) {
                if (offered.kind.equals("application")) { application(sb, offered.mid, "active"); continue; }
                RtpTransceiver t = byMid(offered.mid);
                List<String> pts = new ArrayList<>();
                List<String> codecs = Sdp.codecLines(offered, pts);
                RtpTransceiver.RtpTransceiverDirection remote = offered.dir();
                RtpTransceiver.RtpTransceiverDirection dir = t == null || offered.rejected || pts.isEmpty()
                        ? RtpTransceiver.RtpTransceiverDirection.INACTIVE
                        : RtpTransceiver.RtpTransceiverDirection.of(t.direction.sends() && remote.receives(), t.direction.receives() && remote.sends());
                media(sb, offered.kind, offered.mid, dir, t == null ? null : t.sender, pts, codecs, "active");
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sb.toString()));
        });
    }

    private String newMid() {
        String mid = String.valueOf(nextMid++);
        midOrder.add(mid);
        return mid;
    }

    private RtpTransceiver byMid(String mid) {
        for (RtpTransceiver t : transceivers) if (mid != null && mid.equals(t.mid)) return t;
        return null;
    }

    private StringBuilder header() {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\no=- ").append(sessionId).append(' ').append(++sessionVersion).append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        sb.append("a=group:BUNDLE");
        for (String mid : midOrder) sb.append(' ').append(mid);
        sb.append("\r\na=extmap-allow-mixed\r\na=msid-semantic: WMS");
        java.util.Set<String> streams = new java.util.LinkedHashSet<>();
        for (RtpTransceiver t : transceivers) if (t.sender.track() != null) streams.addAll(t.sender.getStreamIds());
        for (String id : streams) sb.append(' ').append(id);
        return sb.append("\r\n");
    }

    private void transport(StringBuilder sb, String mid, String setup) {
        sb.append("c=IN IP4 0.0.0.0\r\n");
        sb.append("a=ice-ufrag:").append(ufrag).append("\r\na=ice-pwd:").append(pwd).append("\r\na=ice-options:trickle\r\n");
        sb.append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\na=setup:").append(setup).append("\r\na=mid:").append(mid).append("\r\n");
    }

    private void application(StringBuilder sb, String mid, String setup) {
        sb.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n");
        transport(sb, mid, setup);
        sb.append("a=sctp-port:5000\r\na=max-message-size:262144\r\n");
    }

    private void media(StringBuilder sb, String kind, String mid, RtpTransceiver.RtpTransceiverDirection dir, RtpSender sender,
            List<String> pts, List<String> codecs, String setup) {
        sb.append("m=").append(kind).append(pts.isEmpty() ? " 0" : " 9").append(" UDP/TLS/RTP/SAVPF");
        for (String pt : pts) sb.append(' ').append(pt);
        sb.append("\r\n");
        transport(sb, mid, setup);
        sb.append("a=rtcp:9 IN IP4 0.0.0.0\r\n");
        sb.append("a=").append(Sdp.directionAttr(dir)).append("\r\n");
        MediaStreamTrack track = sender == null ? null : sender.track();
        boolean sends = dir.sends() && track != null;
        String stream = sends && !sender.getStreamIds().isEmpty() ? sender.getStreamIds().get(0) : "-";
        if (sends) sb.append("a=msid:").append(stream).append(' ').append(track.id()).append("\r\n");
        sb.append("a=rtcp-mux\r\n");
        if (kind.equals("video")) sb.append("a=rtcp-rsize\r\n");
        for (String line : codecs) sb.append(line).append("\r\n");
        if (sends) {
            sb.append("a=ssrc:").append(sender.ssrc).append(" cname:").append(ufrag).append("\r\n");
            sb.append("a=ssrc:").append(sender.ssrc).append(" msid:").append(stream).append(' ').append(track.id()).append("\r\n");
        }
    }

    // ---- setting descriptions ----

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            String what = "Failed to set local " + sdp.type.canonicalForm() + " sdp: ";
            Sdp parsed = Sdp.parse(sdp.description);
            if (parsed == null) { sdpObserver.onSetFailure("SessionDescription is NULL."); return; }
            SignalingState next = nextState(sdp.type, true);
            if (next == null) { sdpObserver.onSetFailure(what + "Called in wrong state: " + signalingState); return; }
            if (sdp.type == SessionDescription.Type.ANSWER) negotiated(parsed, false);
            localDescription = new SessionDescription(sdp.type, sdp.description.replace("\r\n", "\n").replace("\n", "\r\n"));
            Sdp.Section first = parsed.first();
            String newUfrag = first != null && first.ufrag != null ? first.ufrag : ufrag;
            if (localUfrag != null && !localUfrag.equals(newUfrag)) BY_UFRAG.remove(localUfrag, this);
            localUfrag = newUfrag;
            BY_UFRAG.put(localUfrag, this);
            changeSignaling(next);
            sdpObserver.onSetSuccess();
            // Gathering happens once per connection, right away on this thread and for the first
            // section's mid only, so a later local description brings no new candidates.
            if (!gatheringStarted && first != null) gather(first.mid == null ? "0" : first.mid);
            tryConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            String what = "Failed to set remote " + sdp.type.canonicalForm() + " sdp: ";
            Sdp parsed = Sdp.parse(sdp.description);
            if (parsed == null) { sdpObserver.onSetFailure("SessionDescription is NULL."); return; }
            for (Sdp.Section s : parsed.sections) {
                if (s.rejected) continue;
                if (s.ufrag == null || s.pwd == null) { sdpObserver.onSetFailure(what + "Called with SDP without ice-ufrag and ice-pwd."); return; }
                if (s.fingerprint == null) { sdpObserver.onSetFailure(what + "Called with SDP without DTLS fingerprint."); return; }
            }
            SignalingState next = nextState(sdp.type, false);
            if (next == null) { sdpObserver.onSetFailure(what + "Called in wrong state: " + signalingState); return; }
            if (sdp.type == SessionDescription.Type.ANSWER) {
                boolean same = parsed.sections.size() == midOrder.size();
                for (int i = 0; same && i < midOrder.size(); i++) same = midOrder.get(i).equals(parsed.sections.get(i).mid);
                if (!same) { sdpObserver.onSetFailure(what + "The order of m-lines in answer doesn't match order in offer. Rejecting answer."); return; }
                negotiated(parsed, true);
            } else {
                matchTransceivers(parsed);
            }
            remoteSdp = parsed;
            remoteDescription = sdp;
            Sdp.Section first = parsed.first();
            remoteUfrag = first == null ? null : first.ufrag;
            remoteFingerprint = first == null ? null : first.fingerprint;
            for (Sdp.Section s : parsed.sections) remoteCandidates.addAll(s.candidates);
            changeSignaling(next);
            // Each announcement builds a new MediaStream holding just this track, so two tracks
            // with one stream id arrive in different stream objects, where the library hands both
            // the same stream.
            announceRemoteTracks(parsed);
            sdpObserver.onSetSuccess();
            tryConnect();
        });
    }

    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        SignalingState s = signalingState;
        if (type == SessionDescription.Type.OFFER) {
            // Only offers and answers move the state; any other type, such as a provisional answer
            // or a rollback, gives null and fails as a wrong-state call.
            if (local && (s == SignalingState.STABLE || s == SignalingState.HAVE_LOCAL_OFFER)) return SignalingState.HAVE_LOCAL_OFFER;
            if (!local && (s == SignalingState.STABLE || s == SignalingState.HAVE_REMOTE_OFFER)) return SignalingState.HAVE_REMOTE_OFFER;
        } else if (type == SessionDescription.Type.ANSWER) {
            if (local && s == SignalingState.HAVE_REMOTE_OFFER) return SignalingState.STABLE;
            if (!local && s == SignalingState.HAVE_LOCAL_OFFER) return SignalingState.STABLE;
        }
        return null;
    }

    /** Ties each media section of a remote offer to a transceiver, making a receive-only one where none fits. */
    private void matchTransceivers(Sdp parsed) {
        midOrder.clear();
        for (Sdp.Section s : parsed.sections) {
            midOrder.add(s.mid);
            nextMid = Math.max(nextMid, parseMid(s.mid) + 1);
            if (s.kind.equals("application")) { dataMid = s.mid; continue; }
            MediaStreamTrack.MediaType type = s.kind.equals("audio") ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
            if (byMid(s.mid) != null) continue;
            RtpTransceiver match = null;
            for (RtpTransceiver t : transceivers) {
                if (t.mid == null && t.fromAddTrack && t.mediaType == type && !t.isStopped()) { match = t; break; }
            }
            if (match == null) match = newTransceiver(type, null, Collections.emptyList(), RtpTransceiver.RtpTransceiverDirection.RECV_ONLY, false);
            match.mid = s.mid;
        }
    }

    private static int parseMid(String mid) {
        try { return Integer.parseInt(mid); } catch (NumberFormatException e) { return -1; }
    }

    /** Sets each transceiver's current direction from an answer, seen from this side. */
    private void negotiated(Sdp answer, boolean remote) {
        for (Sdp.Section s : answer.sections) {
            RtpTransceiver t = byMid(s.mid);
            if (t == null) continue;
            RtpTransceiver.RtpTransceiverDirection d = s.rejected ? RtpTransceiver.RtpTransceiverDirection.INACTIVE : s.dir();
            t.currentDirection = remote ? RtpTransceiver.RtpTransceiverDirection.of(d.receives(), d.sends()) : d;
        }
    }

    private void announceRemoteTracks(Sdp parsed) {
        for (Sdp.Section s : parsed.sections) {
            RtpTransceiver t = byMid(s.mid);
            if (t == null || s.rejected || !s.dir().sends() || t.remoteTrackAnnounced) continue;
            t.remoteTrackAnnounced = true;
            MediaStream[] streams = new MediaStream[0];
            if (s.msid != null && !s.msid.startsWith("-")) {
                MediaStream stream = new MediaStream(s.msid.split(" ")[0]);
                if (t.receiver.track() instanceof AudioTrack) stream.addTrack((AudioTrack) t.receiver.track());
                else stream.addTrack((VideoTrack) t.receiver.track());
                streams = new MediaStream[]{stream};
            }
            observer.onTrack(t);
            observer.onAddTrack(t.receiver, streams);
        }
    }

    // ---- ICE ----

    public boolean addIceCandidate(IceCandidate candidate) {
        // Only the candidate text is kept: no address is contacted, and pairing just looks for
        // this text among the other side's gathered candidates.
        if (remoteDescription == null || candidate == null || candidate.sdp == null || !candidate.sdp.startsWith("candidate:")) return false;
        remoteCandidates.add(candidate.sdp);
        post(this::tryConnect);
        return true;
    }

    private void gather(String mid) {
        gatheringStarted = true;
        IceTransportsType policy = config.iceTransportsType;
        // With NONE nothing is gathered and the gathering state stays NEW, so ready() never holds
        // and this connection never pairs.
        if (policy == IceTransportsType.NONE) return;
        iceGatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        if (policy == IceTransportsType.ALL) candidate(mid, "host", 2122260223L, "");
        for (IceServer server : config.iceServers == null ? List.<IceServer>of() : config.iceServers) {
            for (String url : server.urls) {
                String scheme = url.contains(":") ? url.substring(0, url.indexOf(':')) : "";
                if ((scheme.equals("stun") || scheme.equals("stuns")) && policy != IceTransportsType.RELAY) candidate(mid, "srflx", 1686052607L, url);
                // No server is contacted: each matching url yields a loopback candidate, and a
                // TURN url needs only a non-empty username, not a working login.
                if ((scheme.equals("turn") || scheme.equals("turns")) && server.username != null && !server.username.isEmpty()) candidate(mid, "relay", 41885439L, url);
            }
        }
        iceGatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private void candidate(String mid, String type, long priority, String serverUrl) {
        // Ports are picked at random from 49152 to 65534 and are never opened.
        int port = 49152 + RANDOM.nextInt(16383);
        String sdp = "candidate:" + (RANDOM.nextInt() & 0x7fffffff) + " 1 udp " + priority + " 127.0.0.1 " + port + " typ " + type
                + (type.equals("host") ? "" : " raddr 0.0.0.0 rport 0") + " generation 0 ufrag " + localUfrag + " network-id 1";
        IceCandidate c = new IceCandidate(mid, 0, sdp, serverUrl);
        localCandidates.add(c);
        observer.onIceCandidate(c);
    }

    /** Connects to the connection of this process named by the remote description, once both can reach the other. */
    private void tryConnect() {
        PeerConnection other;
        boolean dtlsOk;
        synchronized (BY_UFRAG) {
            // Pairing happens once: paired is never reset, so a later exchange with new ufrags
            // does not reconnect as an ICE restart would in the library.
            if (paired || signalingState == SignalingState.CLOSED || !ready()) return;
            other = BY_UFRAG.get(remoteUfrag);
            if (other == null || other == this || other.paired || !other.ready() || !localUfrag.equals(other.remoteUfrag)) return;
            if (!knowsCandidateOf(other) && !other.knowsCandidateOf(this)) return;
            paired = other.paired = true;
            peer = other;
            other.peer = this;
            dtlsOk = ("sha-256 " + fingerprint).equalsIgnoreCase(other.remoteFingerprint) && ("sha-256 " + other.fingerprint).equalsIgnoreCase(remoteFingerprint);
        }
        other.post(() -> other.reachConnected(dtlsOk));
        reachConnected(dtlsOk);
    }

    private boolean ready() {
        return localDescription != null && remoteDescription != null && !localCandidates.isEmpty() && signalingState != SignalingState.CLOSED;
    }

    private boolean knowsCandidateOf(PeerConnection other) {
        for (IceCandidate c : other.localCandidates) if (remoteCandidates.contains(c.sdp)) return true;
        return false;
    }

    /** Gives a local channel its counterpart there: the negotiated one of the same id, or a new one announced to that side. */
    private void pairChannel(DataChannel c, PeerConnection other) {
        if (c.remote != null) return;
        DataChannel match = null;
        for (DataChannel o : other.dataChannels) {
            if (o.remote == null && (c.negotiated ? o.negotiated && o.id == c.id : !o.negotiated && o.label().equals(c.label()) && o.id == c.id)) { match = o; break; }
        }
        if (match == null && c.negotiated) return;
        boolean announce = match == null;
        if (announce) {
            match = new DataChannel(other, c.label(), c.id, false);
            other.dataChannels.add(match);
        }
        c.remote = match;
        match.remote = c;
        DataChannel m = match;
        if (announce) other.post(() -> { other.observer.onDataChannel(m); m.setState(DataChannel.State.OPEN); });
    }

    private void reachConnected(boolean dtlsOk) {
        if (signalingState == SignalingState.CLOSED) return;
        // The states pass through in one call with no connectivity checks, and ICE never reaches
        // COMPLETED.
        changeIce(IceConnectionState.CHECKING);
        changeConnection(PeerConnectionState.CONNECTING);
        changeIce(IceConnectionState.CONNECTED);
        if (!dtlsOk) { changeConnection(PeerConnectionState.FAILED); return; }
        changeConnection(PeerConnectionState.CONNECTED);
        synchronized (BY_UFRAG) {
            for (DataChannel c : dataChannels) pairChannel(c, peer);
        }
        for (DataChannel c : dataChannels) if (c.remote != null) c.setState(DataChannel.State.OPEN);
    }

    private void remoteClosed() {
        if (signalingState == SignalingState.CLOSED) return;
        changeIce(IceConnectionState.DISCONNECTED);
        changeConnection(PeerConnectionState.DISCONNECTED);
        for (DataChannel c : dataChannels) c.setState(DataChannel.State.CLOSED);
    }

    private void changeSignaling(SignalingState s) {
        if (signalingState == s) return;
        signalingState = s;
        observer.onSignalingChange(s);
    }

    private void changeIce(IceConnectionState s) {
        if (iceConnectionState == s) return;
        iceConnectionState = s;
        observer.onIceConnectionChange(s);
        observer.onStandardizedIceConnectionChange(s);
    }

    private void changeConnection(PeerConnectionState s) {
        if (connectionState == s) return;
        connectionState = s;
        observer.onConnectionChange(s);
    }

    // ---- closing ----

    public void close() {
        runOnSignaling(() -> {
            if (signalingState == SignalingState.CLOSED) return;
            for (DataChannel c : dataChannels) c.close();
            changeSignaling(SignalingState.CLOSED);
            changeIce(IceConnectionState.CLOSED);
            changeConnection(PeerConnectionState.CLOSED);
            if (localUfrag != null) BY_UFRAG.remove(localUfrag, this);
            PeerConnection other;
            synchronized (BY_UFRAG) { other = peer; }
            if (other != null) other.post(other::remoteClosed);
        });
    }

    public void dispose() { close(); }

    // ---- threading ----

    void post(Runnable r) {
        // Once the factory's executor refuses work, results and callbacks are dropped, so an
        // SdpObserver may never hear back.
        try {
            factory.signaling.execute(r);
        } catch (RejectedExecutionException disposed) {
            // The factory is gone; as with a disposed native engine, nothing more is reported.
        }
    }

    private void runOnSignaling(Runnable r) {
        if (Thread.currentThread() == factory.signalingThread || factory.signaling.isShutdown()) { r.run(); return; }
        try {
            factory.signaling.submit(r).get();
        } catch (InterruptedException e) {
            // Returns without waiting, so close can come back before the connection is closed.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        } catch (RejectedExecutionException e) {
            r.run();
        }
    }

    private static String token(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    /** The SHA-256 fingerprint of a fresh ECDSA P-256 key, in the upper-case colon form of a=fingerprint. */
    private static String fingerprint() {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
            gen.initialize(256, RANDOM);
            // Hashes the encoded public key rather than a certificate as DTLS does, so it can only
            // match another fingerprint made this way.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(gen.generateKeyPair().getPublic().getEncoded());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
