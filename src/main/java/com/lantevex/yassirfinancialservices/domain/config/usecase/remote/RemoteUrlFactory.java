/*
 * Supplies HostConfigSelector objects, each built from a single String taken from the injected
 * provider. Every get call reads the provider and constructs a new selector.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteUrlFactory implements Factory<HostConfigSelector> {
  public final Provider<String> baseUrlProvider;

  public RemoteUrlFactory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public HostConfigSelector get() {
    return newInstance(baseUrlProvider.get());
  }

  public static RemoteUrlFactory create(Provider<String> baseUrlProvider) {
    return new RemoteUrlFactory(baseUrlProvider);
  }

  /**
   * The String is passed through unchanged, with no check.
   */
  public static HostConfigSelector newInstance(String baseUrl) {
    return new HostConfigSelector(baseUrl);
  }
}
