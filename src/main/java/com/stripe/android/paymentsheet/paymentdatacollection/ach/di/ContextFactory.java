/*
 * Provides an Android Context by asking AchModule.provideContext to derive it from the Application
 * taken from the provider. The module is held directly, not through a provider, so every get()
 * uses the same module object while reading the application again.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  public final AchModule module;

  public final Provider<Application> applicationProvider;

  public ContextFactory(AchModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AchModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  /**
   * Static so AchComponentImpl.resolveContext can get a Context from plain values without building
   * a factory.
   */
  public static Context provideContext(AchModule instance, Application application) {
    return Preconditions.e(instance.provideContext(application));
  }
}
