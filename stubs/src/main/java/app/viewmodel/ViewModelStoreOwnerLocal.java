// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under the app's
// name: current(composer) is the owner the composition provides (v2.b_2's local).
package app.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerLocal {
    private ViewModelStoreOwnerLocal() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return v2.b_2.a(composer);
    }
}
