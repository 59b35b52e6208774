/*
 * Supplies the repository.api.a value, which is the type CompositeRepositoryFactory takes as its
 * apiRepositoryProvider. Each get() reads a network service, request options and a request factory
 * from their providers. provideInstance passes them, in that order, to u0.a_4.b and returns the
 * result through Preconditions.e.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<com.stripe.android.financialconnections.repository.api.a> {
  public final Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider;

  public final Provider<ApiRequest.Options> optionsProvider;

  public final Provider<ApiRequest.b> requestFactoryProvider;

  public ApiRepositoryFactory(Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider,
      Provider<ApiRequest.Options> optionsProvider, Provider<ApiRequest.b> requestFactoryProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.optionsProvider = optionsProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public com.stripe.android.financialconnections.repository.api.a get() {
    // Each call reads all three providers again, in field order, and the factory keeps no result.
    return provideInstance(networkServiceProvider.get(), optionsProvider.get(), requestFactoryProvider.get());
  }

  public static ApiRepositoryFactory create(Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider,
      Provider<ApiRequest.Options> optionsProvider, Provider<ApiRequest.b> requestFactoryProvider) {
    return new ApiRepositoryFactory(networkServiceProvider, optionsProvider, requestFactoryProvider);
  }

  /**
   * Options come before the request factory here, which is the reverse of
   * ApiBackedRepositoryFactory. The order follows u0.a_4.b's parameters.
   */
  public static com.stripe.android.financialconnections.repository.api.a provideInstance(
      com.stripe.android.financialconnections.network.a networkService, ApiRequest.Options options,
      ApiRequest.b requestFactory) {
    return Preconditions.e(u0.a_4.b(networkService, options, requestFactory));
  }
}
