/*
 * Supplies a HomeModule for injection by calling provideHomeFeature on the stored
 * ExploreHomeModule each time get() runs.
 */
package com.melrivo.express_store_explore.di;

import com.melrivo.home.HomeModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreHomeDependencyProvider implements Factory<HomeModule> {
  public final ExploreHomeModule module;

  public ExploreHomeDependencyProvider(ExploreHomeModule module) {
    this.module = module;
  }

  @Override
  public HomeModule get() {
    return provideHomeDependency(module);
  }

  /**
   * This method is static, so a caller holding only the module can get the value without a factory
   * instance; a null result throws NullPointerException.
   */
  public static HomeModule provideHomeDependency(ExploreHomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeFeature());
  }
}
