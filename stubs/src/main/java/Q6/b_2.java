// Stand-in for okhttp3.internal.Util (checkDuration, closeQuietly) under its R8 name Q6.b_2;
// hands on to the real functions.
package Q6;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

public final class b_2 {
    private b_2() {
    }

    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    public static void d(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
