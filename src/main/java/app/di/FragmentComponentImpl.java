/*
 * Fragment-level Hilt component that keeps only its parent activity component and reuses that
 * component's view-model factory, so fragments resolve view models with the activity's keys. It
 * also creates builders for views attached to a fragment.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragmentviews.ViewWithFragmentComponentBuilderImpl;

public final class FragmentComponentImpl extends FragmentComponentBase {

    public final ActivityComponentImpl activityComponent;

    /**
     * The singleton and retained components are accepted but not stored.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentComponentBuilderImpl();
    }
}
