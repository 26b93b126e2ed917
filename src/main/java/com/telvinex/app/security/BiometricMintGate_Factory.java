/*
 * Builds BiometricMintGate instances for dependency injection. get() takes a Context from the
 * stored contextProvider and passes it to newInstance. The create overload that takes a javax
 * Provider first passes it through B6.a.
 */
package com.telvinex.app.security;

import T5.d_2;

import Y3.B6;

import android.content.Context;

import javax.inject.Provider;

public final class BiometricMintGate_Factory implements d_2 {
  private final d_2 contextProvider;

  public BiometricMintGate_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricMintGate get() {
    // The cast is needed because contextProvider is held as d_2 rather than a typed Provider.
    return newInstance((Context) contextProvider.get());
  }

  public static BiometricMintGate_Factory create(Provider<Context> contextProvider) {
    return new BiometricMintGate_Factory(B6.a(contextProvider));
  }

  public static BiometricMintGate_Factory create(d_2 contextProvider) {
    return new BiometricMintGate_Factory(contextProvider);
  }

  public static BiometricMintGate newInstance(Context context) {
    return new BiometricMintGate(context);
  }
}
