/*
 * Holds int constants whose names refer to text entries: widget labels and accessibility
 * descriptions, date and time picker messages, motion easing and path entries, and profile and
 * menu labels such as names, email, gender and referral code. Each value has the high half 0x7F14,
 * which no FontResources or IntegerResources value has. Fields are declared in ascending value
 * order rather than alphabetical order. The values are compile-time constants, so each caller
 * keeps its own copy from when it was compiled and must be rebuilt to see an edited value.
 */
package com.melrivo.account;

public final class StringResources {
  /**
   * The first 27 fields run without a gap from 0x7F140020, the smallest value here at 2132017184,
   * to 0x7F14003A, one step per field.
   */
  public static final int abc_action_bar_home_description = 0x7F140020;

  public static final int abc_action_bar_up_description = 0x7F140021;

  public static final int abc_action_menu_overflow_description = 0x7F140022;

  public static final int abc_action_mode_done = 0x7F140023;

  public static final int abc_activity_chooser_view_see_all = 0x7F140024;

  public static final int abc_activitychooserview_choose_application = 0x7F140025;

  public static final int abc_capital_off = 0x7F140026;

  public static final int abc_capital_on = 0x7F140027;

  public static final int abc_menu_alt_shortcut_label = 0x7F140028;

  public static final int abc_menu_ctrl_shortcut_label = 0x7F140029;

  public static final int abc_menu_delete_shortcut_label = 0x7F14002A;

  public static final int abc_menu_enter_shortcut_label = 0x7F14002B;

  public static final int abc_menu_function_shortcut_label = 0x7F14002C;

  public static final int abc_menu_meta_shortcut_label = 0x7F14002D;

  public static final int abc_menu_shift_shortcut_label = 0x7F14002E;

  public static final int abc_menu_space_shortcut_label = 0x7F14002F;

  public static final int abc_menu_sym_shortcut_label = 0x7F140030;

  public static final int abc_prepend_shortcut_label = 0x7F140031;

  public static final int abc_search_hint = 0x7F140032;

  public static final int abc_searchview_description_clear = 0x7F140033;

  public static final int abc_searchview_description_query = 0x7F140034;

  public static final int abc_searchview_description_search = 0x7F140035;

  public static final int abc_searchview_description_submit = 0x7F140036;

  public static final int abc_searchview_description_voice = 0x7F140037;

  public static final int abc_shareactionprovider_share_with = 0x7F140038;

  public static final int abc_shareactionprovider_share_with_application = 0x7F140039;

  public static final int abc_toolbar_collapse_description = 0x7F14003A;

  /**
   * After 0x7F14003A the low half jumps to 0x00D7, and such jumps recur through the class, so a
   * value cannot be worked out by adding one to its neighbour's.
   */
  public static final int androidx_startup = 0x7F1400D7;

  public static final int appbar_scrolling_view_behavior = 0x7F1400D9;

  public static final int birthday = 0x7F140115;

  public static final int bottom_sheet_behavior = 0x7F140124;

  public static final int bottomsheet_action_expand_halfway = 0x7F140127;

  public static final int character_counter_content_description = 0x7F1401C5;

  public static final int character_counter_overflowed_content_description = 0x7F1401C6;

  public static final int character_counter_pattern = 0x7F1401C7;

  public static final int check_email_address = 0x7F1401D0;

  public static final int clear_text_end_icon_content_description = 0x7F14022B;

  public static final int create_profile = 0x7F1402B4;

  public static final int dashboard_activity_name = 0x7F140331;

  public static final int disconnect = 0x7F140361;

  /**
   * The dp_ fields run from 0x7F140372 to 0x7F140386 in steps of one, except that no field here
   * holds 0x7F140373 or 0x7F140376.
   */
  public static final int dp_about_us = 0x7F140372;

  public static final int dp_address_book = 0x7F140374;

  public static final int dp_assistance = 0x7F140375;

  public static final int dp_favorite_stores = 0x7F140377;

  public static final int dp_food_and_market = 0x7F140378;

  public static final int dp_history = 0x7F140379;

  public static final int dp_history_orders = 0x7F14037A;

  public static final int dp_history_trips = 0x7F14037B;

  public static final int dp_invite_a_friend = 0x7F14037C;

  public static final int dp_logout = 0x7F14037D;

  public static final int dp_more_actions = 0x7F14037E;

  public static final int dp_my_account = 0x7F14037F;

  public static final int dp_offers = 0x7F140380;

  public static final int dp_personal_information = 0x7F140381;

  public static final int dp_rate_this_app = 0x7F140382;

  public static final int dp_rides = 0x7F140383;

  public static final int dp_support = 0x7F140384;

  public static final int dp_terms_and_conditions = 0x7F140385;

  public static final int dp_vouchers = 0x7F140386;

  /**
   * Every field is a plain int, so the compiler accepts a FontResources or IntegerResources
   * constant wherever one of these is expected; only the value's high half, 0x7F14 here,
   * distinguishes them.
   */
  public static final int email = 0x7F140393;

  public static final int enter_your_name = 0x7F1403C7;

  public static final int error_icon_content_description = 0x7F1403D4;

  public static final int error_message = 0x7F1403D9;

  public static final int evaluate_app = 0x7F1403EB;

  public static final int exposed_dropdown_menu_content_description = 0x7F1403FE;

  public static final int fab_transformation_scrim_behavior = 0x7F1403FF;

  public static final int fab_transformation_sheet_behavior = 0x7F140400;

  /**
   * first_name, first_name_invalid and first_name_usage take the consecutive values 0x7F140428 to
   * 0x7F14042A, while last_name and last_name_invalid take 0x7F140504 and 0x7F140505; a wrong
   * suffix still compiles and selects the neighbouring entry.
   */
  public static final int first_name = 0x7F140428;

  public static final int first_name_invalid = 0x7F140429;

  public static final int first_name_usage = 0x7F14042A;

  public static final int gender = 0x7F140490;

  public static final int google_maps_key = 0x7F14049D;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7F1404AF;

  public static final int icon_content_description = 0x7F1404D8;

  public static final int info_updated = 0x7F1404E0;

  /**
   * information and informations are distinct fields with adjacent values, 0x7F1404E1 and
   * 0x7F1404E2, so a one-letter slip in the name silently picks the other entry.
   */
  public static final int information = 0x7F1404E1;

  public static final int informations = 0x7F1404E2;

  public static final int invite_friend = 0x7F1404F3;

  public static final int item_view_role_description = 0x7F1404FA;

  public static final int language = 0x7F1404FF;

  public static final int last_name = 0x7F140504;

  public static final int last_name_invalid = 0x7F140505;

  /**
   * From here down to m3_sys_motion_easing_standard_decelerate, the fifteen fields take the
   * consecutive values 0x7F140539 to 0x7F140547.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7F140539;

  public static final int m3_ref_typeface_brand_regular = 0x7F14053A;

  public static final int m3_ref_typeface_plain_medium = 0x7F14053B;

  public static final int m3_ref_typeface_plain_regular = 0x7F14053C;

  public static final int m3_sys_motion_easing_emphasized = 0x7F14053D;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7F14053E;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7F14053F;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7F140540;

  public static final int m3_sys_motion_easing_legacy = 0x7F140541;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7F140542;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7F140543;

  public static final int m3_sys_motion_easing_linear = 0x7F140544;

  public static final int m3_sys_motion_easing_standard = 0x7F140545;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7F140546;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7F140547;

  /**
   * man and woman lie far apart, at 0x7F140584 and 0x7F140C67, because declarations follow value
   * order rather than grouping by meaning.
   */
  public static final int man = 0x7F140584;

  public static final int material_clock_display_divider = 0x7F140590;

  public static final int material_clock_toggle_content_description = 0x7F140591;

  public static final int material_hour_selection = 0x7F140593;

  public static final int material_hour_suffix = 0x7F140594;

  public static final int material_minute_selection = 0x7F140595;

  public static final int material_minute_suffix = 0x7F140596;

  public static final int material_motion_easing_accelerated = 0x7F140597;

  public static final int material_motion_easing_decelerated = 0x7F140598;

  public static final int material_motion_easing_emphasized = 0x7F140599;

  public static final int material_motion_easing_linear = 0x7F14059A;

  public static final int material_motion_easing_standard = 0x7F14059B;

  /**
   * material_slider_range_end comes before material_slider_range_start because its value,
   * 0x7F14059C, is the lower of the two.
   */
  public static final int material_slider_range_end = 0x7F14059C;

  public static final int material_slider_range_start = 0x7F14059D;

  public static final int material_timepicker_am = 0x7F14059F;

  public static final int material_timepicker_clock_mode_description = 0x7F1405A0;

  public static final int material_timepicker_hour = 0x7F1405A1;

  public static final int material_timepicker_minute = 0x7F1405A2;

  public static final int material_timepicker_pm = 0x7F1405A3;

  public static final int material_timepicker_select_time = 0x7F1405A4;

  public static final int material_timepicker_text_input_mode_description = 0x7F1405A5;

  public static final int mtrl_badge_numberless_content_description = 0x7F1405C8;

  public static final int mtrl_chip_close_icon_content_description = 0x7F1405D4;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7F1405D5;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7F1405D6;

  public static final int mtrl_picker_a11y_next_month = 0x7F1405D7;

  public static final int mtrl_picker_a11y_prev_month = 0x7F1405D8;

  public static final int mtrl_picker_announce_current_selection = 0x7F1405DA;

  public static final int mtrl_picker_cancel = 0x7F1405DC;

  public static final int mtrl_picker_confirm = 0x7F1405DD;

  public static final int mtrl_picker_date_header_selected = 0x7F1405DE;

  public static final int mtrl_picker_date_header_title = 0x7F1405DF;

  public static final int mtrl_picker_date_header_unselected = 0x7F1405E0;

  public static final int mtrl_picker_day_of_week_column_header = 0x7F1405E1;

  /**
   * These three invalid_format fields are consecutive, 0x7F1405E3 to 0x7F1405E5, while the low
   * halves nearby skip 0x05D9, 0x05DB, 0x05E2 and 0x05E7.
   */
  public static final int mtrl_picker_invalid_format = 0x7F1405E3;

  public static final int mtrl_picker_invalid_format_example = 0x7F1405E4;

  public static final int mtrl_picker_invalid_format_use = 0x7F1405E5;

  public static final int mtrl_picker_invalid_range = 0x7F1405E6;

  public static final int mtrl_picker_navigate_to_year_description = 0x7F1405E8;

  public static final int mtrl_picker_out_of_range = 0x7F1405E9;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7F1405EA;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7F1405EB;

  public static final int mtrl_picker_range_header_selected = 0x7F1405EC;

  public static final int mtrl_picker_range_header_title = 0x7F1405ED;

  public static final int mtrl_picker_range_header_unselected = 0x7F1405EE;

  public static final int mtrl_picker_save = 0x7F1405EF;

  /**
   * The date hint fields and the day, month and year abbreviation fields run without a gap from
   * 0x7F1405F1 to 0x7F1405F6.
   */
  public static final int mtrl_picker_text_input_date_hint = 0x7F1405F1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F1405F2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F1405F3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7F1405F4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7F1405F5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7F1405F6;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F1405F8;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7F1405F9;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F1405FA;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7F1405FB;

  public static final int mtrl_timepicker_confirm = 0x7F140605;

  public static final int next = 0x7F140653;

  public static final int no_internet_connection = 0x7F14065E;

  /**
   * Shares its name with FontResources.null_, which holds 0x7F09002C rather than 0x7F1406AA. If
   * both are statically imported, the bare name null_ is ambiguous and does not compile, so refer
   * to each through its class.
   */
  public static final int null_ = 0x7F1406AA;

  public static final int password_toggle_content_description = 0x7F140765;

  /**
   * The four path_password fields take the consecutive values 0x7F140767 to 0x7F14076A; no field
   * holds 0x7F140766, which lies between password_toggle_content_description and these.
   */
  public static final int path_password_eye = 0x7F140767;

  public static final int path_password_eye_mask_strike_through = 0x7F140768;

  public static final int path_password_eye_mask_visible = 0x7F140769;

  public static final int path_password_strike_through = 0x7F14076A;

  public static final int payment_methods = 0x7F14077C;

  /**
   * pick_date and pick_hour (0x7F140795, 0x7F140796) and reservation_choose_date and
   * reservation_choose_hour (0x7F140884, 0x7F140885) are two separate pairs; either pair compiles
   * in the other's place because all four are plain ints.
   */
  public static final int pick_date = 0x7F140795;

  public static final int pick_hour = 0x7F140796;

  public static final int placeholder = 0x7F1407A0;

  /**
   * referral_code, referral_code_explanation and referral_help are consecutive, 0x7F14085A to
   * 0x7F14085C.
   */
  public static final int referral_code = 0x7F14085A;

  public static final int referral_code_explanation = 0x7F14085B;

  public static final int referral_help = 0x7F14085C;

  public static final int reservation_choose_date = 0x7F140884;

  public static final int reservation_choose_hour = 0x7F140885;

  public static final int save = 0x7F1408C2;

  public static final int search_menu_title = 0x7F1408D7;

  public static final int server_not_available = 0x7F1408FF;

  public static final int status_bar_notification_info_overflow = 0x7F14097D;

  /**
   * trips (0x7F140C1A) and dp_history_trips (0x7F14037B) are separate values, as are
   * update_profile just below and create_profile (0x7F1402B4).
   */
  public static final int trips = 0x7F140C1A;

  public static final int update_profile = 0x7F140C2E;

  /**
   * This field and melrivo_version_str further down are separate identifiers with different values
   * (0x7F140C42 and 0x7F140C88). Reading one never yields the other.
   */
  public static final int version = 0x7F140C42;

  public static final int woman = 0x7F140C67;

  /**
   * ya and ya_xxxx are adjacent values, 0x7F140C6B and 0x7F140C6C.
   */
  public static final int ya = 0x7F140C6B;

  public static final int ya_xxxx = 0x7F140C6C;

  /**
   * Sits after ya_xxxx rather than among the m names because declarations follow value order:
   * 0x7F140C88 falls between ya_xxxx at 0x7F140C6C and your_name_title at 0x7F140CA2.
   */
  public static final int melrivo_version_str = 0x7F140C88;

  /**
   * Holds the largest value in the class, 0x7F140CA2 or 2132020386; every other field here is
   * smaller.
   */
  public static final int your_name_title = 0x7F140CA2;
}
