package com.melrivo.express_tipping.di;

import com.melrivo.express_tipping.data.remote.Api;

import dagger.internal.e;
import dagger.internal.i;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TippingApiFactory implements e<Api> {
  public final Provider<Retrofit> retrofitProvider;

  public TippingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // Retrofit is requested from the provider on every get() and handed to the static provideApi.
    return provideApi(retrofitProvider.get());
  }

  public static Api provideApi(Retrofit retrofit) {
    return i.e(ApiModule.INSTANCE.provideApi(retrofit));
  }
}
