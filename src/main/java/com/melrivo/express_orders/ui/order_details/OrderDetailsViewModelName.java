/*
 * Exposes the fully qualified class name of OrderDetailsViewModel as a string.
 */
package com.melrivo.express_orders.ui.order_details;

public final class OrderDetailsViewModelName {

  public static String viewModelClassName() {
    return "com.melrivo.express_orders.ui.order_details.OrderDetailsViewModel";
  }
}
