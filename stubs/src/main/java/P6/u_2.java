// Stand-in for okhttp3.OkHttpClient under its R8 name P6.u_2; extends the real client.
package P6;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class u_2 extends OkHttpClient {
    public u_2(t_2 b) {
        super(b.builder.retryOnConnectionFailure(b.f).callTimeout(b.x, TimeUnit.MILLISECONDS));
    }
}
