// Stand-in for org.webrtc.audio.AudioDeviceModule (Android WebRTC).
package org.webrtc.audio;

public interface AudioDeviceModule {
    long getNativeAudioDeviceModulePointer();
    void release();
    void setSpeakerMute(boolean mute);
    void setMicrophoneMute(boolean mute);
}
