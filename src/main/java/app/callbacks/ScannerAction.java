package app.callbacks;

import app.scanner.QrScanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action of the scanner screen. kind 6 is the torch button: it flips the torch state and
 * switches the camera's torch to match, when a camera session is running.
 */
public final class ScannerAction implements Function0 {
    public final QrScanner scanner;
    public final int kind;
    public final C0.g0_2 state;

    public ScannerAction(QrScanner scanner, int kind, C0.g0_2 state) {
        this.scanner = scanner;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean torchOn = !((Boolean) this.state.getValue()).booleanValue();
        Z.d_2 controller = this.scanner.cameraController;
        if (controller != null) {
            controller.g(torchOn);
        }
        this.state.setValue(Boolean.valueOf(torchOn));
        return Unit.INSTANCE;
    }
}
