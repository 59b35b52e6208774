/*
 * Exposes the module's Retrofit as a Dagger Factory; every get calls the module's provideRetrofit
 * afresh and throws if that returns null.
 */
package com.melrivo.express_address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final AddressApiModule module;

  public RetrofitFactory(AddressApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static Retrofit provideRetrofit(AddressApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
