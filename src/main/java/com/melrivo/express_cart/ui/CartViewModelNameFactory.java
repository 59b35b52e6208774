/*
 * Hands the cart view model's class name constant to the dependency graph, with Dagger's null
 * check applied on each get().
 */
package com.melrivo.express_cart.ui;

import dagger.internal.Preconditions;

public final class CartViewModelNameFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideCartViewModelName();
  }

  public static String provideCartViewModelName() {
    return Preconditions.checkNotNullFromProvides(CartViewModelName.getCartViewModelName());
  }
}
