/*
 * Hilt builder for the activity-retained component: savedStateHandleHolder(...) records the holder
 * after a null check, and build() creates an ActivityRetainedComponentImpl under the singleton
 * component given to the constructor.
 */
package l1;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component under the singleton component (id 9).
 */
public final class g0_2 implements ActivityRetainedComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    /**
     * The id passed in, 9 for this builder, is stored as given, and build does not read it.
     */
    public final int id;

    public SavedStateHandleHolder savedStateHandleHolder;

    public g0_2(SingletonComponentImpl singletonComponent, int i) {
        this.singletonComponent = singletonComponent;
        this.id = i;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // getClass() throws NullPointerException on a null holder, so null is never stored.
        holder.getClass();
        savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Each call builds a new component from the singleton component alone; the stored holder
        // is not passed in.
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
