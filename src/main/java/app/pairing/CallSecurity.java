package app.pairing;

/** The words were confirmed and the pairing is being saved. */
public final class CallSecurity implements DesktopPhase {
    public static final CallSecurity INSTANCE = new CallSecurity();

    private CallSecurity() {
    }

    public final String toString() {
        return "CallSecurity";
    }
}
