// Stand-in for org.webrtc.VideoEncoderFactory (Android WebRTC).
package org.webrtc;

public interface VideoEncoderFactory {
}
