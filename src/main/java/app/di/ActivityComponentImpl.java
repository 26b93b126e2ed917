/*
 * Activity-scoped Hilt component that keeps references to its singleton and activity-retained
 * parents and hands them on to child builders. Fragment builders receive all three components,
 * while view-model builders receive only the two parents. getHiltInternalFactoryFactory pairs a
 * new view-model builder with the key map from getViewModelKeys, which lists seven view-model
 * class names. Nothing is cached: each call builds a new builder or a new map.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import builders.FragmentComponentBuilderImpl;

import views.ViewComponentBuilderImpl;

import T5.b_2;
import T5.c_2;

import java.util.Collections;
import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {

    /**
     * Self-reference, so child builders can be given this component through a named field in the
     * same way as the two parents.
     */
    public final ActivityComponentImpl activityComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        SingletonComponentImpl singletonComponent = this.singletonComponent;
        ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponent;
        ActivityComponentImpl activityComponent = this.activityComponent;
        FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
        builder.singletonComponent = singletonComponent;
        builder.activityRetainedComponent = activityRetainedComponent;
        // Passes all three ancestors, which is the same set that FragmentComponentImpl's
        // constructor accepts.
        builder.activityComponent = activityComponent;
        return builder;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new view-model builder. FragmentComponentImpl
        // delegates here, so fragments get the same keys as the activity.
        Map mapViewModelKeys = getViewModelKeys();
        ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = this.singletonComponent;
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(mapViewModelKeys, new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = this.singletonComponent;
        return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        c_2 mapBuilder = new c_2(7);
        Boolean bool = Boolean.TRUE;
        // Entries are written straight into the map held in mapBuilder's field a. A repeated key
        // would replace the earlier value rather than add a second entry.
        Map entries = mapBuilder.a;
        // Keys are fully qualified view-model class names, each mapped to TRUE. Renaming or moving
        // a view model without updating its string here leaves the old name in the map.
        entries.put("app.chat.CallViewModel", bool);
        entries.put("app.contacts.ContactViewModel", bool);
        entries.put("app.chat.ChatViewModel", bool);
        entries.put("app.onboarding.OnboardingViewModel", bool);
        entries.put("app.pairing.PairedDesktopViewModel", bool);
        entries.put("app.backup.BackupViewModel", bool);
        entries.put("app.pairing.SetupViewModel", bool);
        // Seven entries are already in the map, so the non-empty branch runs and callers get a
        // read-only view that does not let them add or remove keys.
        Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
        return new b_2(map);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Unlike the other builders here, this one is given no parent component references.
        return new ViewComponentBuilderImpl(17, false);
    }
}
