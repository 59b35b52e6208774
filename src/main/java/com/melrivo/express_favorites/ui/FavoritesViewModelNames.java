/*
 * Returns a literal class name, so renaming that class won't update it.
 */
package com.melrivo.express_favorites.ui;

public final class FavoritesViewModelNames {
  public static String getViewModelClassName() {
    return "com.melrivo.express_favorites.ui.FavoritesViewModel";
  }
}
