/*
 * Hilt builder for the fragment component. ActivityComponentImpl sets the three ancestor fields
 * directly, fragment(...) records the fragment, and build() creates a FragmentComponentImpl from
 * the ancestors.
 */
package builders;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a fragment component from the three ancestors ActivityComponentImpl fills in.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {

    public SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl activityComponent;

    public Fragment fragment;

    @Override
    public final FragmentComponentBuilder fragment(Fragment f) {
        // getClass() on a null fragment throws NullPointerException, so null is rejected before it
        // is stored.
        f.getClass();
        fragment = f;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Only the three ancestors reach the component, and each is passed as it stands, or null
        // if it was never set. Each call builds a new component.
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
