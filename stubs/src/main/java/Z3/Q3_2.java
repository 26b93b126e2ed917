// Stand-in for Z3.Q3_2, androidx.hilt.navigation.compose.HiltViewModelKt: a(owner, composer) =
// createHiltViewModelFactory: Hilt's view-model factory of the hosting activity over the owner's
// default factory (null when the owner has none).
package Z3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class Q3_2 {
    private Q3_2() {
    }

    public static androidx.lifecycle.f0_2 a(androidx.lifecycle.k0_2 owner, Composer composer) {
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) return null;
        Context context = ((ComposerImpl) composer).getView().getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return androidx.lifecycle.f0_2.of(HiltViewModelFactory.createInternal((Activity) context,
                ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()));
    }
}
