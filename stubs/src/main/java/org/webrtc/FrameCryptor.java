// Stand-in for org.webrtc.FrameCryptor (Stream's Android WebRTC build): no frames pass through it;
// it keeps its state and tells its observer whether a key is there for the chosen index.
package org.webrtc;

public class FrameCryptor {
    public enum FrameCryptionState { NEW, OK, ENCRYPTIONFAILED, DECRYPTIONFAILED, MISSINGKEY, KEYRATCHETED, INTERNALERROR }

    public interface Observer {
        void onFrameCryptionStateChanged(String participantId, FrameCryptionState newState);
    }

    private final String participantId;
    private final FrameCryptorKeyProvider keyProvider;
    private volatile boolean enabled;
    private volatile int keyIndex;
    private volatile Observer observer;
    private volatile boolean disposed;

    FrameCryptor(String participantId, FrameCryptorKeyProvider keyProvider) {
        this.participantId = participantId;
        this.keyProvider = keyProvider;
    }

    public String getParticipantId() { return participantId; }
    public boolean isEnabled() { return enabled; }
    public int getKeyIndex() { return keyIndex; }

    public void setEnabled(boolean enabled) {
        check();
        this.enabled = enabled;
        report();
    }

    public void setKeyIndex(int index) {
        check();
        keyIndex = index;
        report();
    }

    public void setObserver(Observer observer) { check(); this.observer = observer; }

    public void dispose() { check(); disposed = true; observer = null; }

    /**
     * Reports only when enabling or setting the key index, and only OK or MISSINGKEY, where the
     * library reports states as it encrypts or decrypts frames.
     */
    private void report() {
        Observer o = observer;
        if (o != null && enabled) o.onFrameCryptionStateChanged(participantId, keyProvider.hasKey(participantId, keyIndex) ? FrameCryptionState.OK : FrameCryptionState.MISSINGKEY);
    }

    private void check() {
        if (disposed) throw new IllegalStateException("FrameCryptor has been disposed.");
    }
}
