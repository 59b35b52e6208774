package com.melrivo.express_address.presentation.viewmodel;

import dagger.internal.e;
import dagger.internal.i;

/**
 * get() delegates to provideClassName(), so instance and static callers agree.
 */
public final class MapSearchViewModelNameFactory implements e<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return i.e(MapSearchViewModelName.className());
  }
}
