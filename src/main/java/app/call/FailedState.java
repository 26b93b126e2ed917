/*
 * Call state carrying a failure reason; two instances are equal exactly when their reasons are
 * equal.
 */
package app.call;

public final class FailedState implements CallState {
    public FailedState(String reason) { this.reason = reason; }
    public final String reason;
    /**
     * equals accepts a null reason through Objects.equals, but hashCode needs a non-null reason.
     */
    @Override public int hashCode() { return reason.hashCode(); }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof FailedState)) return false; FailedState o0 = (FailedState) o; return java.util.Objects.equals(reason, o0.reason); }
    @Override public String toString() { StringBuilder s = new StringBuilder("Failed(reason="); s.append(reason); s.append(')'); return s.toString(); }
}
