package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the Maps SDK's BitmapDescriptor (see com.google.android.gms.maps.SupportMapFragment):
 * the image of a marker.
 */
public final class BitmapDescriptor {
  private final Bitmap bitmap;

  BitmapDescriptor(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }
}
