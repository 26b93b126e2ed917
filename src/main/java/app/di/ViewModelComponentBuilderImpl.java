/*
 * Collects the SavedStateHandle and ViewModelLifecycle for one ViewModel component. build() then
 * creates a ViewModelCImpl over the stored singleton and activity-retained components, after
 * passing both collected values to A6_2.a. Each setter returns this, so calls can be chained.
 */
package app.di;

import Y3.A6_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final SingletonComponentImpl singletonCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        singletonCImpl = singletonComponent;
        activityRetainedCImpl = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponent build() {
        A6_2.a(savedStateHandle, SavedStateHandle.class);
        A6_2.a(viewModelLifecycle, ViewModelLifecycle.class);
        // Only the handle reaches ViewModelCImpl. The lifecycle is kept in this builder but is not
        // passed on.
        SavedStateHandle s = savedStateHandle;
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, s);
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle s) {
        // Calling getClass() on a null argument throws NullPointerException, so a null value is
        // rejected here in the setter.
        s.getClass();
        savedStateHandle = s;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle v) {
        v.getClass();
        viewModelLifecycle = v;
        return this;
    }

}
