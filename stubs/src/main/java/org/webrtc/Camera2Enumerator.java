// Stand-in for org.webrtc.Camera2Enumerator (Android WebRTC): lists the cameras of the framework's
// CameraManager; its capturers open no camera and deliver no frames.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;

public class Camera2Enumerator implements CameraEnumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Always true here; the library's check gives false on a device where any camera reports the
     * legacy hardware level.
     */
    public static boolean isSupported(Context context) { return true; }

    @Override public String[] getDeviceNames() {
        try { return cameraManager.getCameraIdList(); } catch (CameraAccessException e) { return new String[0]; }
    }

    private Integer facing(String deviceName) {
        try {
            return cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
        } catch (CameraAccessException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override public boolean isFrontFacing(String deviceName) {
        Integer f = facing(deviceName);
        return f != null && f == CameraCharacteristics.LENS_FACING_FRONT;
    }

    @Override public boolean isBackFacing(String deviceName) {
        Integer f = facing(deviceName);
        return f != null && f == CameraCharacteristics.LENS_FACING_BACK;
    }

    @Override public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(deviceName, eventsHandler);
    }

    private final class Capturer implements CameraVideoCapturer {
        private String deviceName;
        private final CameraEventsHandler events;
        private CapturerObserver observer;
        private boolean capturing;

        Capturer(String deviceName, CameraEventsHandler events) { this.deviceName = deviceName; this.events = events; }

        @Override public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) { observer = capturerObserver; }

        /**
         * Reports success through onCapturerStarted(true) before returning, where the library
         * reports it only once the camera session has opened on the camera thread.
         */
        @Override public synchronized void startCapture(int width, int height, int framerate) {
            if (capturing) return;
            capturing = true;
            if (events != null) events.onCameraOpening(deviceName);
            observer.onCapturerStarted(true);
        }

        @Override public synchronized void stopCapture() {
            if (!capturing) return;
            capturing = false;
            observer.onCapturerStopped();
            if (events != null) events.onCameraClosed();
        }

        @Override public void changeCaptureFormat(int width, int height, int framerate) {}
        @Override public void dispose() { stopCapture(); }
        @Override public boolean isScreencast() { return false; }

        @Override public void switchCamera(CameraSwitchHandler handler) {
            String[] names = getDeviceNames();
            if (names.length < 2) {
                if (handler != null) handler.onCameraSwitchError("No camera to switch to.");
                return;
            }
            int i = Arrays.asList(names).indexOf(deviceName);
            deviceName = names[(i + 1) % names.length];
            if (handler != null) handler.onCameraSwitchDone(isFrontFacing(deviceName));
        }
    }
}
