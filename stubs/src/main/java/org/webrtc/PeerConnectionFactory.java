// Stand-in for org.webrtc.PeerConnectionFactory (Android WebRTC): makes the stand-in peer
// connections, sources and tracks; its "signaling thread" is one daemon thread that runs every
// callback of its peer connections, as the real factory's does.
package org.webrtc;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.audio.AudioDeviceModule;

public class PeerConnectionFactory {
    private static volatile boolean initialized;

    public static class InitializationOptions {
        public static class Builder {
            Builder(Context context) {}
            public Builder setFieldTrials(String fieldTrials) { return this; }
            public Builder setEnableInternalTracer(boolean enable) { return this; }
            public Builder setNativeLibraryName(String name) { return this; }
            public InitializationOptions createInitializationOptions() { return new InitializationOptions(); }
        }

        public static Builder builder(Context context) { return new Builder(context); }
    }

    public static class Options {
        public static final int ADAPTER_TYPE_UNKNOWN = 0, ADAPTER_TYPE_ETHERNET = 1, ADAPTER_TYPE_WIFI = 2, ADAPTER_TYPE_CELLULAR = 4,
                ADAPTER_TYPE_VPN = 8, ADAPTER_TYPE_LOOPBACK = 16, ADAPTER_TYPE_ANY = 32;
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class Builder {
        private AudioDeviceModule audioDeviceModule;

        Builder() {}
        /**
         * Options and the encoder and decoder factories are dropped here, whereas the real builder
         * passes them to the native factory.
         */
        public Builder setOptions(Options options) { return this; }
        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) { this.audioDeviceModule = audioDeviceModule; return this; }
        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) { return this; }
        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) { return this; }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            return new PeerConnectionFactory(audioDeviceModule);
        }
    }

    /**
     * Only sets the flag that createPeerConnectionFactory checks; the real initialize loads the
     * native library and applies the options, all of which this stub ignores.
     */
    public static void initialize(InitializationOptions options) { initialized = true; }

    public static Builder builder() { return new Builder(); }

    final AudioDeviceModule audioDeviceModule;
    volatile Thread signalingThread;
    final ExecutorService signaling = Executors.newSingleThreadExecutor(r -> {
        signalingThread = new Thread(r, "signaling_thread");
        signalingThread.setDaemon(true);
        return signalingThread;
    });

    private PeerConnectionFactory(AudioDeviceModule audioDeviceModule) { this.audioDeviceModule = audioDeviceModule; }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        if (signaling.isShutdown()) throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        return new PeerConnection(this, rtcConfig, observer);
    }

    public PeerConnection createPeerConnection(java.util.List<PeerConnection.IceServer> iceServers, PeerConnection.Observer observer) {
        return createPeerConnection(new PeerConnection.RTCConfiguration(iceServers), observer);
    }

    public MediaStream createLocalMediaStream(String label) { return new MediaStream(label); }

    public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(); }

    /**
     * The source is not linked to the track here, unlike the real factory, which builds the track
     * on that source.
     */
    public AudioTrack createAudioTrack(String id, AudioSource source) { return new AudioTrack(id); }

    public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(); }

    public VideoSource createVideoSource(boolean isScreencast, boolean alignTimestamps) { return new VideoSource(); }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id);
        source.tracks.add(track);
        return track;
    }

    public void dispose() { signaling.shutdown(); }

    static String newId() { return UUID.randomUUID().toString(); }
}
