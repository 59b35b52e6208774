/*
 * Supplies the Retrofit that ProvidersModule.INSTANCE.provideAddressRetrofit builds, with no
 * inputs; a null result throws NullPointerException.
 */
package com.melrivo.express.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AltRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideAltRetrofit();
  }

  public static Retrofit provideAltRetrofit() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideAddressRetrofit());
  }
}
