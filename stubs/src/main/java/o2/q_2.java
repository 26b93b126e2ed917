// Stand-in for androidx.fragment.app.FragmentActivity (R8 name): extends the real one; c() and d()
// are its renamed getDefaultViewModelProviderFactory() and getDefaultViewModelCreationExtras(),
// c0 the lazily made default factory of ComponentActivity, j() addOnContextAvailableListener().
package o2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class q_2 extends FragmentActivity {
    public final kotlin.Lazy c0 = kotlin.LazyKt.lazy(() -> androidx.lifecycle.f0_2.of(q_2.super.getDefaultViewModelProviderFactory()));

    public final void j(d.b_2 listener) {
        addOnContextAvailableListener(listener);
    }

    public androidx.lifecycle.f0_2 c() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return factory instanceof androidx.lifecycle.f0_2 ? (androidx.lifecycle.f0_2) factory : androidx.lifecycle.f0_2.of(factory);
    }

    public CreationExtras d() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c();
    }
}
