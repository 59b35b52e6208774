package com.melrivo.express_store_details.ui.in_store_search;

/**
 * The name is a literal, so moving or renaming InStoreSearchViewModel leaves it stale.
 */
public final class InStoreSearchViewModelName {
  /**
   * Returns the name of the {@code InStoreSearchViewModel} class.
   */
  public static String inStoreSearchViewModelName() {
    return "com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel";
  }
}
