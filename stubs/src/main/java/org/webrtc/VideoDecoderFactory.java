// Stand-in for org.webrtc.VideoDecoderFactory (Android WebRTC).
package org.webrtc;

public interface VideoDecoderFactory {
}
