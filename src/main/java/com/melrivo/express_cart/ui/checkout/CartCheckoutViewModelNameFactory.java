/*
 * Hands the checkout view model's class name constant to the dependency graph, applying Dagger's
 * provides-null check on every get().
 */
package com.melrivo.express_cart.ui.checkout;

public final class CartCheckoutViewModelNameFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideCartCheckoutViewModelName();
  }

  public static String provideCartCheckoutViewModelName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CartCheckoutViewModelName.getCartCheckoutViewModelName());
  }
}
