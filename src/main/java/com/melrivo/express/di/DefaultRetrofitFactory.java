/*
 * Supplies the Retrofit built by ProvidersModule.INSTANCE.provideRetrofit with no inputs. A null
 * result throws NullPointerException, and each get asks again.
 */
package com.melrivo.express.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DefaultRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideDefaultRetrofit();
  }

  public static Retrofit provideDefaultRetrofit() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideRetrofit());
  }
}
