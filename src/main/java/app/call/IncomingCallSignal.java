/*
 * Immutable pair of a received CallSignal and the id of the contact it came from, with value
 * equality over both fields.
 */
package app.call;

import com.telvinex.app.network.webrtc.CallSignal;

public final class IncomingCallSignal {
    public IncomingCallSignal(CallSignal s, String senderContactId) { signal = s; this.senderContactId = senderContactId; }
    public final CallSignal signal; public final String senderContactId;
    /**
     * The hash is the hash of senderContactId plus 31 times the signal's hash. Both fields must be
     * non-null here, although equals tolerates nulls.
     */
    @Override public int hashCode() { return senderContactId.hashCode() + signal.hashCode() * 31; }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof IncomingCallSignal)) return false; IncomingCallSignal o0 = (IncomingCallSignal) o; return java.util.Objects.equals(signal, o0.signal) && java.util.Objects.equals(senderContactId, o0.senderContactId); }
    @Override public String toString() { StringBuilder s = new StringBuilder("IncomingCallSignal(signal="); s.append(signal); s.append(", senderContactId="); s.append(senderContactId); s.append(')'); return s.toString(); }
}
