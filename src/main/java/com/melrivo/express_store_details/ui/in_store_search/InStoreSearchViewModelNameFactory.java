/*
 * Binds the fully qualified InStoreSearchViewModel class name as a String; get and the static
 * provider both return that fixed text after a non-null check.
 */
package com.melrivo.express_store_details.ui.in_store_search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InStoreSearchViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInStoreSearchViewModelName();
  }

  public static String provideInStoreSearchViewModelName() {
    return Preconditions.checkNotNullFromProvides(InStoreSearchViewModelName.inStoreSearchViewModelName());
  }
}
