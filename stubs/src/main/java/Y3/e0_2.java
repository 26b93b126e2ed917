// Stand-in for androidx.camera.core.impl.utils.Threads.checkMainThread (R8 name in the mixed
// package Y3).
package Y3;

import android.os.Looper;

public final class e0_2 {
    private e0_2() {
    }

    public static void a() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
