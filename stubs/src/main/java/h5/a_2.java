// Stand-in for ML Kit's barcode client check (R8 name): true means the bundled decoder, which this
// stand-in always is.
package h5;

public final class a_2 {
    private a_2() {
    }

    public static boolean c() {
        return true;
    }
}
