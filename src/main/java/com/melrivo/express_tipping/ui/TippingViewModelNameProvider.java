/*
 * Dagger factory whose get and static provideClassName both return TippingViewModelName's fixed
 * class name, failing through checkNotNullFromProvides if it were null.
 */
package com.melrivo.express_tipping.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TippingViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(TippingViewModelName.getClassName());
  }
}
