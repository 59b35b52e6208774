/*
 * Supplies the base URL string for injection by asking ExploreConfig on every get(), with no
 * caching, and fails with NullPointerException when the config returns null.
 */
package com.melrivo.express_store_explore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreBaseUrlProvider implements Factory<String> {
  public final ExploreConfig config;

  public ExploreBaseUrlProvider(ExploreConfig config) {
    this.config = config;
  }

  @Override
  public String get() {
    return provideBaseUrl(config);
  }

  public static String provideBaseUrl(ExploreConfig instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
