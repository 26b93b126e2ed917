/*
 * Builds an activity component that shares the given singleton and activity-retained parents. The
 * activity setter returns the builder so calls can chain, and build creates a new component from
 * the two parents on every call.
 */
package activitybuilders;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity component under its singleton and activity-retained parents (id 11).
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public final int id;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent, int i, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.id = i;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity a) {
        // getClass throws NullPointerException on a null activity, so null is never stored.
        a.getClass();
        activity = a;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Each call returns a separate component; calling build twice gives two components over
        // the same parents.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
