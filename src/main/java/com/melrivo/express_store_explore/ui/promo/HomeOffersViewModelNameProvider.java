/*
 * Dagger factory whose get and static provideClassName both return HomeOffersViewModelName's fixed
 * class name, failing through checkNotNullFromProvides if it were ever null.
 */
package com.melrivo.express_store_explore.ui.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeOffersViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(HomeOffersViewModelName.getClassName());
  }
}
