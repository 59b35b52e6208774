/*
 * Hands the clear-cart view model's class name constant to the dependency graph; get() delegates
 * to the static provider, which applies Dagger's null check.
 */
package com.melrivo.express_cart.ui.clear_cart;

import dagger.internal.Preconditions;

public final class ClearCartViewModelNameFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideClearCartViewModelName();
  }

  public static String provideClearCartViewModelName() {
    return Preconditions.checkNotNullFromProvides(ClearCartViewModelName.getClearCartViewModelName());
  }
}
