/*
 * Supplies the base URL string to the dependency graph by asking the held BaseUrlProvider on each
 * get() call, failing if it returns null.
 */
package com.melrivo.express_cart.di;

import dagger.internal.Preconditions;

public final class BaseUrlFactory implements dagger.internal.Factory<String> {
  public final BaseUrlProvider configuration;

  public BaseUrlFactory(BaseUrlProvider configuration) {
    this.configuration = configuration;
  }

  @Override
  public String get() {
    return provideBaseUrl(configuration);
  }

  public static String provideBaseUrl(BaseUrlProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
