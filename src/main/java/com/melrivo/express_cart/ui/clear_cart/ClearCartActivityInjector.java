/*
 * Declares the single call that fills the injected fields of a ClearCartActivity.
 */
package com.melrivo.express_cart.ui.clear_cart;

public interface ClearCartActivityInjector {
  void injectClearCartActivity(ClearCartActivity activity);
}
