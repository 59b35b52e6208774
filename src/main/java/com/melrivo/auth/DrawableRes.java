/*
 * Named int constants for the auth package's drawable resources: backgrounds and container shapes,
 * several check icons, pin and max-pin error shapes, the back and drop-down navigation icons, a
 * search shape and a logo. The class has no methods or state. Every field is a static final
 * compile-time constant, so Java copies its value into each class that reads it, and a changed
 * value reaches those classes only once they are recompiled.
 */
package com.melrivo.auth;

public final class DrawableRes {
  public static final int back_button_background = 2131232754;

  public static final int bg_error_maxpin = 2131232814;

  public static final int bg_pin_item = 2131232865;

  public static final int bg_round_corners = 2131232876;

  public static final int circle_shape_tint700 = 2131232973;

  public static final int country_code_container_background = 2131233099;

  public static final int country_list_background = 2131233100;

  public static final int fg_error_maxpin = 2131233175;

  public static final int ic_check_icon = 2131233741;

  public static final int ic_empty_check_icon = 2131233842;

  public static final int ic_filled_check_icon = 2131233939;

  public static final int ic_filled_check_icon_old = 2131233940;

  public static final int ic_pin_code_verification_art = 2131234211;

  public static final int ic_positive = 2131234222;

  public static final int navigation_drop_down = 2131234646;

  public static final int navigation_icn_back_auth = 2131234651;

  public static final int phone_container_background = 2131234698;

  public static final int phone_number_container_background = 2131234700;

  public static final int phone_number_input_background = 2131234701;

  public static final int phone_number_input_background_success = 2131234702;

  public static final int pv_invisible_image = 2131234766;

  public static final int search_shape = 2131234806;

  public static final int melrivo_logo = 2131235126;
}
