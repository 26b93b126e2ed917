/*
 * Fieldless call state that toString reports as having both a data channel and a media channel.
 */
package app.call;

public final class ConnectedState implements CallState {
    public ConnectedState() {}
    /**
     * Every instance hashes to 1231 + 1231*31 = 39392, which agrees with equals treating all
     * instances as equal.
     */
    @Override public int hashCode() { return Boolean.hashCode(true) + Boolean.hashCode(true) * 31; }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ConnectedState)) return false; return true; }
    @Override public String toString() { return "Connected(isDataChannel=true, isMediaChannel=true)"; }
}
