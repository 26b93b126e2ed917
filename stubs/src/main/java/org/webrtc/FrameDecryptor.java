// Stand-in for org.webrtc.FrameDecryptor (Android WebRTC).
package org.webrtc;

public interface FrameDecryptor {
    long getNativeFrameDecryptor();
}
