package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps SDK's Polygon (see com.google.android.gms.maps.SupportMapFragment).
 */
public final class Polygon {
  private final List<Polygon> owner;
  private List<LatLng> points;

  public Polygon(List<Polygon> owner, PolygonOptions options) {
    this.owner = owner;
    points = new ArrayList<>(options.getPoints());
  }

  public List<LatLng> getPoints() { return points; }
  public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

  public void remove() {
    owner.remove(this);
  }
}
