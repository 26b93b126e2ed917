// Stand-in for org.webrtc.RtpSender (Android WebRTC).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpSender {
    private final String id;
    private volatile MediaStreamTrack track;
    private volatile List<String> streamIds;
    volatile FrameEncryptor frameEncryptor;
    final long ssrc;

    RtpSender(String id, MediaStreamTrack track, List<String> streamIds, long ssrc) {
        this.id = id;
        this.track = track;
        this.streamIds = new ArrayList<>(streamIds);
        this.ssrc = ssrc;
    }

    public String id() { return id; }
    public MediaStreamTrack track() { return track; }

    /**
     * Always returns true and ignores takeOwnership, unlike the real sender, which can fail and
     * disposes a track it owned.
     */
    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public List<String> getStreamIds() { return new ArrayList<>(streamIds); }
    public void setStreams(List<String> streamIds) { this.streamIds = new ArrayList<>(streamIds); }
    public void setFrameEncryptor(FrameEncryptor frameEncryptor) { this.frameEncryptor = frameEncryptor; }
    public void dispose() {}
}
