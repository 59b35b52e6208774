package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for the Maps SDK's CameraUpdate (see {@link SupportMapFragment}): a change of the camera,
 * worked out against the map it is applied to.
 */
public final class CameraUpdate {
  interface Change {
    CameraPosition apply(GoogleMap map, CameraPosition from);
  }

  final Change change;

  CameraUpdate(Change change) {
    this.change = change;
  }
}
