/*
 * A u3.b_2 factory whose get builds a new BackgroundSender on every call from five providers.
 * Provider field names don't match the constructor slots they feed: storeProvider supplies the f_2
 * that becomes scheduler, and schedulerProvider supplies the A3.c_2 that becomes timeSource.
 */
package app.transport;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import s3.r_2;

import t3.f_2;

import z3.d_2;

public final class BackgroundSenderFactory implements u3.b_2 {
    public final Provider executorProvider;
    public final r_2 eventStoreProvider;
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider schedulerProvider;

    /**
     * The second parameter is storeProvider, which differs from the field declaration order;
     * callers must pass the providers in this parameter order.
     */
    public BackgroundSenderFactory(Provider executorProvider, Provider storeProvider, r_2 eventStoreProvider, Provider clockProvider, Provider schedulerProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Arguments map as follows: executorProvider to Executor, storeProvider to f_2,
        // eventStoreProvider to y3.c_2, clockProvider to d_2 and schedulerProvider to A3.c_2. Each
        // cast throws ClassCastException if a provider yields the wrong type.
        return new BackgroundSender(
                (Executor) this.executorProvider.get(),
                (f_2) this.storeProvider.get(),
                (y3.c_2) this.eventStoreProvider.get(),
                (d_2) this.clockProvider.get(),
                (A3.c_2) this.schedulerProvider.get()
        );
    }
}
