// Stand-in for androidx.core.splashscreen.SplashScreen.installSplashScreen (R8 name): the
// splashscreen library is not on the class path; the host shows no splash screen, so installing
// one leaves the activity as it is.
package Z1;

import android.app.Activity;

public final class c_2 {
    private c_2() {
    }

    public static void r(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
    }
}
