/*
 * Announces this phone's LAN addresses to the desktops paired under one pairing id, as a coroutine
 * body that never suspends. `invokeSuspend` asks the manager for LAN IPs and builds a
 * `lan_endpoint` JSON message with fixed port 9164, the IP list and a millisecond timestamp. It
 * encodes the message as UTF-8 and pushes it through `desktopHsPush` keyed by the pairing id.
 * `create` copies the manager and pairing id into a fresh instance, and `invoke` builds one and
 * runs it once. Failures are logged and swallowed, so the caller always gets Unit.
 */
package app.desktop;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import uniffi.lattice_core.Lattice_coreKt;

public final class AdvertiseLanEndpoint extends b6.SuspendLambda implements j6.Function2<Object, Object, Object> {
    public final DesktopPairManager manager;
    public final byte[] pairingId;

    public AdvertiseLanEndpoint(DesktopPairManager manager, Z5.Continuation continuation, byte[] pairingId) {
        super(2, continuation);
        this.manager = manager;
        this.pairingId = pairingId;
    }

    @Override
    public final Z5.Continuation create(Object value, Z5.Continuation continuation) {
        return new AdvertiseLanEndpoint(this.manager, continuation, this.pairingId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdvertiseLanEndpoint advertiseLanEndpoint = (AdvertiseLanEndpoint) create((v6.CoroutineScope) scope, (Z5.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        advertiseLanEndpoint.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        byte[] pairingId = this.pairingId;
        try {
            List lanIps = this.manager.collectLanIps();
            // With an empty list nothing is pushed; only an info line is logged.
            if (lanIps.isEmpty()) {
                Log.i("LatticeDesktopPair", "advertiseLanEndpoint: no LAN IPs to advertise (no/limited connectivity?)");
            } else {
                JSONObject json = new JSONObject();
                json.put("type", "lan_endpoint");
                json.put("port", 9164);
                JSONArray ipArray = new JSONArray();
                Iterator it = lanIps.iterator();
                while (it.hasNext()) {
                    ipArray.put((String) it.next());
                }
                json.put("ips", ipArray);
                // The timestamp is taken while the message is built, not when the push completes.
                json.put("ts_ms", System.currentTimeMillis());
                String string = json.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                byte[] bytes = string.getBytes(kotlin.text.Charsets.UTF_8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // The push result, passed through `U5.t_2.a`, is used only in the log line below.
                String receivers = U5.t_2.a(Lattice_coreKt.desktopHsPush(pairingId, bytes));
                Log.i("LatticeDesktopPair", "advertised LAN endpoint port=9164 ips=" + lanIps + " (receivers=" + receivers + ")");
            }
        } catch (Throwable e) {
            // Any throwable, whether from `collectLanIps`, JSON building or the push, ends here
            // and is logged with its message, not rethrown.
            k6.i.l("advertiseLanEndpoint: ", e.getMessage(), "LatticeDesktopPair");
        }
        return unit;
    }
}
