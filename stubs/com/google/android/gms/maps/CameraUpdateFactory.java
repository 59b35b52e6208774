package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the Maps SDK's CameraUpdateFactory (see {@link SupportMapFragment}).
 */
public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  public static CameraUpdate zoomIn() {
    return zoomBy(1f);
  }

  public static CameraUpdate zoomBy(float amount) {
    return new CameraUpdate((map, from) ->
        new CameraPosition(from.target, map.clampZoom(from.zoom + amount), from.tilt, from.bearing));
  }

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate((map, from) ->
        new CameraPosition(latLng, map.clampZoom(zoom), from.tilt, from.bearing));
  }

  /** Needs the map's view to have its size, as the real factory does. */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate((map, from) -> {
      if (map.viewWidth() == 0 || map.viewHeight() == 0) {
        throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
      }
      return map.fit(bounds, map.viewWidth(), map.viewHeight(), padding, from);
    });
  }

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
    return new CameraUpdate((map, from) -> map.fit(bounds, width, height, padding, from));
  }
}
