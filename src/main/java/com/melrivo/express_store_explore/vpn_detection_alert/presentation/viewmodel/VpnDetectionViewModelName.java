/*
 * Supplies a fixed fully qualified class name whose simple part is spelled VPNDetectionViewModel,
 * capitalised unlike this class's own name.
 */
package com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel;

public final class VpnDetectionViewModelName {
  public static String getClassName() {
    return "com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel.VPNDetectionViewModel";
  }
}
