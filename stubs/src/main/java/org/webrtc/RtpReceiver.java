// Stand-in for org.webrtc.RtpReceiver (Android WebRTC): its track is the remote track, carrying no media.
package org.webrtc;

public class RtpReceiver {
    private final String id;
    private final MediaStreamTrack track;
    volatile FrameDecryptor frameDecryptor;

    RtpReceiver(String id, MediaStreamTrack track) { this.id = id; this.track = track; }

    public String id() { return id; }
    public MediaStreamTrack track() { return track; }
    public void setFrameDecryptor(FrameDecryptor frameDecryptor) { this.frameDecryptor = frameDecryptor; }
    public void dispose() {}
}
