/*
 * Combines the products of other factories into a repository.c. Its inputs are a repository.a of
 * the type CoreRepositoryFactory yields, ApiRequest.Options from ApiRequestOptionsFactory, and a
 * repository.api.a from ApiRepositoryFactory, plus a locale and a core.c. Each get() reads all
 * five providers and hands the values to provideInstance. provideInstance forwards them to
 * u0.a_4.d and returns the result through Preconditions.e.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class CompositeRepositoryFactory implements Factory<com.stripe.android.financialconnections.repository.c> {
  /**
   * The first three fields are typed to match other factories' products, so this factory depends
   * on the values those factories supply.
   */
  public final Provider<com.stripe.android.repository.a> repositoryProvider;

  public final Provider<ApiRequest.Options> optionsProvider;

  public final Provider<com.stripe.android.financialconnections.repository.api.a> apiRepositoryProvider;

  public final Provider<Locale> localeProvider;

  public final Provider<com.stripe.android.core.c> coreProvider;

  public CompositeRepositoryFactory(Provider<com.stripe.android.repository.a> repositoryProvider,
      Provider<ApiRequest.Options> optionsProvider,
      Provider<com.stripe.android.financialconnections.repository.api.a> apiRepositoryProvider,
      Provider<Locale> localeProvider, Provider<com.stripe.android.core.c> coreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.optionsProvider = optionsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localeProvider = localeProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public com.stripe.android.financialconnections.repository.c get() {
    // Arguments are read left to right: repository, options, API repository, locale, core. Each
    // call asks every provider again.
    return provideInstance(repositoryProvider.get(), optionsProvider.get(), apiRepositoryProvider.get(), localeProvider.get(), coreProvider.get());
  }

  public static CompositeRepositoryFactory create(Provider<com.stripe.android.repository.a> repositoryProvider,
      Provider<ApiRequest.Options> optionsProvider,
      Provider<com.stripe.android.financialconnections.repository.api.a> apiRepositoryProvider,
      Provider<Locale> localeProvider, Provider<com.stripe.android.core.c> coreProvider) {
    return new CompositeRepositoryFactory(repositoryProvider, optionsProvider, apiRepositoryProvider, localeProvider, coreProvider);
  }

  /**
   * Parameter order must match u0.a_4.d. The locale and core.c are the same kinds of value that
   * AnalyticsTrackerFactory and RepositoryFactory also receive.
   */
  public static com.stripe.android.financialconnections.repository.c provideInstance(com.stripe.android.repository.a repository,
      ApiRequest.Options options,
      com.stripe.android.financialconnections.repository.api.a apiRepository, Locale locale,
      com.stripe.android.core.c core) {
    return Preconditions.e(u0.a_4.d(repository, options, apiRepository, locale, core));
  }
}
