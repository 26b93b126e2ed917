/*
 * Builds ExifStripper instances for dependency injection. get() takes a Context from
 * contextProvider and calls newInstance. The create overload that takes a javax Provider first
 * passes it through B6.a.
 */
package com.telvinex.app.security;

import T5.d_2;

import Y3.B6;

import android.content.Context;

import javax.inject.Provider;

public final class ExifStripper_Factory implements d_2 {
  private final d_2 contextProvider;

  public ExifStripper_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExifStripper get() {
    // The cast to Context is required because contextProvider is declared as d_2.
    return newInstance((Context) contextProvider.get());
  }

  public static ExifStripper_Factory create(Provider<Context> contextProvider) {
    return new ExifStripper_Factory(B6.a(contextProvider));
  }

  public static ExifStripper_Factory create(d_2 contextProvider) {
    return new ExifStripper_Factory(contextProvider);
  }

  public static ExifStripper newInstance(Context context) {
    return new ExifStripper(context);
  }
}
