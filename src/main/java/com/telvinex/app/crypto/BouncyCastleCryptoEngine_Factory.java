/*
 * Stateless factory: create always returns the same shared instance, while get and newInstance
 * build a new BouncyCastleCryptoEngine on every call.
 */
package com.telvinex.app.crypto;

import T5.d_2;

public final class BouncyCastleCryptoEngine_Factory implements d_2 {

    /**
     * The JVM builds INSTANCE only when this holder class is first touched, which is the first
     * create call.
     */
    public static final class InstanceHolder {
        static final BouncyCastleCryptoEngine_Factory INSTANCE = new BouncyCastleCryptoEngine_Factory();

        private InstanceHolder() {
        }
    }

    public static BouncyCastleCryptoEngine_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public BouncyCastleCryptoEngine get() {
        return newInstance();
    }

    public static BouncyCastleCryptoEngine newInstance() {
        return new BouncyCastleCryptoEngine();
    }
}
