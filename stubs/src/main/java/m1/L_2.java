// Stand-in for m1.L_2, androidx.compose.ui.platform's image-cache ComponentCallbacks2 (what
// the resource image cache registers): the code only unregisters it.
package m1;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class L_2 implements ComponentCallbacks2 {
    @Override public void onConfigurationChanged(Configuration newConfig) {}
    @Override public void onLowMemory() {}
    @Override public void onTrimMemory(int level) {}
}
