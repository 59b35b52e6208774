package com.melrivo.express_cart.ui.badge;

import dagger.internal.e;
import dagger.internal.i;

public final class CartBadgeViewModelNameFactory implements e<String> {
  @Override
  public String get() {
    // Holds no state; get() only forwards to the static method below.
    return provideCartBadgeViewModelName();
  }

  public static String provideCartBadgeViewModelName() {
    return i.e(CartBadgeViewModelName.getCartBadgeViewModelName());
  }
}
