/*
 * Supplies an AddressModel from ProvidersModule.INSTANCE with no inputs; a null result throws
 * NullPointerException, and nothing is cached.
 */
package com.melrivo.express.di;

import com.melrivo.account.address.model.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModelFactory implements Factory<AddressModel> {
  @Override
  public AddressModel get() {
    return provideAddressModel();
  }

  public static AddressModel provideAddressModel() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideAddressModel());
  }
}
