package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps SDK's Polyline (see com.google.android.gms.maps.SupportMapFragment).
 */
public final class Polyline {
  private final List<Polyline> owner;
  private final List<LatLng> points;

  public Polyline(List<Polyline> owner, PolylineOptions options) {
    this.owner = owner;
    points = new ArrayList<>(options.getPoints());
  }

  public List<LatLng> getPoints() { return points; }

  public void remove() {
    owner.remove(this);
  }
}
