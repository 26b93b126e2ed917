/*
 * Builds ZkPakeExchange objects from two held providers, one yielding a TorConnectionManager and
 * one a CryptoEngine. Each get() call asks both providers for a value and passes the pair to
 * newInstance. The create overloads either pass javax.inject providers through B6.a or take d_2
 * providers directly.
 */
package com.telvinex.app.crypto.pake;

import app.net.TorConnectionManager;

import T5.d_2;

import Y3.B6;

import com.telvinex.app.crypto.CryptoEngine;

import javax.inject.Provider;

public final class ZkPakeExchange_Factory implements d_2 {
  private final d_2 torServiceProvider;

  private final d_2 cryptoEngineProvider;

  public ZkPakeExchange_Factory(d_2 torServiceProvider, d_2 cryptoEngineProvider) {
    this.torServiceProvider = torServiceProvider;
    this.cryptoEngineProvider = cryptoEngineProvider;
  }

  @Override
  public ZkPakeExchange get() {
    // Both providers are queried on every call, so whether instances are shared depends on those
    // providers; a provider yielding another type fails the cast with ClassCastException.
    return newInstance((TorConnectionManager) torServiceProvider.get(), (CryptoEngine) cryptoEngineProvider.get());
  }

  public static ZkPakeExchange_Factory create(Provider<TorConnectionManager> torServiceProvider,
      Provider<CryptoEngine> cryptoEngineProvider) {
    return new ZkPakeExchange_Factory(B6.a(torServiceProvider), B6.a(cryptoEngineProvider));
  }

  public static ZkPakeExchange_Factory create(d_2 torServiceProvider, d_2 cryptoEngineProvider) {
    return new ZkPakeExchange_Factory(torServiceProvider, cryptoEngineProvider);
  }

  public static ZkPakeExchange newInstance(TorConnectionManager torService,
      CryptoEngine cryptoEngine) {
    return new ZkPakeExchange(torService, cryptoEngine);
  }
}
