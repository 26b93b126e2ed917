// Stand-in for okhttp3.OkHttpClient.Builder under its R8 name P6.t_2. The code writes two of the
// builder's internal fields directly (f = retryOnConnectionFailure, x = callTimeout in ms), which
// the real builder keeps private, so this holds them and hands them to a real Builder in P6.u_2.
package P6;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public final class t_2 {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    public boolean f = true;
    public int x;

    public final void a(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
    }

    public final void b(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
    }
}
