/*
 * One ConnectivityManager callback class serves three owners, selected by kind. Kind 0 belongs to
 * a TorForegroundService and only logs the system DNS servers when a network appears. Kind 1
 * drives a TorConnectionManager: on availability it re-bootstraps or checks the link, and on loss
 * it forces the state to DisconnectedState. Kind 2 passes capability changes and losses to a
 * T2.h_2 owner. The owner is cast on each callback, so it must match the kind given at
 * construction, or a ClassCastException follows.
 */
package app.net;

import M2.z_2;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.telvinex.app.network.tor.TorForegroundService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TorNetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Expected to be 0, 1 or 2; any other value falls to the default branches, which in onLost act
     * like kind 2.
     */
    public final int kind;
    public final Object owner;

    public TorNetworkCallback(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    public void onAvailable(Network network) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                TorForegroundService torForegroundService = (TorForegroundService) this.owner;
                // Nothing is logged when there is no ConnectivityManager or no LinkProperties for
                // the network.
                if (torForegroundService.connectivityManager != null) {
                    LinkProperties linkProperties = torForegroundService.connectivityManager.getLinkProperties(network);
                    if (linkProperties != null) {
                        List dnsServers = linkProperties.getDnsServers();
                        Intrinsics.checkNotNullExpressionValue(dnsServers, "getDnsServers(...)");
                        Log.d("TorDNS", "System DNS servers detected (NOT used by Lattice): " + V5.m_2.y(dnsServers, null, null, null, null, 63));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                TorConnectionManager torConnectionManager = (TorConnectionManager) this.owner;
                Event value = (Event) torConnectionManager.getState().getValue();
                // Disconnected or Error leads to a restart attempt, and Connected only leads to a
                // connection check; any other Event value is left alone.
                if ((value instanceof DisconnectedState) || (value instanceof ErrorState)) {
                    Log.i("LatticeTor", "Network restored — re-bootstrapping Tor");
                    torConnectionManager.rebootstrapIfStale();
                    return;
                } else {
                    if (value instanceof ConnectedState) {
                        torConnectionManager.ensureConnected();
                        return;
                    }
                    return;
                }
            // Kinds other than 0 and 1, kind 2 included, keep the platform's default behaviour
            // here.
            default:
                super.onAvailable(network);
                return;
        }
    }

    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
                z_2.d().a(T2.i.a, "Network capabilities changed: " + networkCapabilities);
                T2.h_2 networkStateSink = (T2.h_2) this.owner;
                // Capability ids are Android constants: 12 INTERNET, 16 VALIDATED, 11 NOT_METERED
                // (negated, so the third flag is true on metered networks) and 18 NOT_ROAMING.
                networkStateSink.d(new R2.h_2(networkCapabilities.hasCapability(12), networkCapabilities.hasCapability(16), !networkCapabilities.hasCapability(11), networkCapabilities.hasCapability(18)));
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    public final void onLost(Network network) {
        switch (this.kind) {
            // Kind 0 does nothing on loss beyond the null check.
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Log.w("LatticeTor", "Network lost — marking Tor disconnected");
                ((TorConnectionManager) this.owner).getState().setValue(DisconnectedState.INSTANCE);
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                z_2.d().a(T2.i.a, "Network connection lost");
                T2.h_2 networkStateSink = (T2.h_2) this.owner;
                networkStateSink.d(T2.i.a(networkStateSink.f));
                return;
        }
    }
}
