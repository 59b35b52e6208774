/*
 * Dagger factory for the tipping Api. On each call, get takes a Retrofit from the injected
 * provider and passes it to ApiModule.INSTANCE.provideApi, so nothing is cached here.
 * checkNotNullFromProvides makes a null result fail instead of being injected.
 */
package com.melrivo.express_tipping.di;

import com.melrivo.express_tipping.data.remote.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TippingApiFactory implements Factory<Api> {
  public final Provider<Retrofit> retrofitProvider;

  public TippingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(retrofitProvider.get());
  }

  public static Api provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApi(retrofit));
  }
}
