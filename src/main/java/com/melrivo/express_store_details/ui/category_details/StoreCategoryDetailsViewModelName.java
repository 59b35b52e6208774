package com.melrivo.express_store_details.ui.category_details;

/**
 * The name is a literal, so moving or renaming StoreCategoryDetailsViewModel leaves it stale.
 */
public final class StoreCategoryDetailsViewModelName {
  /**
   * Returns the name of the {@code StoreCategoryDetailsViewModel} class.
   */
  public static String storeCategoryDetailsViewModelName() {
    return "com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel";
  }
}
