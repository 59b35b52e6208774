/*
 * Holds one constant class-name string, returned unchanged by every className call.
 */
package com.melrivo.express_address.presentation.view.ui;

public final class SelectAddressViewModelName {
  public static String className() {
    return "com.melrivo.express_address.presentation.view.ui.SelectAddressViewModel";
  }
}
