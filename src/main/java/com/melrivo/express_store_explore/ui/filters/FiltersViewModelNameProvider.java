/*
 * Dagger factory whose get and static provideClassName both return FiltersViewModelName's fixed
 * class name, failing through checkNotNullFromProvides if it were null.
 */
package com.melrivo.express_store_explore.ui.filters;

import dagger.internal.Preconditions;

public final class FiltersViewModelNameProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(FiltersViewModelName.getClassName());
  }
}
