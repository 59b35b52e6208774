/*
 * Named int constants for the auth package's color resources; as static final compile-time
 * constants, their values are copied into each class that reads them.
 */
package com.melrivo.auth;

public final class ColorRes {
  public static final int black_ripple_color = 2131099700;

  public static final int country_item_bg_selector = 2131099788;

  public static final int orange_disabled = 2131100566;

  public static final int pin_color_idle_selector = 2131100569;

  public static final int send_btn_color_selector = 2131100983;

  public static final int send_button_background = 2131100984;

  public static final int send_button_text_color_selector = 2131100986;
}
