// Stand-in for androidx.work.Constraints as the code knows it (WorkManager 2.10, R8 names): the
// network type is R8's unboxed enum (NetworkType ordinal + 1), b the NetworkRequestCompat.
// of() and b() convert from and to the real 2.9.1 Constraints on the class path.
package M2;

import android.net.NetworkRequest;
import android.net.Uri;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import java.util.LinkedHashSet;
import java.util.Set;

public final class g_2 {
    public final int a;
    public final W2.e_2 b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final long g;
    public final long h;
    public final Set<?> i;

    public g_2(W2.e_2 requiredNetworkRequestCompat, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
               boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
               long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        this.b = requiredNetworkRequestCompat;
        this.a = requiredNetworkType;
        this.c = requiresCharging;
        this.d = requiresDeviceIdle;
        this.e = requiresBatteryNotLow;
        this.f = requiresStorageNotLow;
        this.g = contentTriggerUpdateDelayMillis;
        this.h = contentTriggerMaxDelayMillis;
        this.i = contentUriTriggers;
    }

    /** getRequiredNetworkRequest */
    public NetworkRequest a() {
        return b == null ? null : b.a;
    }

    /** Passes real Constraints (as a real WorkSpec holds them) as this type. */
    public static g_2 of(Constraints real) {
        return new g_2(new W2.e_2(null), real.getRequiredNetworkType().ordinal() + 1, real.requiresCharging(), real.requiresDeviceIdle(),
                real.requiresBatteryNotLow(), real.requiresStorageNotLow(), real.getContentTriggerUpdateDelayMillis(),
                real.getContentTriggerMaxDelayMillis(), real.getContentUriTriggers());
    }

    /** The real Constraints these stand for. */
    public Constraints b() {
        Set<Constraints.ContentUriTrigger> triggers = new LinkedHashSet<>();
        for (Object t : i) {
            triggers.add(t instanceof Constraints.ContentUriTrigger ? (Constraints.ContentUriTrigger) t : new Constraints.ContentUriTrigger((Uri) t, false));
        }
        return new Constraints(NetworkType.values()[a - 1], c, d, e, f, g, h, triggers);
    }
}
