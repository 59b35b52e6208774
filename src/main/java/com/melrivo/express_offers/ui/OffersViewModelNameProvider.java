/*
 * Dagger factory that supplies the literal from OffersViewModelNames, passed through
 * checkNotNullFromProvides like any other provided value.
 */
package com.melrivo.express_offers.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(OffersViewModelNames.getViewModelClassName());
  }
}
