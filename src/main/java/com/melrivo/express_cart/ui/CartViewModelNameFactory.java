package com.melrivo.express_cart.ui;

import dagger.internal.i;

public final class CartViewModelNameFactory implements dagger.internal.e<String> {
  @Override
  public String get() {
    // Holds no state; get() only forwards to the static method below.
    return provideCartViewModelName();
  }

  public static String provideCartViewModelName() {
    return i.e(CartViewModelName.getCartViewModelName());
  }
}
