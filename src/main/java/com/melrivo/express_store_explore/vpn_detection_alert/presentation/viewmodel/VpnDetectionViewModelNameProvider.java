/*
 * Dagger factory whose get and static provideClassName both return VpnDetectionViewModelName's
 * fixed string, so lookups must use that VPN spelling; checkNotNullFromProvides makes a null
 * result fail instead of being injected.
 */
package com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnDetectionViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(VpnDetectionViewModelName.getClassName());
  }
}
