/*
 * Each thread is created by RustCryptoEngine.newHeavyCryptoThread, which receives the runnable
 * unchanged.
 */
package com.telvinex.app.crypto;

import java.util.concurrent.ThreadFactory;

/** Thread factory that delegates thread creation to RustCryptoEngine. */
public final class CryptoThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return RustCryptoEngine.newHeavyCryptoThread(runnable);
    }
}
