// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (R8 name): extends the real interface.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface f0_2 extends ViewModelProvider.Factory {
    /** Passes a factory made under the real name as this type. */
    static f0_2 of(ViewModelProvider.Factory factory) {
        return new f0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
