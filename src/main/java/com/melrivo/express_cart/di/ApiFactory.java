/*
 * Builds the Retrofit-backed Api for dependency injection: get() takes a Retrofit from the
 * injected provider and passes it, with the module, to provideApi.
 */
package com.melrivo.express_cart.di;

import com.melrivo.express_cart.data.remote.Api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiFactory implements dagger.internal.Factory<Api> {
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
    // Rejects a null result from the module with Dagger's provides-null error instead of handing
    // null to anything that depends on Api.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
