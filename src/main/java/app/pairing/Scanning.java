package app.pairing;

/** The QR scanner is open for the desktop's pairing link. */
public final class Scanning implements DesktopPhase {
    public static final Scanning INSTANCE = new Scanning();

    private Scanning() {
    }

    public final String toString() {
        return "Scanning";
    }
}
