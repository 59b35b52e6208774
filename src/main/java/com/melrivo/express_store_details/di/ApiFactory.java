/*
 * Builds the store-details Api for Dagger: get fetches a Retrofit from the held provider at call
 * time and hands it with the module to provideApi, which calls NetworkModule.createApi and throws
 * NullPointerException on a null result.
 */
package com.melrivo.express_store_details.di;

import com.melrivo.express_store_details.data.remote.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiFactory implements Factory<Api> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static Api provideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createApi(retrofit));
  }
}
