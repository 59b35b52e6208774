/*
 * Dagger factory that gets a Retrofit from the held NetworkModule on each get(). The module call
 * takes no arguments, and a null result throws NullPointerException.
 */
package com.melrivo.express_favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FavoritesRetrofitProvider implements Factory<Retrofit> {
  public final NetworkModule module;

  public FavoritesRetrofitProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static Retrofit provideRetrofit(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit());
  }
}
