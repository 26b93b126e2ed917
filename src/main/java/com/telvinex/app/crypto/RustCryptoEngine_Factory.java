/*
 * Creates RustCryptoEngine instances: it stores a provider of StrictDispatcherEnforcer, and each
 * get pulls an enforcer from it and builds a new engine.
 */
package com.telvinex.app.crypto;

import T5.d_2;

import Y3.B6;

import com.telvinex.app.security.StrictDispatcherEnforcer;

import javax.inject.Provider;

public final class RustCryptoEngine_Factory implements d_2 {
    private final d_2 dispatcherEnforcerProvider;

    /**
     * Adapts a javax.inject Provider through B6.a and then uses the same constructor as the d_2
     * overload.
     */
    public static RustCryptoEngine_Factory create(Provider<StrictDispatcherEnforcer> provider) {
        return new RustCryptoEngine_Factory(B6.a(provider));
    }

    @Override
    public RustCryptoEngine get() {
        // The cast assumes the provider yields a StrictDispatcherEnforcer.
        return newInstance((StrictDispatcherEnforcer) this.dispatcherEnforcerProvider.get());
    }

    public static RustCryptoEngine newInstance(StrictDispatcherEnforcer strictDispatcherEnforcer) {
        return new RustCryptoEngine(strictDispatcherEnforcer);
    }

    public static RustCryptoEngine_Factory create(d_2 dispatcherEnforcerProvider) {
        return new RustCryptoEngine_Factory(dispatcherEnforcerProvider);
    }

    public RustCryptoEngine_Factory(d_2 dispatcherEnforcerProvider) {
        this.dispatcherEnforcerProvider = dispatcherEnforcerProvider;
    }
}
