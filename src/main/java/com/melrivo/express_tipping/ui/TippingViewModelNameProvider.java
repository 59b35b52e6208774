package com.melrivo.express_tipping.ui;

import dagger.internal.e;
import dagger.internal.i;

public final class TippingViewModelNameProvider implements e<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return i.e(TippingViewModelName.getClassName());
  }
}
