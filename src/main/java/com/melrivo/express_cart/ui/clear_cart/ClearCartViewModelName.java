/*
 * Returns the clear-cart view model's fully qualified class name as a constant.
 */
package com.melrivo.express_cart.ui.clear_cart;

public final class ClearCartViewModelName {
  public static String getClearCartViewModelName() {
    return "com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel";
  }
}
