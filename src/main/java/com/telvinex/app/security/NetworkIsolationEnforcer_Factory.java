/*
 * A stateless factory that creates a new NetworkIsolationEnforcer on each get(). create() always
 * returns the single shared factory held in InstanceHolder.
 */
package com.telvinex.app.security;

import T5.d_2;

public final class NetworkIsolationEnforcer_Factory implements d_2 {
  @Override
  public NetworkIsolationEnforcer get() {
    return newInstance();
  }

  public static NetworkIsolationEnforcer_Factory create() {
    // The holder class is loaded only on first use, so the shared factory is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static NetworkIsolationEnforcer newInstance() {
    return new NetworkIsolationEnforcer();
  }

  public static final class InstanceHolder {
    static final NetworkIsolationEnforcer_Factory INSTANCE = new NetworkIsolationEnforcer_Factory();

    private InstanceHolder() {}
  }
}
