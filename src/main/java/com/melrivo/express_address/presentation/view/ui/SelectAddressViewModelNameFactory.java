/*
 * Exposes the select-address class-name string as a Dagger Factory: get calls
 * provideViewModelName, which rejects a null before returning it.
 */
package com.melrivo.express_address.presentation.view.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(SelectAddressViewModelName.className());
  }
}
