// Stand-in for org.webrtc.RtpTransceiver (Android WebRTC).
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RtpTransceiver {
    public enum RtpTransceiverDirection {
        SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE, STOPPED;

        boolean sends() { return this == SEND_RECV || this == SEND_ONLY; }
        boolean receives() { return this == SEND_RECV || this == RECV_ONLY; }

        static RtpTransceiverDirection of(boolean send, boolean recv) {
            return send ? (recv ? SEND_RECV : SEND_ONLY) : (recv ? RECV_ONLY : INACTIVE);
        }
    }

    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;
        final List<String> streamIds;

        public RtpTransceiverInit() { this(RtpTransceiverDirection.SEND_RECV); }
        public RtpTransceiverInit(RtpTransceiverDirection direction) { this(direction, Collections.emptyList()); }
        public RtpTransceiverInit(RtpTransceiverDirection direction, List<String> streamIds) {
            this.direction = direction;
            this.streamIds = new ArrayList<>(streamIds);
        }
    }

    final MediaStreamTrack.MediaType mediaType;
    final RtpSender sender;
    final RtpReceiver receiver;
    final boolean fromAddTrack;
    volatile String mid;
    volatile RtpTransceiverDirection direction;
    volatile RtpTransceiverDirection currentDirection;
    boolean remoteTrackAnnounced;

    RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpSender sender, RtpReceiver receiver, RtpTransceiverDirection direction, boolean fromAddTrack) {
        this.mediaType = mediaType;
        this.sender = sender;
        this.receiver = receiver;
        this.direction = direction;
        this.fromAddTrack = fromAddTrack;
    }

    public MediaStreamTrack.MediaType getMediaType() { return mediaType; }
    public String getMid() { return mid; }
    public RtpSender getSender() { return sender; }
    public RtpReceiver getReceiver() { return receiver; }
    public boolean isStopped() { return direction == RtpTransceiverDirection.STOPPED; }
    public RtpTransceiverDirection getDirection() { return direction; }
    public RtpTransceiverDirection getCurrentDirection() { return currentDirection; }

    public boolean setDirection(RtpTransceiverDirection direction) {
        if (isStopped()) return false;
        this.direction = direction;
        return true;
    }

    public void stop() { direction = RtpTransceiverDirection.STOPPED; }
    public void stopStandard() { stop(); }
    /**
     * Releases nothing here, whereas the real dispose also disposes its sender and receiver.
     */
    public void dispose() {}
}
