/*
 * Contract the component meets so OrderCanceledBaseActivity can inject an OrderCanceledActivity.
 */
package com.melrivo.express_orders.ui.order_canceled;

public interface OrderCanceledInjector {
  void injectActivity(OrderCanceledActivity activity);
}
