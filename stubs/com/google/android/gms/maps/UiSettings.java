package com.google.android.gms.maps;

/**
 * Stand-in for the Maps SDK's UiSettings (see {@link SupportMapFragment}): the map's control and
 * gesture switches.
 */
public final class UiSettings {
  private boolean scroll = true;
  private boolean scrollDuringRotateOrZoom = true;
  private boolean zoom = true;
  private boolean rotate = true;
  private boolean tilt = true;
  private boolean compass = true;
  private boolean zoomControls = false;
  private boolean myLocationButton = true;

  public boolean isScrollGesturesEnabled() { return scroll; }
  public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }
  public boolean isScrollGesturesEnabledDuringRotateOrZoom() { return scrollDuringRotateOrZoom; }
  public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) { scrollDuringRotateOrZoom = enabled; }
  public boolean isZoomGesturesEnabled() { return zoom; }
  public boolean isRotateGesturesEnabled() { return rotate; }
  public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }
  public boolean isTiltGesturesEnabled() { return tilt; }
  public void setTiltGesturesEnabled(boolean enabled) { tilt = enabled; }
  public boolean isCompassEnabled() { return compass; }
  public void setCompassEnabled(boolean enabled) { compass = enabled; }
  public boolean isZoomControlsEnabled() { return zoomControls; }
  public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
  public boolean isMyLocationButtonEnabled() { return myLocationButton; }
  public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

  public void setAllGesturesEnabled(boolean enabled) {
    scroll = enabled;
    zoom = enabled;
    rotate = enabled;
    tilt = enabled;
  }
}
