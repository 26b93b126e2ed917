/*
 * Service-level component that keeps only its singleton parent, exposes the service entry point it
 * implements, and adds no bindings of its own.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.net.TorServiceEntryPoint;

public final class ServiceComponentImpl implements TorServiceEntryPoint, ServiceComponent, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
