/*
 * Builds FinancialSessionRequester objects for dependency injection. get() pulls one value from
 * each of the three providers and passes them to newInstance, which calls the requester's
 * constructor. The factory holds the providers rather than their values, so each get() reads them
 * again and returns a new requester. create() wraps the constructor for wiring code that holds
 * only providers.
 */
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;
import com.stripe.android.financialconnections.repository.FinancialConnectionsRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialSessionFactory implements Factory<FinancialSessionRequester> {
  public final Provider<FinancialConnectionsRepositoryProvider> repositoryProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  /**
   * Despite its generic type, the String this supplies is what newInstance receives as baseUrl, so
   * the wiring must bind the intended string here.
   */
  public final Provider<String> stringProvider;

  public FinancialSessionFactory(Provider<FinancialConnectionsRepositoryProvider> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider, Provider<String> stringProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FinancialSessionRequester get() {
    // Providers are read in constructor order: the repository provider, then the configuration,
    // then the string used as baseUrl.
    return newInstance(repositoryProvider.get(), configurationProvider.get(), stringProvider.get());
  }

  public static FinancialSessionFactory create(
      Provider<FinancialConnectionsRepositoryProvider> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<String> stringProvider) {
    return new FinancialSessionFactory(repositoryProvider, configurationProvider, stringProvider);
  }

  /**
   * Static so code holding plain values rather than providers can build a requester without a
   * factory instance.
   */
  public static FinancialSessionRequester newInstance(
      FinancialConnectionsRepositoryProvider repository,
      FinancialConnectionsSheet.Configuration configuration, String baseUrl) {
    return new FinancialSessionRequester(repository, configuration, baseUrl);
  }
}
