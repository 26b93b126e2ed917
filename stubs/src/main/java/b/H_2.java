// Stand-in for androidx.activity.SystemBarStyle.Companion's default detectDarkMode lambda (R8 name).
package b;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class H_2 {
    public static final Function1<Resources, Boolean> N =
            r -> (r.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private H_2() {
    }
}
