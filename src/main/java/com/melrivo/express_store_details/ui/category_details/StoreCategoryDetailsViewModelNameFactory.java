/*
 * Binds the fully qualified StoreCategoryDetailsViewModel class name as a String; get delegates to
 * the static provider, which returns the fixed name after a non-null check.
 */
package com.melrivo.express_store_details.ui.category_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreCategoryDetailsViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideStoreCategoryDetailsViewModelName();
  }

  public static String provideStoreCategoryDetailsViewModelName() {
    return Preconditions.checkNotNullFromProvides(StoreCategoryDetailsViewModelName.storeCategoryDetailsViewModelName());
  }
}
