package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for the Maps SDK's Circle (see com.google.android.gms.maps.SupportMapFragment).
 */
public final class Circle {
  private final List<Circle> owner;
  private LatLng center;
  private double radius;
  private int fillColor;

  public Circle(List<Circle> owner, CircleOptions options) {
    this.owner = owner;
    center = options.getCenter();
    radius = options.getRadius();
    fillColor = options.getFillColor();
  }

  public LatLng getCenter() { return center; }
  public double getRadius() { return radius; }
  public void setRadius(double radius) { this.radius = radius; }
  public int getFillColor() { return fillColor; }
  public void setFillColor(int fillColor) { this.fillColor = fillColor; }

  public void remove() {
    owner.remove(this);
  }
}
