/*
 * Returns the cart badge view model's fully qualified class name as a constant.
 */
package com.melrivo.express_cart.ui.badge;

public final class CartBadgeViewModelName {
  public static String getCartBadgeViewModelName() {
    return "com.melrivo.express_cart.ui.badge.CartBadgeViewModel";
  }
}
