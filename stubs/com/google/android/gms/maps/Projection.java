package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Maps SDK's Projection (see {@link SupportMapFragment}): Web Mercator from the
 * camera at the time it was taken, the camera target at the centre of the map's view.
 */
public final class Projection {
  private final CameraPosition camera;
  private final int width;
  private final int height;
  private final float density;

  Projection(CameraPosition camera, int width, int height, float density) {
    this.camera = camera;
    this.width = width;
    this.height = height;
    this.density = density;
  }

  public Point toScreenLocation(LatLng location) {
    double scale = 256 * density * Math.pow(2, camera.zoom);
    double x = (GoogleMap.worldX(location) - GoogleMap.worldX(camera.target)) * scale;
    double y = (GoogleMap.worldY(location) - GoogleMap.worldY(camera.target)) * scale;
    return new Point((int) Math.round(width / 2.0 + x), (int) Math.round(height / 2.0 + y));
  }
}
