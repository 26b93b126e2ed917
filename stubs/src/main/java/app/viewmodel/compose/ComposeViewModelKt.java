// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) under the
// app's name: the owner's view model of that class through the real ViewModelProvider.
package app.viewmodel.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeViewModelKt {
    private ComposeViewModelKt() {
    }

    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        ViewModelProvider.Factory f = factory != null ? factory
                : ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        return ViewModelProvider.Companion.create(owner.getViewModelStore(), f, extras).get(modelClass);
    }
}
