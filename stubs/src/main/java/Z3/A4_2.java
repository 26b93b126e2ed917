// Stand-in for Z3.A4_2, androidx.lifecycle.viewmodel.compose.ViewModelKt: b(modelClass, owner,
// factory, extras, composer) = viewModel(): the owner's view model of that class, made by the factory
// (the owner's default one when null) through the real ViewModelProvider.
package Z3;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class A4_2 {
    private A4_2() {
    }

    public static androidx.lifecycle.d0_2 b(Class modelClass, androidx.lifecycle.k0_2 owner,
            androidx.lifecycle.f0_2 factory, u2.c_2 extras, Composer composer) {
        ViewModelProvider.Factory f = factory != null ? factory
                : ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        // the real extras: the provider copies their map, which the R8-named wrapper doesn't fill
        return (androidx.lifecycle.d0_2) ViewModelProvider.Companion.create(owner.getViewModelStore(), f, extras.a)
                .get(modelClass);
    }
}
