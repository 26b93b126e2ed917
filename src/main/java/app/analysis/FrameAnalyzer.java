package app.analysis;

import androidx.core.util.Consumer;

import app.scanner.QrScanner;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Receives what the QR detector found in each camera frame and hands the first code's text to the
 * callback, until the scanner has taken a result.
 */
public final class FrameAnalyzer implements Consumer {
    public final int kind;
    public final QrScanner scanner;
    public final h5.c_2 barcodeScanner;
    public final Z.d_2 controller;
    public final Function1 callback;

    public FrameAnalyzer(QrScanner scanner, h5.c_2 barcodeScanner, Z.d_2 controller, Function1 callback, int kind) {
        this.kind = kind;
        this.scanner = scanner;
        this.barcodeScanner = barcodeScanner;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        if (this.scanner.handled.get()) {
            return;
        }
        List<Barcode> codes = ((Q.c_2.Result) obj).getValue(this.barcodeScanner);
        if (codes == null || codes.isEmpty() || codes.get(0).getRawValue() == null) {
            return;
        }
        this.callback.invoke(codes.get(0).getRawValue());
    }
}
