/*
 * Assembles a FinancialConnectionsRepository from three providers: the API service, the request
 * options and the ApiRequest factory. get() reads each provider once per call and passes the
 * values to newInstance, so every call yields a new repository. The argument order is service,
 * then options, then request factory, matching the repository constructor.
 */
package com.stripe.android.financialconnections.repository;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.financialconnections.network.FinancialConnectionsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<FinancialConnectionsRepository> {
  public final Provider<FinancialConnectionsApiService> serviceProvider;

  public final Provider<ApiRequest.Options> optionsProvider;

  public final Provider<ApiRequest.Factory> requestProvider;

  public ApiRepositoryFactory(Provider<FinancialConnectionsApiService> serviceProvider,
      Provider<ApiRequest.Options> optionsProvider, Provider<ApiRequest.Factory> requestProvider) {
    this.serviceProvider = serviceProvider;
    this.optionsProvider = optionsProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public FinancialConnectionsRepository get() {
    // Each call reads all three providers again, so a provider that builds new values gives every
    // repository its own service, options and request factory.
    return newInstance(serviceProvider.get(), optionsProvider.get(), requestProvider.get());
  }

  public static ApiRepositoryFactory create(Provider<FinancialConnectionsApiService> serviceProvider,
      Provider<ApiRequest.Options> optionsProvider, Provider<ApiRequest.Factory> requestProvider) {
    return new ApiRepositoryFactory(serviceProvider, optionsProvider, requestProvider);
  }

  /**
   * Static so callers with ready values can skip the providers; it does nothing beyond calling the
   * constructor.
   */
  public static FinancialConnectionsRepository newInstance(FinancialConnectionsApiService service,
      ApiRequest.Options options, ApiRequest.Factory apiRequestFactory) {
    return new FinancialConnectionsRepository(service, options, apiRequestFactory);
  }
}
