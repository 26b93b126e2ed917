// Stand-in for com.google.mlkit.vision.barcode.BarcodeScannerOptions (R8 name): the formats asked
// for (256 = QR code).
package d5;

public final class b_2 {
    public final int a;

    public b_2(int formats) {
        this.a = formats;
    }
}
