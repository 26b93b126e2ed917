// Stand-in for com.google.mlkit.common.sdkinternal.MlKitContext (R8 names): c() getInstance, a()
// get(component class).
package b5;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private final h5.b_2 barcodeRegistration = new h5.b_2();

    private f_2() {
    }

    public static f_2 c() {
        return INSTANCE;
    }

    public Object a(Class<?> component) {
        // Only barcode registration here; ML Kit serves every component.
        if (component == h5.b_2.class) {
            return barcodeRegistration;
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
