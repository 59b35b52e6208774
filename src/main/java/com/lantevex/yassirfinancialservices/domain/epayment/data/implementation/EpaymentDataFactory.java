/*
 * Supplies TopUpDataSourceImpl objects that combine a MelrivoPayProvider, a MarketConfigDataSource
 * and a DecimalSymbolsProvider. create stores three providers. get reads one value from each in
 * constructor order and passes them to newInstance, so every call builds a new data source.
 * Nothing is cached or checked here, and whether instances are reused depends on what each
 * provider returns.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.data.implementation;

import com.lantevex.yassirfinancialservices.repository.config.datasource.DecimalSymbolsProvider;
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EpaymentDataFactory implements Factory<TopUpDataSourceImpl> {
  /**
   * Supplies the MelrivoPayProvider, which is the first constructor argument.
   */
  public final Provider<MelrivoPayProvider> localSourceProvider;

  /**
   * Supplies the second constructor argument, the MarketConfigDataSource.
   */
  public final Provider<MarketConfigDataSource> remoteSourceProvider;

  /**
   * Supplies the third constructor argument, the DecimalSymbolsProvider.
   */
  public final Provider<DecimalSymbolsProvider> configSourceProvider;

  public EpaymentDataFactory(Provider<MelrivoPayProvider> localSourceProvider,
      Provider<MarketConfigDataSource> remoteSourceProvider,
      Provider<DecimalSymbolsProvider> configSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public TopUpDataSourceImpl get() {
    // The three providers are read left to right, which matches the parameter order of
    // newInstance.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), configSourceProvider.get());
  }

  public static EpaymentDataFactory create(Provider<MelrivoPayProvider> localSourceProvider,
      Provider<MarketConfigDataSource> remoteSourceProvider,
      Provider<DecimalSymbolsProvider> configSourceProvider) {
    return new EpaymentDataFactory(localSourceProvider, remoteSourceProvider, configSourceProvider);
  }

  public static TopUpDataSourceImpl newInstance(MelrivoPayProvider localSource,
      MarketConfigDataSource remoteSource, DecimalSymbolsProvider configSource) {
    return new TopUpDataSourceImpl(localSource, remoteSource, configSource);
  }
}
