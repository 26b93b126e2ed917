// Stands in for kotlinx.coroutines.android.HandlerContext (R8 name w6.d_2): field O is its Handler.
package w6;

import android.os.Handler;

public final class d_2 {
    public final Handler O;

    public d_2(Handler handler) {
        this.O = handler;
    }
}
