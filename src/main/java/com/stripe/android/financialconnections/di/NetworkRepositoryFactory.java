/*
 * Builds a repository.a from four inputs: a network service, request options, a request factory
 * and a core.c. Each get() reads all four providers in that order and calls provideInstance.
 * provideInstance forwards the values to u0.a_4.c and returns the result through Preconditions.e.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkRepositoryFactory implements Factory<com.stripe.android.financialconnections.repository.a> {
  /**
   * The first three providers carry the same types ApiRepositoryFactory uses, so these factories
   * share their inputs. The core.c provider is what this class adds.
   */
  public final Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider;

  public final Provider<ApiRequest.Options> optionsProvider;

  public final Provider<ApiRequest.b> requestFactoryProvider;

  public final Provider<com.stripe.android.core.c> coreProvider;

  public NetworkRepositoryFactory(Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider,
      Provider<ApiRequest.Options> optionsProvider, Provider<ApiRequest.b> requestFactoryProvider,
      Provider<com.stripe.android.core.c> coreProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.optionsProvider = optionsProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public com.stripe.android.financialconnections.repository.a get() {
    // Arguments are evaluated left to right, so the providers are read in field order on every
    // call, with nothing cached between calls.
    return provideInstance(networkServiceProvider.get(), optionsProvider.get(), requestFactoryProvider.get(), coreProvider.get());
  }

  public static NetworkRepositoryFactory create(Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider,
      Provider<ApiRequest.Options> optionsProvider, Provider<ApiRequest.b> requestFactoryProvider,
      Provider<com.stripe.android.core.c> coreProvider) {
    return new NetworkRepositoryFactory(networkServiceProvider, optionsProvider, requestFactoryProvider, coreProvider);
  }

  /**
   * The order service, options, request factory matches ApiRepositoryFactory, followed by core. It
   * must match u0.a_4.c's parameters.
   */
  public static com.stripe.android.financialconnections.repository.a provideInstance(
      com.stripe.android.financialconnections.network.a networkService, ApiRequest.Options options,
      ApiRequest.b requestFactory, com.stripe.android.core.c core) {
    return Preconditions.e(u0.a_4.c(networkService, options, requestFactory, core));
  }
}
