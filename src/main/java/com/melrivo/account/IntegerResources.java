/*
 * Holds int constants whose names refer to animation durations and delays, text and badge limits,
 * motion paths and view visibility. Each value has the high half 0x7F0B and a low half that rises
 * in declaration order. No two fields are equal, and none matches a FontResources value (high half
 * 0x7F09) or a StringResources value (0x7F14). The values themselves are large positive numbers,
 * not the durations or counts the names describe.
 */
package com.melrivo.account;

public final class IntegerResources {
  public static final int abc_config_activityDefaultDur = 0x7F0B0000;

  public static final int abc_config_activityShortDur = 0x7F0B0001;

  public static final int app_bar_elevation_anim_duration = 0x7F0B0003;

  public static final int bottom_sheet_slide_duration = 0x7F0B0008;

  public static final int cancel_button_image_alpha = 0x7F0B0009;

  public static final int config_tooltipAnimTime = 0x7F0B000B;

  public static final int design_snackbar_text_max_lines = 0x7F0B000D;

  public static final int design_tab_indicator_anim_duration_ms = 0x7F0B000E;

  /**
   * This holds 2131427344 (0x7F0B0010), not a length of time; read directly as milliseconds, it
   * would be about 25 days.
   */
  public static final int hide_password_duration = 0x7F0B0010;

  public static final int loyalty_points_animation_duration = 0x7F0B0012;

  public static final int m3_btn_anim_delay_ms = 0x7F0B0014;

  public static final int m3_btn_anim_duration_ms = 0x7F0B0015;

  public static final int m3_card_anim_delay_ms = 0x7F0B0016;

  public static final int m3_card_anim_duration_ms = 0x7F0B0017;

  public static final int m3_chip_anim_duration = 0x7F0B0018;

  public static final int m3_sys_motion_path = 0x7F0B0029;

  public static final int material_motion_duration_long_1 = 0x7F0B0030;

  public static final int material_motion_duration_long_2 = 0x7F0B0031;

  public static final int material_motion_duration_medium_1 = 0x7F0B0032;

  public static final int material_motion_duration_medium_2 = 0x7F0B0033;

  public static final int material_motion_duration_short_1 = 0x7F0B0034;

  public static final int material_motion_duration_short_2 = 0x7F0B0035;

  public static final int material_motion_path = 0x7F0B0036;

  /**
   * Holds 2131427383 (0x7F0B0037), so comparing a character count against the field itself tests
   * against that number, not against a small limit.
   */
  public static final int mtrl_badge_max_character_count = 0x7F0B0037;

  public static final int mtrl_btn_anim_delay_ms = 0x7F0B0038;

  public static final int mtrl_btn_anim_duration_ms = 0x7F0B0039;

  public static final int mtrl_calendar_header_orientation = 0x7F0B003A;

  public static final int mtrl_calendar_selection_text_lines = 0x7F0B003B;

  public static final int mtrl_calendar_year_selector_span = 0x7F0B003C;

  public static final int mtrl_card_anim_delay_ms = 0x7F0B003D;

  public static final int mtrl_card_anim_duration_ms = 0x7F0B003E;

  public static final int mtrl_chip_anim_duration = 0x7F0B003F;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7F0B0048;

  public static final int mtrl_view_gone = 0x7F0B0049;

  public static final int mtrl_view_invisible = 0x7F0B004A;

  public static final int mtrl_view_visible = 0x7F0B004B;

  public static final int show_password_duration = 0x7F0B004F;

  public static final int status_bar_notification_info_maxnum = 0x7F0B0050;
}
