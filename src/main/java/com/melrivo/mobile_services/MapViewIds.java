/*
 * Holds fixed integer view ids; map, fab_center_position, ic_pin and ic_circle are the ones
 * MapWidgetBindingImpl maps to binding slots 1 to 4.
 */
package com.melrivo.mobile_services;

public final class MapViewIds {
  public static final int end = 2131362587;

  public static final int fab_center_position = 2131362640;

  public static final int ic_circle = 2131362793;

  public static final int ic_pin = 2131362794;

  public static final int mMap = 2131363136;

  public static final int map = 2131363144;

  public static final int motionLayout = 2131363215;

  public static final int start = 2131363729;
}
