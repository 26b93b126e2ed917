// Stand-in for org.webrtc.MediaSource (Android WebRTC).
package org.webrtc;

public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED, MUTED }

    private volatile boolean disposed;

    MediaSource() {}

    /**
     * Always LIVE, whatever happened to the source.
     */
    public State state() { checkSourceExists(); return State.LIVE; }
    public void dispose() { checkSourceExists(); disposed = true; }

    void checkSourceExists() {
        if (disposed) throw new IllegalStateException("MediaSource has been disposed.");
    }
}
