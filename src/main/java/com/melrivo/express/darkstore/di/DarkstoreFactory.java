/*
 * Supplies an AppConfig by asking the DarkStoreModule given at construction. get forwards to the
 * static provideDarkstore, which throws NullPointerException on a null result and caches nothing.
 */
package com.melrivo.express.darkstore.di;

import com.melrivo.darkstore.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DarkstoreFactory implements Factory<AppConfig> {
  public final DarkStoreModule module;

  public DarkstoreFactory(DarkStoreModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideDarkstore(module);
  }

  public static AppConfig provideDarkstore(DarkStoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDarkStore());
  }
}
