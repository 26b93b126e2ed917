// Stand-in for m1.K_2, androidx.compose.ui.platform's configuration ComponentCallbacks2 (what
// LocalConfiguration registers): the code only unregisters it.
package m1;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class K_2 implements ComponentCallbacks2 {
    @Override public void onConfigurationChanged(Configuration newConfig) {}
    @Override public void onLowMemory() {}
    @Override public void onTrimMemory(int level) {}
}
