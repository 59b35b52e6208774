/*
 * Exposes the fully qualified class name of OrderCanceledViewModel as a string.
 */
package com.melrivo.express_orders.ui.order_canceled;

public final class OrderCanceledViewModelName {

  public static String viewModelClassName() {
    return "com.melrivo.express_orders.ui.order_canceled.OrderCanceledViewModel";
  }
}
