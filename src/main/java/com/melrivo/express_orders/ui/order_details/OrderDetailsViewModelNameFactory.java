/*
 * Factory for the OrderDetailsViewModel class-name string. It takes no dependencies, and get()
 * simply delegates to the static provideViewModelName.
 */
package com.melrivo.express_orders.ui.order_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsViewModelNameFactory implements Factory<String> {

  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(OrderDetailsViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelName();
  }
}
