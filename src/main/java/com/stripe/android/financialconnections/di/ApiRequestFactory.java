/*
 * Produces the ApiRequest.b request factory that several repository factories in this package
 * take, built from one core.b value. Each get() call passes that value to f1.a_4.j.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiRequestFactory implements Factory<ApiRequest.b> {
  public final Provider<com.stripe.android.core.b> coreProvider;

  public ApiRequestFactory(Provider<com.stripe.android.core.b> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public ApiRequest.b get() {
    return provideInstance(coreProvider.get());
  }

  public static ApiRequestFactory create(Provider<com.stripe.android.core.b> coreProvider) {
    return new ApiRequestFactory(coreProvider);
  }

  /**
   * The core argument has the same type that StripeCoreFactory supplies. The result is returned
   * through Preconditions.e.
   */
  public static ApiRequest.b provideInstance(com.stripe.android.core.b core) {
    return Preconditions.e(f1.a_4.j(core));
  }
}
