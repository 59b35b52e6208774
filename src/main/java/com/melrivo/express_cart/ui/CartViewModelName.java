/*
 * Returns the cart view model's fully qualified class name as a constant.
 */
package com.melrivo.express_cart.ui;

public final class CartViewModelName {
  public static String getCartViewModelName() {
    return "com.melrivo.express_cart.ui.CartViewModel";
  }
}
