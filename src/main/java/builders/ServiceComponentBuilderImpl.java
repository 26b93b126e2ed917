/*
 * Hilt builder for the service component: service(...) records the service after a null check, and
 * build() creates a ServiceComponentImpl from the singleton component.
 */
package builders;

import android.app.Service;

import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component under the singleton component (id 10).
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public final int id;

    public Service service;

    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent, int i) {
        this.singletonComponent = singletonComponent;
        this.id = i;
    }

    @Override
    public final ServiceComponentBuilder service(Service s) {
        // getClass() throws NullPointerException on a null service, so null never gets stored.
        s.getClass();
        service = s;
        return this;
    }

    @Override
    public final ServiceComponent build() {
        // Neither the recorded service nor id is passed on, and each call makes a new
        // ServiceComponentImpl.
        return new ServiceComponentImpl(singletonComponent);
    }
}
