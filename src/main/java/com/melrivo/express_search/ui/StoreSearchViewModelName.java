package com.melrivo.express_search.ui;

/**
 * The name is a literal, so moving or renaming StoreSearchViewModel leaves it stale.
 */
public final class StoreSearchViewModelName {
  /**
   * Returns the name of the {@code StoreSearchViewModel} class.
   */
  public static String storeSearchViewModelName() {
    return "com.melrivo.express_search.ui.StoreSearchViewModel";
  }
}
