// Stand-in for org.webrtc.CameraEnumerator (Android WebRTC).
package org.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();
    boolean isFrontFacing(String deviceName);
    boolean isBackFacing(String deviceName);
    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
