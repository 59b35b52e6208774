package com.melrivo.express_address.presentation.view.ui;

import dagger.internal.e;
import dagger.internal.i;

/**
 * get() delegates to the static method, so both paths return the same name.
 */
public final class SelectAddressViewModelNameFactory implements e<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  public static String provideViewModelName() {
    return i.e(SelectAddressViewModelName.className());
  }
}
