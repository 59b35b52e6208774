/*
 * Supplies HostVersion objects, each built from a single String taken from the injected provider.
 * Every get call reads the provider and constructs a new HostVersion.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteEndpointFactory implements Factory<HostVersion> {
  public final Provider<String> baseUrlProvider;

  public RemoteEndpointFactory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public HostVersion get() {
    return newInstance(baseUrlProvider.get());
  }

  public static RemoteEndpointFactory create(Provider<String> baseUrlProvider) {
    return new RemoteEndpointFactory(baseUrlProvider);
  }

  /**
   * The String is passed through unchanged, with no check.
   */
  public static HostVersion newInstance(String baseUrl) {
    return new HostVersion(baseUrl);
  }
}
