// Stand-in for androidx.activity.SystemBarStyle under its R8 name: holds the real style.
package b;

import android.content.res.Resources;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

public final class I_2 {
    public final SystemBarStyle a;

    public I_2(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.a = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
