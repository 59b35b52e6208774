package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Play services' LocationServices (play-services-location): the fused location
 * provider and the location settings check run in Google Play services, which this host lacks. These
 * clients hand on to the platform's LocationManager instead.
 */
public class LocationServices {
  private LocationServices() {
  }

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new PlatformLocationClient(context.getApplicationContext());
  }

  public static SettingsClient getSettingsClient(Context context) {
    return new PlatformLocationClient(context.getApplicationContext());
  }
}
