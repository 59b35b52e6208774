/*
 * Supplies the address API object to Dagger. get fetches a Retrofit from retrofitProvider and
 * passes it with the module to provideAddressApi, which calls the module and throws if the module
 * returns null.
 */
package com.melrivo.express_address.di;

import com.melrivo.express_address.data.source.address.remote.AddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressApiFactory implements Factory<AddressApi> {
  public final AddressApiModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public AddressApiFactory(AddressApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    // The provider is queried on every call, so whether each AddressApi gets its own Retrofit
    // depends on that provider.
    return provideAddressApi(module, retrofitProvider.get());
  }

  public static AddressApi provideAddressApi(AddressApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressApi(retrofit));
  }
}
