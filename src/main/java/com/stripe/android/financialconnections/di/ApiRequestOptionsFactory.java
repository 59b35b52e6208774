/*
 * Builds the ApiRequest.Options that the repository factories take from two String inputs, a
 * publishable key and a stripe account. On each get() both are read and passed to f1.a_4.i.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiRequestOptionsFactory implements Factory<ApiRequest.Options> {
  /**
   * Both providers yield String, so swapping them would still compile. The publishable key must
   * stay the first constructor and create argument and the stripe account the second, because
   * get() passes them to provideInstance in that order.
   */
  public final Provider<String> publishableKeyProvider;

  public final Provider<String> stripeAccountProvider;

  public ApiRequestOptionsFactory(Provider<String> publishableKeyProvider,
      Provider<String> stripeAccountProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
    this.stripeAccountProvider = stripeAccountProvider;
  }

  @Override
  public ApiRequest.Options get() {
    return provideInstance(publishableKeyProvider.get(), stripeAccountProvider.get());
  }

  public static ApiRequestOptionsFactory create(Provider<String> publishableKeyProvider,
      Provider<String> stripeAccountProvider) {
    return new ApiRequestOptionsFactory(publishableKeyProvider, stripeAccountProvider);
  }

  public static ApiRequest.Options provideInstance(String publishableKey, String stripeAccount) {
    return Preconditions.e(f1.a_4.i(publishableKey, stripeAccount));
  }
}
