/*
 * Builds a repository.g from five inputs: a network service, a request factory, request options, a
 * locale and a core.c. Unlike the other repository factories here, provideInstance hands them to
 * r0.a.a instead of a u0.a_4 method and returns the result through Preconditions.e. Each get()
 * reads all providers again before that call.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<com.stripe.android.financialconnections.repository.g> {
  /**
   * These providers are stored as given and read only in get(). Their types match ones used by
   * ApiBackedRepositoryFactory and CompositeRepositoryFactory.
   */
  public final Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider;

  public final Provider<ApiRequest.b> requestFactoryProvider;

  public final Provider<ApiRequest.Options> optionsProvider;

  public final Provider<Locale> localeProvider;

  public final Provider<com.stripe.android.core.c> coreProvider;

  public RepositoryFactory(Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider,
      Provider<ApiRequest.b> requestFactoryProvider, Provider<ApiRequest.Options> optionsProvider,
      Provider<Locale> localeProvider, Provider<com.stripe.android.core.c> coreProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.optionsProvider = optionsProvider;
    this.localeProvider = localeProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public com.stripe.android.financialconnections.repository.g get() {
    // Providers are read left to right: service, request factory, options, locale, core.
    return provideInstance(networkServiceProvider.get(), requestFactoryProvider.get(), optionsProvider.get(), localeProvider.get(), coreProvider.get());
  }

  public static RepositoryFactory create(Provider<com.stripe.android.financialconnections.network.a> networkServiceProvider,
      Provider<ApiRequest.b> requestFactoryProvider, Provider<ApiRequest.Options> optionsProvider,
      Provider<Locale> localeProvider, Provider<com.stripe.android.core.c> coreProvider) {
    return new RepositoryFactory(networkServiceProvider, requestFactoryProvider, optionsProvider, localeProvider, coreProvider);
  }

  /**
   * The order request factory before options follows ApiBackedRepositoryFactory, not
   * NetworkRepositoryFactory. It has to match r0.a.a's parameters.
   */
  public static com.stripe.android.financialconnections.repository.g provideInstance(
      com.stripe.android.financialconnections.network.a networkService, ApiRequest.b requestFactory,
      ApiRequest.Options options, Locale locale, com.stripe.android.core.c core) {
    return Preconditions.e(r0.a.a(networkService, requestFactory, options, locale, core));
  }
}
