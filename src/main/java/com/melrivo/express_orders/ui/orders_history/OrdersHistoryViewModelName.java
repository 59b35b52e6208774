/*
 * Exposes the fully qualified class name of OrdersHistoryViewModel as a string.
 */
package com.melrivo.express_orders.ui.orders_history;

public final class OrdersHistoryViewModelName {

  public static String viewModelClassName() {
    return "com.melrivo.express_orders.ui.orders_history.OrdersHistoryViewModel";
  }
}
