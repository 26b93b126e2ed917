package app.viewmodel;

import androidx.lifecycle.ViewModel;

import e0.I_2;

import o2.D_2;

/**
 * A view model holding a collection that is emptied when the view model is cleared.
 */
public class ListStoreViewModel extends ViewModel {
    public static final D_2 Companion = new D_2(1);

    public final I_2 items = new I_2(0);

    /**
     * Runs once the view model is destroyed and empties items in place.
     */
    @Override
    public final void onCleared() {
        I_2 objectList = this.items;
        // A non-empty collection is rejected with a ClassCastException.
        if (objectList.g() > 0) {
            objectList.h(0).getClass();
            throw new ClassCastException();
        }
        int _size = objectList.P;
        Object[] content = objectList.O;
        // Nulls every slot below _size so the backing array keeps no element referenced.
        for (int i = 0; i < _size; i++) {
            content[i] = null;
        }
        objectList.P = 0;

        objectList.M = false;
    }
}
