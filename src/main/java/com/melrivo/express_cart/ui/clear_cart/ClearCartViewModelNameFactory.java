package com.melrivo.express_cart.ui.clear_cart;

import dagger.internal.i;

public final class ClearCartViewModelNameFactory implements dagger.internal.e<String> {
  @Override
  public String get() {
    // Holds no state; get() only forwards to the static method below.
    return provideClearCartViewModelName();
  }

  public static String provideClearCartViewModelName() {
    return i.e(ClearCartViewModelName.getClearCartViewModelName());
  }
}
