// Stand-in for androidx.core.view.WindowCompat (R8 name in the mixed package Y3): hands on to the
// real setDecorFitsSystemWindows.
package Y3;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class n7 {
    private n7() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
