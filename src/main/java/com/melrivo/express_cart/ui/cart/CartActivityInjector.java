/*
 * Declares the single call that fills the injected fields of a DarkStoreCartActivity.
 */
package com.melrivo.express_cart.ui.cart;

public interface CartActivityInjector {

    void injectCartActivity(DarkStoreCartActivity activity);
}
