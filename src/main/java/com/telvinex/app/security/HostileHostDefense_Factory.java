/*
 * Builds HostileHostDefense instances for dependency injection from a stored context provider.
 * get() casts that provider's value to Context and constructs a new instance. The create overload
 * that takes a javax Provider first routes it through B6.a.
 */
package com.telvinex.app.security;

import T5.d_2;

import Y3.B6;

import android.content.Context;

import javax.inject.Provider;

public final class HostileHostDefense_Factory implements d_2 {
  private final d_2 contextProvider;

  public HostileHostDefense_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HostileHostDefense get() {
    return newInstance((Context) contextProvider.get());
  }

  public static HostileHostDefense_Factory create(Provider<Context> contextProvider) {
    // The javax Provider is handed to B6.a before the factory stores it.
    return new HostileHostDefense_Factory(B6.a(contextProvider));
  }

  public static HostileHostDefense_Factory create(d_2 contextProvider) {
    return new HostileHostDefense_Factory(contextProvider);
  }

  public static HostileHostDefense newInstance(Context context) {
    return new HostileHostDefense(context);
  }
}
