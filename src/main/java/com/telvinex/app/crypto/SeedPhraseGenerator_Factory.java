/*
 * Creates SeedPhraseGenerator instances: each get call takes a Context from the stored provider
 * and builds a new generator with it.
 */
package com.telvinex.app.crypto;

import T5.d_2;

import Y3.B6;

import android.content.Context;

import javax.inject.Provider;

public final class SeedPhraseGenerator_Factory implements d_2 {
    private final d_2 contextProvider;

    /**
     * Adapts a javax.inject Provider through B6.a before storing it.
     */
    public static SeedPhraseGenerator_Factory create(Provider<Context> provider) {
        return new SeedPhraseGenerator_Factory(B6.a(provider));
    }

    @Override
    public SeedPhraseGenerator get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static SeedPhraseGenerator newInstance(Context context) {
        return new SeedPhraseGenerator(context);
    }

    public static SeedPhraseGenerator_Factory create(d_2 contextProvider) {
        return new SeedPhraseGenerator_Factory(contextProvider);
    }

    public SeedPhraseGenerator_Factory(d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }
}
