// Stand-in for androidx.lifecycle statics merged by R8 (ViewModelKt.viewModelScope,
// ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner): hands on to the real functions.
package androidx.lifecycle;

import android.view.View;

public final class X_2 {
    private X_2() {
    }

    /** viewModelScope */
    public static w2.a_2 i(ViewModel viewModel) {
        return new w2.a_2(ViewModelKt.getViewModelScope(viewModel));
    }

    /** ViewTreeLifecycleOwner.get */
    public static LifecycleOwner f(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** ViewTreeViewModelStoreOwner.get */
    public static ViewModelStoreOwner g(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** ViewTreeLifecycleOwner.set */
    public static void j(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
