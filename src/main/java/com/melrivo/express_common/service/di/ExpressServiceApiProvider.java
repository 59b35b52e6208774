/*
 * Dagger factory for ExpressServiceApi. Each get() pulls a Retrofit from retrofitProvider and
 * passes it to provideApi, which asks ExpressServiceModule.INSTANCE to build the API.
 */
package com.melrivo.express_common.service.di;

import com.melrivo.express_common.service.remote.api.ExpressServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExpressServiceApiProvider implements Factory<ExpressServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ExpressServiceApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExpressServiceApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static ExpressServiceApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ExpressServiceModule.INSTANCE.provideExpressServiceApi(retrofit));
  }
}
