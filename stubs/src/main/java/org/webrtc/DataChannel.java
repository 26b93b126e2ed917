// Stand-in for org.webrtc.DataChannel (Android WebRTC): opens when its peer connection connects to a
// peer connection of this process, and hands each message to the matching channel there.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) { this.data = data; this.binary = binary; }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);
        void onStateChange();
        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    final PeerConnection owner;
    private final String label;
    final int id;
    final boolean negotiated;
    private volatile State state = State.CONNECTING;
    private volatile Observer observer;
    volatile DataChannel remote;

    DataChannel(PeerConnection owner, String label, int id, boolean negotiated) {
        this.owner = owner;
        this.label = label;
        this.id = id;
        this.negotiated = negotiated;
    }

    public String label() { return label; }
    public int id() { return id; }
    public State state() { return state; }
    /**
     * Always 0, since a message is handed to the other side's executor at once, where the library
     * counts bytes still queued for sending.
     */
    public long bufferedAmount() { return 0; }
    public void registerObserver(Observer observer) { this.observer = observer; }
    public void unregisterObserver() { observer = null; }

    public boolean send(Buffer buffer) {
        DataChannel to = remote;
        if (state != State.OPEN || to == null) return false;
        ByteBuffer copy = ByteBuffer.allocate(buffer.data.remaining());
        copy.put(buffer.data.duplicate()).flip();
        boolean binary = buffer.binary;
        to.owner.post(() -> {
            Observer o = to.observer;
            if (o != null && to.state == State.OPEN) o.onMessage(new Buffer(copy, binary));
        });
        return true;
    }

    /**
     * Goes straight to CLOSED, with no CLOSING step such as the library reports.
     */
    public void close() {
        if (state == State.CLOSED) return;
        setState(State.CLOSED);
        DataChannel to = remote;
        if (to != null) to.owner.post(() -> to.setState(State.CLOSED));
    }

    public void dispose() { close(); }

    void setState(State newState) {
        if (state == newState || state == State.CLOSED) return;
        state = newState;
        owner.post(() -> {
            Observer o = observer;
            if (o != null) o.onStateChange();
        });
    }
}
