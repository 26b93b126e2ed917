// Stand-in for androidx.work.impl.utils.WakeLocks (R8 name): hands on to the real newWakeLock.
package W2;

import android.content.Context;
import android.os.PowerManager;
import androidx.work.impl.utils.WakeLocks;

public final class j_2 {
    private j_2() {
    }

    public static PowerManager.WakeLock a(Context context, String tag) {
        return WakeLocks.newWakeLock(context, tag);
    }
}
