/*
 * Provides the store-details base URL by reading ConfigModule.getBaseUrl on every get, throwing
 * NullPointerException rather than returning null.
 */
package com.melrivo.express_store_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
  public final ConfigModule config;

  public BaseUrlFactory(ConfigModule config) {
    this.config = config;
  }

  @Override
  public String get() {
    return provideBaseUrl(config);
  }

  public static String provideBaseUrl(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBaseUrl());
  }
}
