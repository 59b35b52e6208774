/*
 * Exposes the map-search class-name string as a Dagger Factory; get delegates to provideClassName,
 * which rejects null before returning.
 */
package com.melrivo.express_address.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapSearchViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(MapSearchViewModelName.className());
  }
}
