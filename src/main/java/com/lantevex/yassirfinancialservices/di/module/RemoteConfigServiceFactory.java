/*
 * Produces a RemoteConfigService by passing the Retrofit from its provider to
 * RetrofitServiceModule.provideRemoteConfigService. The factory stores only that provider and
 * keeps no result between get() calls.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  /**
   * Asked once per get().
   */
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public RemoteConfigServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteConfigService get() {
    return newInstance(retrofitProvider.get());
  }

  public static RemoteConfigServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RemoteConfigServiceFactory(retrofitProvider);
  }

  public static RemoteConfigService newInstance(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.provideRemoteConfigService(retrofit));
  }
}
