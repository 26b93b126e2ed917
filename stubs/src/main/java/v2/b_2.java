// Stand-in for v2.b_2, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: b = the
// composition local (default: the owner set on the hosting view's tree, else the activity);
// a(composer) = current, passed as the R8-named owner type (k0_2, and j_2 when the owner has default
// factory and extras).
package v2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Finds the composition's store owner on the hosting view's tree, else the first context in the
 * wrapper chain that is one, and hands it on as k0_2, keeping the default factory and extras when
 * the owner offers them.
 */
public final class b_2 {
    public static final C0.d1_2 b = new C0.d1_2(() -> {
        View view = ComposerImpl.current().getView();
        ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get(view);
        Context context = view.getContext();
        while (owner == null && context != null) {
            if (context instanceof ViewModelStoreOwner) owner = (ViewModelStoreOwner) context;
            else context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return owner;
    });

    private b_2() {
    }

    public static androidx.lifecycle.k0_2 a(Composer composer) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ComposerImpl) composer).consume(b);
        if (owner == null || owner instanceof androidx.lifecycle.k0_2) return (androidx.lifecycle.k0_2) owner;
        if (owner instanceof HasDefaultViewModelProviderFactory) return new WithDefaults(owner);
        return owner::getViewModelStore;
    }

    private static final class WithDefaults implements androidx.lifecycle.k0_2, androidx.lifecycle.j_2 {
        private final ViewModelStoreOwner owner;

        WithDefaults(ViewModelStoreOwner owner) {
            this.owner = owner;
        }

        @Override
        public ViewModelStore getViewModelStore() {
            return owner.getViewModelStore();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
    }
}
