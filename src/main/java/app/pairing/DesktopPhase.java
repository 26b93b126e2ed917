package app.pairing;

/**
 * Phase of the desktop-pairing screen: Idle, Scanning, HandshakingState, ConfirmSas,
 * CallSecurity (saving) or PairingError.
 */
public interface DesktopPhase {
}
