/*
 * Call state for an incoming call, identified by a call id and a contact id; equality compares
 * both fields.
 */
package app.call;

public final class IncomingCallState implements CallState {
    public IncomingCallState(String callId, String contactId) { this.callId = callId; this.contactId = contactId; }
    public final String callId, contactId;
    /**
     * Computed as the contactId hash plus 31 times the callId hash, so swapping the two ids
     * generally changes the result. Neither id may be null here.
     */
    @Override public int hashCode() { return contactId.hashCode() + callId.hashCode() * 31; }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof IncomingCallState)) return false; IncomingCallState o0 = (IncomingCallState) o; return java.util.Objects.equals(callId, o0.callId) && java.util.Objects.equals(contactId, o0.contactId); }
    @Override public String toString() { StringBuilder s = new StringBuilder("IncomingCall(callId="); s.append(callId); s.append(", contactId="); s.append(contactId); s.append(')'); return s.toString(); }
}
