package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the Maps SDK's BitmapDescriptorFactory (see
 * com.google.android.gms.maps.SupportMapFragment).
 */
public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {
  }

  public static BitmapDescriptor fromBitmap(Bitmap image) {
    return new BitmapDescriptor(image);
  }
}
