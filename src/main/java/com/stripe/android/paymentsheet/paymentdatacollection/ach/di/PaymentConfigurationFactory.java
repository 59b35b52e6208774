/*
 * Provides PaymentConfiguration by passing a Context from the provider to
 * AchModule.providePaymentConfiguration. DaggerAchComponent wires it to the provider built by
 * ContextFactory, so each get() first derives a Context from the application and then asks the
 * module for the configuration.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentConfigurationFactory implements Factory<PaymentConfiguration> {
  public final AchModule module;

  public final Provider<Context> contextProvider;

  public PaymentConfigurationFactory(AchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentConfiguration get() {
    // The Context is read on every call; this factory keeps no result.
    return providePaymentConfiguration(module, contextProvider.get());
  }

  public static PaymentConfigurationFactory create(AchModule module,
      Provider<Context> contextProvider) {
    return new PaymentConfigurationFactory(module, contextProvider);
  }

  public static PaymentConfiguration providePaymentConfiguration(AchModule instance,
      Context context) {
    return Preconditions.e(instance.providePaymentConfiguration(context));
  }
}
