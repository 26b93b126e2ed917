/*
 * Event for the connected state that holds no data: every ConnectedState equals every other, and
 * its hash and text never change, so any instance can stand for the state.
 */
package app.net;

public final class ConnectedState implements Event {
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else {
            if(!(object instanceof ConnectedState)) {
                return false;
            } else {
                ((ConnectedState)object).getClass();
                return true;
            }
        }
    }

    /**
     * Always 3, which keeps hashing consistent with every instance being equal.
     */
    public final int hashCode() {
        return Integer.hashCode(3);
    }

    public final String toString() {
        return "Connected(circuitCount=3)";
    }
}
