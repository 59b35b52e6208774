/*
 * Exposes the fully qualified class name of OrderTrackingViewModel as a string.
 */
package com.melrivo.express_orders.ui.order_tracking;

public final class OrderTrackingViewModelName {

  public static String viewModelClassName() {
    return "com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModel";
  }
}
