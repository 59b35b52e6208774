/*
 * Binds the fully qualified StoreSearchViewModel class name as a String; both get and the static
 * provider return that fixed text after a non-null check.
 */
package com.melrivo.express_search.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSearchViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideStoreSearchViewModelName();
  }

  public static String provideStoreSearchViewModelName() {
    return Preconditions.checkNotNullFromProvides(StoreSearchViewModelName.storeSearchViewModelName());
  }
}
