// Stand-in for Z2.x, coil3.SingletonImageLoader: a(context) = get, the application's one image loader.
package Z2;

import android.content.Context;

public final class x {
    private static n_2 loader;

    private x() {
    }

    public static synchronized n_2 a(Context context) {
        if (loader == null) loader = new n_2(context.getApplicationContext());
        return loader;
    }
}
