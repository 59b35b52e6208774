package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for the Maps SDK's Marker (see com.google.android.gms.maps.SupportMapFragment): a marker
 * kept by its map until removed.
 */
public final class Marker {
  private final List<Marker> owner;
  private LatLng position;
  private float rotation;
  private boolean flat;
  private float anchorU;
  private float anchorV;
  private float zIndex;
  private BitmapDescriptor icon;

  public Marker(List<Marker> owner, MarkerOptions options) {
    this.owner = owner;
    position = options.getPosition();
    rotation = options.getRotation();
    flat = options.isFlat();
    anchorU = options.getAnchorU();
    anchorV = options.getAnchorV();
    zIndex = options.getZIndex();
    icon = options.getIcon();
  }

  public LatLng getPosition() { return position; }
  public void setPosition(LatLng position) { this.position = position; }
  public float getRotation() { return rotation; }
  public void setRotation(float rotation) { this.rotation = rotation; }
  public boolean isFlat() { return flat; }
  public void setFlat(boolean flat) { this.flat = flat; }
  public float getZIndex() { return zIndex; }
  public void setZIndex(float zIndex) { this.zIndex = zIndex; }
  public BitmapDescriptor getIcon() { return icon; }
  public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

  public void setAnchor(float u, float v) {
    anchorU = u;
    anchorV = v;
  }

  public void remove() {
    owner.remove(this);
  }
}
