/*
 * Activity-retained Hilt component that holds its singleton parent and a cached lifecycle. It
 * creates activity component builders that carry both this component and the singleton parent.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import activitybuilders.ActivityComponentBuilderImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public final Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck keeps the first object the provider returns, so every
        // getActivityRetainedLifecycle call on this component yields the same lifecycle.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = this.singletonComponent;
        // Each call returns a new builder.
        return new ActivityComponentBuilderImpl(singletonComponent, 11, activityRetainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
