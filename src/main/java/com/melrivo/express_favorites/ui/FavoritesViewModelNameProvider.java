/*
 * Dagger factory that supplies the literal from FavoritesViewModelNames, passed through
 * checkNotNullFromProvides like any other provided value.
 */
package com.melrivo.express_favorites.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(FavoritesViewModelNames.getViewModelClassName());
  }
}
