// Stand-in for org.webrtc.FrameCryptorFactory (Stream's Android WebRTC build).
package org.webrtc;

public class FrameCryptorFactory {
    /**
     * Keeps only keyRingSize; the ratchet, magic-byte, tolerance and shared-key settings are
     * ignored.
     */
    public static FrameCryptorKeyProvider createFrameCryptorKeyProvider(boolean sharedKey, byte[] ratchetSalt, int ratchetWindowSize,
            byte[] uncryptedMagicBytes, int failureTolerance, int keyRingSize, boolean discardFrameWhenCryptorNotReady) {
        return new FrameCryptorKeyProvider(keyRingSize);
    }

    public static FrameCryptor createFrameCryptorForRtpSender(PeerConnectionFactory factory, RtpSender rtpSender, String participantId,
            FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        return new FrameCryptor(participantId, keyProvider);
    }

    public static FrameCryptor createFrameCryptorForRtpReceiver(PeerConnectionFactory factory, RtpReceiver rtpReceiver, String participantId,
            FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        return new FrameCryptor(participantId, keyProvider);
    }
}
