// Stand-in for org.webrtc.FrameEncryptor (Android WebRTC).
package org.webrtc;

public interface FrameEncryptor {
    long getNativeFrameEncryptor();
}
