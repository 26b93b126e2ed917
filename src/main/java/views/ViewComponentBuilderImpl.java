/*
 * A Hilt view-component builder. view stores its argument and returns this for chaining, and build
 * returns a new ViewComponentImpl that receives none of the stored values.
 */
package views;

import android.view.View;

import app.di.ViewComponentImpl;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds the view component, which holds no bindings.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {

    public final int id;

    public final boolean withFragment;

    public View view;

    public ViewComponentBuilderImpl(int i, boolean withFragment) {
        this.id = i;
        this.withFragment = withFragment;
    }

    @Override
    public final ViewComponentBuilder view(View v) {
        // Calling getClass() throws NullPointerException for a null view before anything is
        // stored.
        v.getClass();
        view = v;
        return this;
    }

    @Override
    public final ViewComponent build() {
        return new ViewComponentImpl();
    }
}
