/*
 * Supplies CurrencyRegistrar objects backed by a ConfigRepository. get pulls the repository from
 * the stored provider on each call and passes it to newInstance. Every call therefore builds a new
 * registrar around whatever repository the provider returns.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyDataSourceFactory implements Factory<CurrencyRegistrar> {
  public final Provider<ConfigRepository> dataSourceProvider;

  public CurrencyDataSourceFactory(Provider<ConfigRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CurrencyRegistrar get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CurrencyDataSourceFactory create(
      Provider<ConfigRepository> dataSourceProvider) {
    return new CurrencyDataSourceFactory(dataSourceProvider);
  }

  /**
   * This is the direct construction path for callers that already hold a repository.
   */
  public static CurrencyRegistrar newInstance(ConfigRepository dataSource) {
    return new CurrencyRegistrar(dataSource);
  }
}
