// Stand-in for androidx.work.impl.constraints.trackers.NetworkStateTrackerKt (R8 name): the tag
// and getActiveNetworkState(connectivityManager), as the real function reads it.
package T2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public final class i {
    public static final String a = M2.z_2.f("NetworkStateTracker");

    private i() {
    }

    @SuppressWarnings("deprecation")
    public static R2.h_2 a(ConnectivityManager cm) {
        NetworkInfo info = cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        boolean validated = false;
        // Unlike WorkManager, this reads the active network with no API-level check and does not
        // log a SecurityException before reporting the network unvalidated.
        try {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
            validated = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (SecurityException e) {
            validated = false;
        }
        boolean metered = cm.isActiveNetworkMetered();
        boolean notRoaming = info != null && !info.isRoaming();
        return new R2.h_2(connected, validated, metered, notRoaming);
    }
}
