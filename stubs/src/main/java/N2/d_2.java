// Stand-in for androidx.work.impl.Processor (R8 names for the fields the code reaches).
package N2;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public static final String l = M2.z_2.f("Processor");

    public PowerManager.WakeLock a;
    public final Context b;
    public final Map<String, H_2> f = new HashMap<>();
    public final Map<String, H_2> g = new HashMap<>();
    public final Object k = new Object();

    public d_2(Context context) {
        this.b = context;
    }
}
