package com.melrivo.express_store_details.ui.product_details.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the fully qualified class name of the view model.
 */
public final class StoreProductDetailsViewModelNameProvider implements Factory<String> {
  /**
   * Holds no state, so every call returns the string from the static method below.
   */
  @Override
  public String get() {
    return provideViewModelName();
  }

  /**
   * Static so the name can be read without creating this factory.
   */
  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(StoreProductDetailsViewModelName.viewModelClassName());
  }
}
