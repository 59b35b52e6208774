/*
 * Supplies a repository.e from three inputs: a network service, an ApiRequest.b request factory
 * and ApiRequest.Options. Each get() reads the three providers afresh and passes the values to
 * u0.a_4.e through provideInstance. The constructor and create only store the providers.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiBackedRepositoryFactory implements Factory<com.stripe.android.financialconnections.repository.e> {
  public final Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider;

  public final Provider<ApiRequest.b> requestFactoryProvider;

  public final Provider<ApiRequest.Options> optionsProvider;

  public ApiBackedRepositoryFactory(Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider,
      Provider<ApiRequest.b> requestFactoryProvider, Provider<ApiRequest.Options> optionsProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public com.stripe.android.financialconnections.repository.e get() {
    // Nothing is cached in this factory, so each call reads all three providers again.
    return provideInstance(networkServiceProvider.get(), requestFactoryProvider.get(), optionsProvider.get());
  }

  public static ApiBackedRepositoryFactory create(
      Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider,
      Provider<ApiRequest.b> requestFactoryProvider, Provider<ApiRequest.Options> optionsProvider) {
    return new ApiBackedRepositoryFactory(networkServiceProvider, requestFactoryProvider, optionsProvider);
  }

  /**
   * The order here is service, request factory, options. That matches u0.a_4.e, but not
   * ApiRepositoryFactory, which passes options before the request factory, so keep each factory's
   * order as it is when editing.
   */
  public static com.stripe.android.financialconnections.repository.e provideInstance(
      com.stripe.android.financialconnections.network.a networkService,
      ApiRequest.b requestFactory, ApiRequest.Options options) {
    return Preconditions.e(u0.a_4.e(networkService, requestFactory, options));
  }
}
