/*
 * Builds the address ApiConfig from a Context through FeatureModule.INSTANCE. get fetches the
 * Context from its provider on each call, and the static provideAddress turns a null result into
 * NullPointerException.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_address.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressFactory implements Factory<ApiConfig> {
  public final Provider<Context> contextProvider;

  public AddressFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiConfig get() {
    return provideAddress(contextProvider.get());
  }

  public static ApiConfig provideAddress(Context context) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideApiConfig(context));
  }
}
