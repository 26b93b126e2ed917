package app.callbacks;

import android.content.Context;

import app.scanner.ContactInput;
import app.scanner.InvalidScanResult;
import app.scanner.QrScanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a scanned text into a ContactInput for the screen's callback. The first contact or desktop
 * code ends the session (QrScanner.handled); other texts are passed on and scanning goes on.
 */
public final class ScanCallback implements Function1 {
    public final int kind;
    public final Context context;
    public final QrScanner scanner;
    public final Function1 analyzer;
    public final C0.g0_2 flashState;

    public ScanCallback(Context context, QrScanner scanner, Function1 analyzer, C0.g0_2 flashState, int kind) {
        this.kind = kind;
        this.context = context;
        this.scanner = scanner;
        this.analyzer = analyzer;
        this.flashState = flashState;
    }

    @Override
    public final Object invoke(Object obj) {
        ContactInput input = QrScanner.parse((String) obj);
        if (!(input instanceof InvalidScanResult)) {
            this.scanner.handled.set(true);
        }
        this.analyzer.invoke(input);
        return Unit.INSTANCE;
    }
}
