// Stand-in for androidx.work.impl.foreground.SystemForegroundDispatcher (R8 name): hands on to the
// real createStartForegroundIntent.
package U2;

import android.content.Context;
import android.content.Intent;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkGenerationalId;

public final class a_2 {
    public static final String V = "ACTION_START_FOREGROUND";

    private a_2() {
    }

    public static Intent b(Context context, V2.g_2 id, M2.q_2 info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, new WorkGenerationalId(id.a, id.b),
                new ForegroundInfo(info.a, info.c, info.b));
    }
}
