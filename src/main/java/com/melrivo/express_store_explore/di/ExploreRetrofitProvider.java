/*
 * Supplies Retrofit for injection by calling ExploreModule.provideRetrofit on each get(). Nothing
 * is cached here, so every call reaches the module again, and a null result throws
 * NullPointerException.
 */
package com.melrivo.express_store_explore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ExploreRetrofitProvider implements Factory<Retrofit> {
  public final ExploreModule module;

  public ExploreRetrofitProvider(ExploreModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static Retrofit provideRetrofit(ExploreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
