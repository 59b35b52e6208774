/*
 * Holds one fixed integer id for a map style as a static constant.
 */
package com.melrivo.mobile_services;

public final class MapStyleIds {
  public static final int orange_melrivo_map_style = 2131951679;
}
