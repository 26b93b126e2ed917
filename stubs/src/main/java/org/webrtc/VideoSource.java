// Stand-in for org.webrtc.VideoSource (Android WebRTC): frames a capturer hands in go to its tracks.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {
    final CopyOnWriteArrayList<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private volatile boolean running;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override public void onCapturerStarted(boolean success) { running = success; }
        @Override public void onCapturerStopped() { running = false; }
        @Override public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : tracks) track.deliver(frame);
        }
    };

    VideoSource() {}

    public CapturerObserver getCapturerObserver() { return capturerObserver; }

    /**
     * Ignores the requested format, so frames reach the tracks unscaled, unlike the real source,
     * which adapts them.
     */
    public void adaptOutputFormat(int width, int height, int fps) { checkSourceExists(); }

    @Override public State state() { checkSourceExists(); return running ? State.LIVE : State.INITIALIZING; }
}
