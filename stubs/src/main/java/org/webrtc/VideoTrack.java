// Stand-in for org.webrtc.VideoTrack (Android WebRTC): hands the frames its source is given to its sinks.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();

    VideoTrack(String id) { super(id, VIDEO_TRACK_KIND); }

    public void addSink(VideoSink sink) {
        if (sink == null) throw new IllegalArgumentException("The VideoSink is not allowed to be null");
        checkTrackExists();
        sinks.addIfAbsent(sink);
    }

    public void removeSink(VideoSink sink) { checkTrackExists(); sinks.remove(sink); }

    void deliver(VideoFrame frame) {
        if (!enabled()) return;
        for (VideoSink sink : sinks) sink.onFrame(frame);
    }
}
