// Stand-in for androidx.work.impl.constraints.trackers.NetworkStateTracker (R8 name): f is the
// connectivity manager; the network callback that feeds d(state) is the app's own.
package T2;

import android.content.Context;
import android.net.ConnectivityManager;

public class h_2 extends f_2 {
    public final ConnectivityManager f;

    public h_2(Context context) {
        this.f = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public R2.h_2 c() {
        return i.a(f);
    }

    @Override
    public void e() {
    }

    @Override
    protected void stopTracking() {
    }
}
