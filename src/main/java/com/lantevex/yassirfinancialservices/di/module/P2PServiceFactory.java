/*
 * Creates a P2PService from the Retrofit its provider supplies, through
 * RetrofitServiceModule.provideP2PService. get() repeats the lookup on each call and never returns
 * null, because checkNotNullFromProvides throws on a null result.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class P2PServiceFactory implements Factory<P2PService> {
  /**
   * Resolved on every get(). Its result goes straight to the module.
   */
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public P2PServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PService get() {
    return newInstance(retrofitProvider.get());
  }

  public static P2PServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new P2PServiceFactory(retrofitProvider);
  }

  public static P2PService newInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.provideP2PService(retrofit));
  }
}
