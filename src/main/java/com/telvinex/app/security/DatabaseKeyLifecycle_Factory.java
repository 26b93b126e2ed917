/*
 * Builds DatabaseKeyLifecycle instances for dependency injection from two stored providers, one
 * for the Context and one for the KeystoreManager. get() reads both providers on each call and
 * hands the results to newInstance. The create overload that takes javax Providers first passes
 * each one through B6.a; the other overload stores its arguments unchanged.
 */
package com.telvinex.app.security;

import T5.d_2;

import Y3.B6;

import android.content.Context;

import javax.inject.Provider;

public final class DatabaseKeyLifecycle_Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 keystoreManagerProvider;

  public DatabaseKeyLifecycle_Factory(d_2 contextProvider,
      d_2 keystoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.keystoreManagerProvider = keystoreManagerProvider;
  }

  @Override
  public DatabaseKeyLifecycle get() {
    // Both providers are read in order on every get(), and each result is cast, because the fields
    // are typed as d_2.
    return newInstance((Context) contextProvider.get(), (KeystoreManager) keystoreManagerProvider.get());
  }

  public static DatabaseKeyLifecycle_Factory create(Provider<Context> contextProvider,
      Provider<KeystoreManager> keystoreManagerProvider) {
    // Each javax Provider is passed through B6.a separately before construction.
    return new DatabaseKeyLifecycle_Factory(B6.a(contextProvider), B6.a(keystoreManagerProvider));
  }

  public static DatabaseKeyLifecycle_Factory create(d_2 contextProvider,
      d_2 keystoreManagerProvider) {
    return new DatabaseKeyLifecycle_Factory(contextProvider, keystoreManagerProvider);
  }

  public static DatabaseKeyLifecycle newInstance(Context context, KeystoreManager keystoreManager) {
    return new DatabaseKeyLifecycle(context, keystoreManager);
  }
}
