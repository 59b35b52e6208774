/*
 * Returns the checkout view model's fully qualified class name as a constant.
 */
package com.melrivo.express_cart.ui.checkout;

public final class CartCheckoutViewModelName {
  public static String getCartCheckoutViewModelName() {
    return "com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel";
  }
}
