/*
 * Declares the one method by which a component receives a SelectAddressActivity to inject.
 */
package com.melrivo.express_address.presentation.view.ui;

public interface SelectAddressActivityComponent {
  public void injectSelectAddressActivity(SelectAddressActivity activity);
}
