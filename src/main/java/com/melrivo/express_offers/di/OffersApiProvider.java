/*
 * Dagger factory for the offers Api. get() fetches a Retrofit from retrofitProvider and passes it,
 * with the held NetworkModule, to provideApi, which delegates to module.provideApi.
 */
package com.melrivo.express_offers.di;

import com.melrivo.express_offers.data.remote.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OffersApiProvider implements Factory<Api> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OffersApiProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // Nothing here caches: each get() fetches Retrofit again and asks the module again.
    return provideApi(module, retrofitProvider.get());
  }

  public static Api provideApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideApi(retrofit));
  }
}
