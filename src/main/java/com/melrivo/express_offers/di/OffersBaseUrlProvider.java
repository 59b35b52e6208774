/*
 * Dagger factory for a base-URL String: each get() asks the held ConfigModule through
 * provideBaseUrl, and a null result throws NullPointerException instead of being injected.
 */
package com.melrivo.express_offers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersBaseUrlProvider implements Factory<String> {
  public final ConfigModule config;

  public OffersBaseUrlProvider(ConfigModule config) {
    this.config = config;
  }

  @Override
  public String get() {
    return provideBaseUrl(config);
  }

  public static String provideBaseUrl(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
