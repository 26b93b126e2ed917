// Stand-in for org.webrtc.VideoSink (Android WebRTC).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
