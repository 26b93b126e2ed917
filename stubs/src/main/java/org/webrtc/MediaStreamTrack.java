// Stand-in for org.webrtc.MediaStreamTrack (Android WebRTC): a track that carries no media.
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State { LIVE, ENDED }

    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;
    private final String kind;
    private volatile boolean enabled = true;
    private volatile boolean disposed;

    MediaStreamTrack(String id, String kind) { this.id = id; this.kind = kind; }

    public String id() { checkTrackExists(); return id; }
    public String kind() { checkTrackExists(); return kind; }
    public boolean enabled() { checkTrackExists(); return enabled; }
    /**
     * Always reports success; no media is muted.
     */
    public boolean setEnabled(boolean enable) { checkTrackExists(); enabled = enable; return true; }
    /**
     * Always LIVE.
     */
    public State state() { checkTrackExists(); return State.LIVE; }
    public void dispose() { checkTrackExists(); disposed = true; }

    void checkTrackExists() {
        if (disposed) throw new IllegalStateException("MediaStreamTrack has been disposed.");
    }
}
