/*
 * Hands the cart badge view model's class name constant to the dependency graph; get() and the
 * static provider return the same value after Dagger's null check.
 */
package com.melrivo.express_cart.ui.badge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartBadgeViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCartBadgeViewModelName();
  }

  public static String provideCartBadgeViewModelName() {
    return Preconditions.checkNotNullFromProvides(CartBadgeViewModelName.getCartBadgeViewModelName());
  }
}
