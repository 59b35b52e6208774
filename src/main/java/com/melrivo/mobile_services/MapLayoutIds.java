/*
 * Holds integer layout ids; the binder mapper looks up widget_map_selector.
 */
package com.melrivo.mobile_services;

public final class MapLayoutIds {
  public static final int widget_map_selector = 2131559045;

  public static final int melrivo_map = 2131559046;
}
