package com.melrivo.express_store_explore.ui.promo;

import dagger.internal.e;
import dagger.internal.i;

/**
 * get() only delegates to provideClassName, so both routes return the same string.
 */
public final class HomeOffersViewModelNameProvider implements e<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return i.e(HomeOffersViewModelName.getClassName());
  }
}
