/*
 * Returns a literal class name, so renaming that class won't update it.
 */
package com.melrivo.express_offers.ui;

public final class OffersViewModelNames {
  public static String getViewModelClassName() {
    return "com.melrivo.express_offers.ui.OffersAndPromosViewModel";
  }
}
