package app.pairing;

/** No pairing in progress; the screen lists the paired desktops. */
public final class Idle implements DesktopPhase {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    public final String toString() {
        return "Idle";
    }
}
