/*
 * Provides Android Resources by passing a Context from the provider to AchModule.provideResources.
 * AchComponentImpl calls the static provideResources directly with a newly resolved Context rather
 * than building this factory.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  public final AchModule module;

  public final Provider<Context> contextProvider;

  public ResourcesFactory(AchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  /**
   * Static entry used by AchComponentImpl.resolveResources; each call asks the module again.
   */
  public static Resources provideResources(AchModule instance, Context context) {
    return Preconditions.e(instance.provideResources(context));
  }
}
