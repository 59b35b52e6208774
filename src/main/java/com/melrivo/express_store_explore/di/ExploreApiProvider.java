/*
 * Builds the explore Api for injection. Each get() fetches a Retrofit from its provider and passes
 * it to ExploreModule.provideApi; nothing is cached, so every get() repeats both calls.
 */
package com.melrivo.express_store_explore.di;

import com.melrivo.express_store_explore.data.remote.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExploreApiProvider implements Factory<Api> {
  public final ExploreModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ExploreApiProvider(ExploreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static Api provideApi(ExploreModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, rather
    // than passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
