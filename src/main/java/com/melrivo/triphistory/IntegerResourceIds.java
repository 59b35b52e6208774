/*
 * Holds named int constants and nothing else, with no methods and no instance state. Each field is
 * static final with a literal value, so the Java compiler copies the value into every class that
 * reads it. A changed number here reaches classes compiled earlier only after they are rebuilt.
 * The values rise in declaration order but skip some numbers, so no constant can be worked out
 * from another's position.
 */
package com.melrivo.triphistory;

/**
 * The class declares no constructor, so Java supplies a public no-argument one; an instance
 * carries no fields of its own, and every member is reached through the class name.
 */
public final class IntegerResourceIds {
  public static final int abc_config_activityDefaultDur = 2131427328;
  public static final int abc_config_activityShortDur = 2131427329;
  /**
   * This value jumps by two from the one before, one of the gaps noted above, so the values do not
   * form a dense range.
   */
  public static final int app_bar_elevation_anim_duration = 2131427331;
  public static final int bottom_sheet_slide_duration = 2131427336;
  public static final int cancel_button_image_alpha = 2131427337;
  public static final int config_tooltipAnimTime = 2131427339;
  public static final int design_snackbar_text_max_lines = 2131427341;
  public static final int design_tab_indicator_anim_duration_ms = 2131427342;
  public static final int hide_password_duration = 2131427344;
  public static final int m3_btn_anim_delay_ms = 2131427348;
  public static final int m3_btn_anim_duration_ms = 2131427349;
  public static final int m3_card_anim_delay_ms = 2131427350;
  public static final int m3_card_anim_duration_ms = 2131427351;
  public static final int m3_chip_anim_duration = 2131427352;
  public static final int m3_sys_motion_path = 2131427369;
  public static final int material_motion_duration_long_1 = 2131427376;
  public static final int material_motion_duration_long_2 = 2131427377;
  public static final int material_motion_duration_medium_1 = 2131427378;
  public static final int material_motion_duration_medium_2 = 2131427379;
  public static final int material_motion_duration_short_1 = 2131427380;
  public static final int material_motion_duration_short_2 = 2131427381;
  public static final int material_motion_path = 2131427382;
  public static final int mtrl_badge_max_character_count = 2131427383;
  public static final int mtrl_btn_anim_delay_ms = 2131427384;
  public static final int mtrl_btn_anim_duration_ms = 2131427385;
  public static final int mtrl_calendar_header_orientation = 2131427386;
  public static final int mtrl_calendar_selection_text_lines = 2131427387;
  public static final int mtrl_calendar_year_selector_span = 2131427388;
  public static final int mtrl_card_anim_delay_ms = 2131427389;
  public static final int mtrl_card_anim_duration_ms = 2131427390;
  public static final int mtrl_chip_anim_duration = 2131427391;
  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427400;
  public static final int mtrl_view_gone = 2131427401;
  public static final int mtrl_view_invisible = 2131427402;
  public static final int mtrl_view_visible = 2131427403;
  public static final int polyline_width = 2131427404;
  public static final int show_password_duration = 2131427407;
  public static final int status_bar_notification_info_maxnum = 2131427408;
  public static final int zoom_value = 2131427413;
}
