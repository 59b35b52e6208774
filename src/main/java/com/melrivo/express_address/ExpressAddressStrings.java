/*
 * Declares twenty-two compile-time int constants, named by prefix for address details, the map,
 * GPS, search and checkout addresses, with values rising in declaration order. Because each is a
 * static final int, javac copies the value into referencing classes, so a changed value reaches
 * them only after they are recompiled.
 */
package com.melrivo.express_address;

public final class ExpressAddressStrings {
  public static final int address_details_building_field_title = 2132017276;

  public static final int address_details_confirm = 2132017277;

  public static final int address_details_door_field_title = 2132017278;

  public static final int address_details_floor_field_title = 2132017279;

  public static final int address_map_button_select = 2132017283;

  public static final int address_map_current_position = 2132017284;

  public static final int address_map_pin_hint = 2132017285;

  public static final int address_no_gps_message = 2132017287;

  public static final int address_no_gps_title = 2132017288;

  public static final int address_search_empty_results_body = 2132017291;

  public static final int address_search_empty_results_title = 2132017292;

  public static final int address_search_empty_state_title = 2132017293;

  /**
   * The seven checkout_address constants take consecutive values 2132017626 through 2132017632,
   * while the map_ entries below jump to 2132018571.
   */
  public static final int checkout_address_delivery = 2132017626;

  public static final int checkout_address_mapSelect = 2132017627;

  public static final int checkout_address_orderForSomeElse_hint = 2132017628;

  public static final int checkout_address_previous = 2132017629;

  public static final int checkout_address_recent_clear = 2132017630;

  public static final int checkout_address_recent_searches = 2132017631;

  public static final int checkout_address_registered = 2132017632;

  public static final int map_address_find = 2132018571;

  public static final int map_address_search = 2132018572;

  public static final int map_recenter_button = 2132018574;
}
