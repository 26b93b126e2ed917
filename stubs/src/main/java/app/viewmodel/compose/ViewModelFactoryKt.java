// Stand-in for hilt-navigation-compose's createHiltViewModelFactory under the app's name: Hilt's
// view-model factory over the owner's default one (Z3.Q3_2).
package app.viewmodel.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryKt {
    private ViewModelFactoryKt() {
    }

    public static ViewModelProvider.Factory createFactory(ViewModelStoreOwner owner, Composer composer) {
        return Z3.Q3_2.a(owner instanceof androidx.lifecycle.k0_2 ? (androidx.lifecycle.k0_2) owner : owner::getViewModelStore, composer);
    }
}
