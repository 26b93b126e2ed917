// Stand-in for org.webrtc.audio.JavaAudioDeviceModule (Android WebRTC): opens no AudioRecord or
// AudioTrack; it keeps the mute flags and the callbacks it is built with.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public static class AudioSamples {
        private final int audioFormat, channelCount, sampleRate;
        private final byte[] data;

        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        public int getAudioFormat() { return audioFormat; }
        public int getChannelCount() { return channelCount; }
        public int getSampleRate() { return sampleRate; }
        public byte[] getData() { return data; }
    }

    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    /** Stream's capture hook: may rewrite the recorded buffer before it is sent; returns the capture time. */
    public interface AudioBufferCallback {
        long onBuffer(java.nio.ByteBuffer buffer, int audioFormat, int channelCount, int sampleRate, int bytesRead, long captureTimeNs);
    }

    public static class Builder {
        private SamplesReadyCallback samplesReadyCallback;
        private AudioBufferCallback audioBufferCallback;

        Builder(Context context) {}

        /**
         * These settings are ignored here, whereas the real builder applies them when it opens the
         * audio device.
         */
        public Builder setUseHardwareAcousticEchoCanceler(boolean use) { return this; }
        public Builder setUseHardwareNoiseSuppressor(boolean use) { return this; }
        public Builder setUseStereoInput(boolean use) { return this; }
        public Builder setUseStereoOutput(boolean use) { return this; }
        public Builder setAudioSource(int audioSource) { return this; }
        public Builder setSampleRate(int sampleRate) { return this; }
        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) { samplesReadyCallback = callback; return this; }

        public Builder setAudioBufferCallback(AudioBufferCallback callback) { audioBufferCallback = callback; return this; }

        public JavaAudioDeviceModule createAudioDeviceModule() { return new JavaAudioDeviceModule(samplesReadyCallback, audioBufferCallback); }
    }

    public static Builder builder(Context context) { return new Builder(context); }

    final SamplesReadyCallback samplesReadyCallback;
    final AudioBufferCallback audioBufferCallback;
    private volatile boolean microphoneMute, speakerMute, released;

    private JavaAudioDeviceModule(SamplesReadyCallback samplesReadyCallback, AudioBufferCallback audioBufferCallback) {
        this.samplesReadyCallback = samplesReadyCallback;
        this.audioBufferCallback = audioBufferCallback;
    }

    /**
     * Returns the object's identity hash, or 0 after release, where the real module returns its
     * native pointer.
     */
    @Override public long getNativeAudioDeviceModulePointer() { return released ? 0 : System.identityHashCode(this); }
    @Override public void release() { released = true; }
    /**
     * Only the flags are stored, because no audio is recorded or played here.
     */
    @Override public void setSpeakerMute(boolean mute) { speakerMute = mute; }
    @Override public void setMicrophoneMute(boolean mute) { microphoneMute = mute; }
}
