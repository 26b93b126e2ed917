/*
 * Dagger factory for StrictDispatcherEnforcer. create() returns one shared factory kept in a
 * lazily loaded holder class, and get() builds a new enforcer on every call.
 */
package com.telvinex.app.security;

import dagger.internal.Factory;

public final class StrictDispatcherEnforcer_Factory implements Factory {

    public static final class InstanceHolder {
        static final StrictDispatcherEnforcer_Factory INSTANCE = new StrictDispatcherEnforcer_Factory();

        private InstanceHolder() {
        }
    }

    public static StrictDispatcherEnforcer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StrictDispatcherEnforcer newInstance() {
        return new StrictDispatcherEnforcer();
    }

    @Override
    public StrictDispatcherEnforcer get() {
        return newInstance();
    }
}
