/*
 * Produces a MarketConfigService from whichever Retrofit the provider returns, by calling
 * RetrofitServiceModule.provideMarketConfigService. The call is made again on every get().
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MarketConfigServiceFactory implements Factory<MarketConfigService> {
  /**
   * The provider passed in decides which Retrofit arrives here, whether from RetrofitFactory or
   * from AlternateRetrofitFactory.
   */
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public MarketConfigServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketConfigService get() {
    return newInstance(retrofitProvider.get());
  }

  public static MarketConfigServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new MarketConfigServiceFactory(retrofitProvider);
  }

  public static MarketConfigService newInstance(Retrofit retrofit) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.provideMarketConfigService(retrofit));
  }
}
