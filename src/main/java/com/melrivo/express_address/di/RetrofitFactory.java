package com.melrivo.express_address.di;

import dagger.internal.e;
import dagger.internal.i;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit straight from the given module, with no other inputs.
 */
public final class RetrofitFactory implements e<Retrofit> {
  public final AddressApiModule module;

  public RetrofitFactory(AddressApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Every call goes back to the module; nothing is cached in this factory.
    return provideRetrofit(module);
  }

  public static Retrofit provideRetrofit(AddressApiModule instance) {
    return i.e(instance.provideRetrofit());
  }
}
