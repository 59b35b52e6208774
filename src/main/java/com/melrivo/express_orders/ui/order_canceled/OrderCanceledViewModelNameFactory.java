/*
 * Factory for the OrderCanceledViewModel class-name string. It takes no dependencies, and get()
 * simply delegates to the static provideViewModelName.
 */
package com.melrivo.express_orders.ui.order_canceled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCanceledViewModelNameFactory implements Factory<String> {

  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(OrderCanceledViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelName();
  }
}
