/*
 * Supplies a Retrofit instance on each get() call by delegating to NetworkModule.provideRetrofit,
 * and raises Dagger's provides-null error if that returns null.
 */
package com.melrivo.express_cart.di;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  public final NetworkModule module;

  public RetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static Retrofit provideRetrofit(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
