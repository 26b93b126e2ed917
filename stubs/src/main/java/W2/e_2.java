// Stand-in for androidx.work.impl.utils.NetworkRequestCompat (WorkManager 2.10, R8 name).
package W2;

import android.net.NetworkRequest;

public final class e_2 {
    public static final e_2 b = new e_2(null);

    public final NetworkRequest a;

    public e_2(NetworkRequest request) {
        this.a = request;
    }
}
