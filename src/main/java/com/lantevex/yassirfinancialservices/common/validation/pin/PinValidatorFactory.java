/*
 * Dagger factory for PinValidator. On each get it reads a Context from the stored provider and
 * passes it to newValidator, so every call builds a new PinValidator. create only wraps the
 * constructor.
 */
package com.lantevex.yassirfinancialservices.common.validation.pin;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinValidatorFactory implements Factory<PinValidator> {
  public final Provider<Context> contextProvider;

  public PinValidatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PinValidator get() {
    return newValidator(contextProvider.get());
  }

  public static PinValidatorFactory create(Provider<Context> contextProvider) {
    return new PinValidatorFactory(contextProvider);
  }

  public static PinValidator newValidator(Context context) {
    return new PinValidator(context);
  }
}
