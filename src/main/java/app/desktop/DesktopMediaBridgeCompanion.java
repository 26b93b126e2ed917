package app.desktop;

/** Companion object of DesktopMediaBridge; the bridge's constants are its own private fields. */
public final class DesktopMediaBridgeCompanion {
}
