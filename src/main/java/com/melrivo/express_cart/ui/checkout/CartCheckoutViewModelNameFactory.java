package com.melrivo.express_cart.ui.checkout;

public final class CartCheckoutViewModelNameFactory implements dagger.internal.e<String> {
  @Override
  public String get() {
    // Holds no state; get() only forwards to the static method below.
    return provideCartCheckoutViewModelName();
  }

  public static String provideCartCheckoutViewModelName() {
    return dagger.internal.i.e(CartCheckoutViewModelName.getCartCheckoutViewModelName());
  }
}
