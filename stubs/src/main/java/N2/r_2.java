// Stand-in for androidx.work.impl.WorkManagerImpl (R8 name): holds the real instance.
package N2;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;

public final class r_2 {
    public final WorkManagerImpl a;

    private r_2(WorkManagerImpl impl) {
        this.a = impl;
    }

    /** getInstance(context) */
    public static r_2 a(Context context) {
        return new r_2(WorkManagerImpl.getInstance(context));
    }
}
