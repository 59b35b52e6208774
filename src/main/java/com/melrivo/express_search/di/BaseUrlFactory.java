/*
 * Provides the search base URL string by calling BaseUrlModule.provideBaseUrl on each get,
 * throwing NullPointerException if that method returns null.
 */
package com.melrivo.express_search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
  public final BaseUrlModule config;

  public BaseUrlFactory(BaseUrlModule config) {
    this.config = config;
  }

  @Override
  public String get() {
    return provideBaseUrl(config);
  }

  public static String provideBaseUrl(BaseUrlModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
