/*
 * Supplies a fixed fully qualified class name; no class is loaded.
 */
package com.melrivo.express_store_explore.ui.categories;

public final class CategoriesViewModelName {
  public static String getClassName() {
    return "com.melrivo.express_store_explore.ui.categories.CategoriesViewModel";
  }
}
