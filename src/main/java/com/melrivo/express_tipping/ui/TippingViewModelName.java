/*
 * Supplies a fixed fully qualified class name; no class is loaded.
 */
package com.melrivo.express_tipping.ui;

public final class TippingViewModelName {
  public static String getClassName() {
    return "com.melrivo.express_tipping.ui.TippingViewModel";
  }
}
