/*
 * Dagger factory whose get and static provideClassName both return SectionsViewModelName's fixed
 * class name, failing through checkNotNullFromProvides if it were ever null.
 */
package com.melrivo.express_store_explore.ui.sections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionsViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(SectionsViewModelName.getClassName());
  }
}
