/*
 * Hilt builder for the view-with-fragment component: view(...) records the view after a null
 * check, and build() returns a new ViewComponentImpl.
 */
package fragmentviews;

import android.view.View;

import app.di.ViewComponentImpl;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Builds the view-with-fragment component; ViewComponentImpl serves as that component too.
 */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {

    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View v) {
        // getClass() throws NullPointerException on a null view, rejecting it before storage.
        v.getClass();
        view = v;
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        // The constructor takes no arguments, so the recorded view does not reach the component.
        return new ViewComponentImpl();
    }
}
