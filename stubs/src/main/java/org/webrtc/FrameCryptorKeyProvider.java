// Stand-in for org.webrtc.FrameCryptorKeyProvider (Stream's Android WebRTC build): a key ring per
// participant, plus the shared ring.
package org.webrtc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FrameCryptorKeyProvider {
    private final int keyRingSize;
    private final Map<String, byte[][]> rings = new ConcurrentHashMap<>();
    private volatile boolean disposed;

    FrameCryptorKeyProvider(int keyRingSize) { this.keyRingSize = keyRingSize; }

    public boolean setSharedKey(int index, byte[] key) { return setKey("", index, key); }

    public byte[] exportSharedKey(int index) { return exportKey("", index); }

    public boolean setKey(String participantId, int index, byte[] key) {
        if (disposed || index < 0 || index >= keyRingSize) return false;
        rings.computeIfAbsent(participantId, p -> new byte[keyRingSize][])[index] = key.clone();
        return true;
    }

    public byte[] exportKey(String participantId, int index) {
        byte[][] ring = rings.get(participantId);
        if (ring == null || index < 0 || index >= keyRingSize || ring[index] == null) return new byte[0];
        return ring[index].clone();
    }

    /**
     * Falls back on the shared ring at that index, whatever sharedKey was set to.
     */
    boolean hasKey(String participantId, int index) { return exportKey(participantId, index).length > 0 || exportKey("", index).length > 0; }

    public void dispose() {
        disposed = true;
        rings.clear();
    }
}
