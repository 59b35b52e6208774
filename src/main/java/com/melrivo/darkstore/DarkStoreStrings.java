package com.melrivo.darkstore;

/**
 * Table of int constants, one per name. Each value is unique, and the values rise in the same
 * order as the names.
 */
public final class DarkStoreStrings {
  /**
   * These are static final int fields set from literals, so javac inlines them into callers. A
   * caller compiled against a different value keeps the old number until it is rebuilt.
   */
  public static final int abc_action_bar_home_description = 2132017184;

  public static final int abc_action_bar_up_description = 2132017185;

  public static final int abc_action_menu_overflow_description = 2132017186;

  public static final int abc_action_mode_done = 2132017187;

  public static final int abc_activity_chooser_view_see_all = 2132017188;

  public static final int abc_activitychooserview_choose_application = 2132017189;

  public static final int abc_capital_off = 2132017190;

  public static final int abc_capital_on = 2132017191;

  public static final int abc_menu_alt_shortcut_label = 2132017192;

  public static final int abc_menu_ctrl_shortcut_label = 2132017193;

  public static final int abc_menu_delete_shortcut_label = 2132017194;

  public static final int abc_menu_enter_shortcut_label = 2132017195;

  public static final int abc_menu_function_shortcut_label = 2132017196;

  public static final int abc_menu_meta_shortcut_label = 2132017197;

  public static final int abc_menu_shift_shortcut_label = 2132017198;

  public static final int abc_menu_space_shortcut_label = 2132017199;

  public static final int abc_menu_sym_shortcut_label = 2132017200;

  public static final int abc_prepend_shortcut_label = 2132017201;

  public static final int abc_search_hint = 2132017202;

  public static final int abc_searchview_description_clear = 2132017203;

  public static final int abc_searchview_description_query = 2132017204;

  public static final int abc_searchview_description_search = 2132017205;

  public static final int abc_searchview_description_submit = 2132017206;

  public static final int abc_searchview_description_voice = 2132017207;

  public static final int abc_shareactionprovider_share_with = 2132017208;

  public static final int abc_shareactionprovider_share_with_application = 2132017209;

  public static final int abc_toolbar_collapse_description = 2132017210;

  /**
   * The numbering jumps here from 2132017210 to 2132017367. The values are not contiguous, so no
   * constant can be worked out by adding an offset to another.
   */
  public static final int androidx_startup = 2132017367;

  public static final int appbar_scrolling_view_behavior = 2132017369;

  public static final int bottom_sheet_behavior = 2132017444;

  public static final int bottomsheet_action_expand_halfway = 2132017447;

  public static final int character_counter_content_description = 2132017605;

  public static final int character_counter_overflowed_content_description = 2132017606;

  public static final int character_counter_pattern = 2132017607;

  public static final int clear_text_end_icon_content_description = 2132017707;

  public static final int common_google_play_services_unknown_issue = 2132017749;

  /**
   * The darkStore_ entries run without a gap from 2132017887 to 2132017968: 82 values for 82
   * names.
   */
  public static final int darkStore_add_all = 2132017887;

  public static final int darkStore_add_to_cart = 2132017888;

  public static final int darkStore_age_verification_required = 2132017889;

  public static final int darkStore_available_soon = 2132017890;

  public static final int darkStore_browser_action_failed = 2132017891;

  public static final int darkStore_cart_validation_description = 2132017892;

  public static final int darkStore_cart_validation_title = 2132017893;

  public static final int darkStore_categories = 2132017894;

  public static final int darkStore_closed_add_to_cart_denied_toast = 2132017895;

  public static final int darkStore_closed_button = 2132017896;

  public static final int darkStore_closed_scheduled_orders_accepted_message = 2132017897;

  public static final int darkStore_closed_scheduled_orders_accepted_title = 2132017898;

  public static final int darkStore_closed_scheduled_orders_denied_message = 2132017899;

  public static final int darkStore_closed_scheduled_orders_denied_title = 2132017900;

  public static final int darkStore_do_not_miss_this = 2132017901;

  public static final int darkStore_erase_recent_searches = 2132017902;

  public static final int darkStore_expiration_title = 2132017903;

  public static final int darkStore_find_alternatives = 2132017904;

  public static final int darkStore_finding_more_results = 2132017905;

  public static final int darkStore_for_you = 2132017906;

  public static final int darkStore_free_delivery = 2132017907;

  public static final int darkStore_gse_price = 2132017908;

  public static final int darkStore_item_limited_number_quantity = 2132017909;

  public static final int darkStore_items_in_limited_number_description = 2132017910;

  public static final int darkStore_items_in_limited_number_title = 2132017911;

  public static final int darkStore_items_out_of_stock = 2132017912;

  public static final int darkStore_items_out_of_stock_note = 2132017913;

  public static final int darkStore_items_to_buy = 2132017914;

  public static final int darkStore_legal_age_notice = 2132017915;

  public static final int darkStore_max_discount_title = 2132017916;

  public static final int darkStore_max_quantity_reached = 2132017917;

  public static final int darkStore_min_target_amount_title = 2132017918;

  public static final int darkStore_minimum_cart = 2132017919;

  public static final int darkStore_no_internet_connection = 2132017920;

  public static final int darkStore_no_more_result = 2132017921;

  public static final int darkStore_not_legal_age_user_error = 2132017922;

  public static final int darkStore_of_discount = 2132017923;

  public static final int darkStore_of_legal_age = 2132017924;

  public static final int darkStore_of_legal_age_not = 2132017925;

  public static final int darkStore_offer_banner_title = 2132017926;

  public static final int darkStore_offer_msg = 2132017927;

  public static final int darkStore_offer_percent = 2132017928;

  public static final int darkStore_oops_something_went_wrong = 2132017929;

  public static final int darkStore_opening_soon_message = 2132017930;

  public static final int darkStore_opening_soon_title = 2132017931;

  public static final int darkStore_out_stock = 2132017932;

  public static final int darkStore_percent_symbol = 2132017933;

  public static final int darkStore_please_connect_to_the_internet_and_try_again = 2132017934;

  public static final int darkStore_please_try_again_at_a_later_stage = 2132017935;

  public static final int darkStore_popular_products = 2132017936;

  public static final int darkStore_product_description_title = 2132017937;

  public static final int darkStore_promo_discount_description = 2132017938;

  public static final int darkStore_promo_discount_title = 2132017939;

  public static final int darkStore_promotions = 2132017940;

  public static final int darkStore_recent_searches_title = 2132017941;

  public static final int darkStore_recently_ordered_by_you = 2132017942;

  public static final int darkStore_remove_all = 2132017943;

  public static final int darkStore_retry_connecting = 2132017944;

  public static final int darkStore_scheduled_delivery = 2132017945;

  public static final int darkStore_scheduled_orders_feature = 2132017946;

  public static final int darkStore_search_hint = 2132017947;

  public static final int darkStore_search_no_result_message = 2132017948;

  public static final int darkStore_search_no_result_title = 2132017949;

  public static final int darkStore_search_placeholder_message = 2132017950;

  public static final int darkStore_search_placeholder_title = 2132017951;

  public static final int darkStore_see_all = 2132017952;

  public static final int darkStore_similar_products_title = 2132017953;

  public static final int darkStore_soon_opening_action = 2132017954;

  public static final int darkStore_soon_opening_close = 2132017955;

  public static final int darkStore_soon_opening_description = 2132017956;

  public static final int darkStore_soon_opening_title = 2132017957;

  public static final int darkStore_start_button = 2132017958;

  public static final int darkStore_three_taps_feature = 2132017959;

  public static final int darkStore_time_feature_message = 2132017960;

  public static final int darkStore_tomorrow = 2132017961;

  public static final int darkStore_update_basket = 2132017962;

  public static final int darkStore_vast_selection_products_feature = 2132017963;

  public static final int darkStore_view_all = 2132017964;

  public static final int darkStore_view_cart = 2132017965;

  public static final int darkStore_welcome_message = 2132017966;

  public static final int darkStore_melrivo_market_title = 2132017967;

  public static final int darkStore_you_might_like_these = 2132017968;

  public static final int dashboard_activity_name = 2132017969;

  public static final int dest_title = 2132018009;

  public static final int error_icon_content_description = 2132018132;

  public static final int exposed_dropdown_menu_content_description = 2132018174;

  public static final int fab_transformation_scrim_behavior = 2132018175;

  public static final int fab_transformation_sheet_behavior = 2132018176;

  public static final int hide_bottom_view_on_scroll_behavior = 2132018351;

  public static final int icon_content_description = 2132018392;

  public static final int item_view_role_description = 2132018426;

  public static final int m3_ref_typeface_brand_medium = 2132018489;

  public static final int m3_ref_typeface_brand_regular = 2132018490;

  public static final int m3_ref_typeface_plain_medium = 2132018491;

  public static final int m3_ref_typeface_plain_regular = 2132018492;

  public static final int m3_sys_motion_easing_emphasized = 2132018493;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018494;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018495;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2132018496;

  public static final int m3_sys_motion_easing_legacy = 2132018497;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2132018498;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2132018499;

  public static final int m3_sys_motion_easing_linear = 2132018500;

  public static final int m3_sys_motion_easing_standard = 2132018501;

  public static final int m3_sys_motion_easing_standard_accelerate = 2132018502;

  public static final int m3_sys_motion_easing_standard_decelerate = 2132018503;

  public static final int material_clock_display_divider = 2132018576;

  public static final int material_clock_toggle_content_description = 2132018577;

  public static final int material_hour_selection = 2132018579;

  public static final int material_hour_suffix = 2132018580;

  public static final int material_minute_selection = 2132018581;

  public static final int material_minute_suffix = 2132018582;

  public static final int material_motion_easing_accelerated = 2132018583;

  public static final int material_motion_easing_decelerated = 2132018584;

  public static final int material_motion_easing_emphasized = 2132018585;

  public static final int material_motion_easing_linear = 2132018586;

  public static final int material_motion_easing_standard = 2132018587;

  public static final int material_slider_range_end = 2132018588;

  public static final int material_slider_range_start = 2132018589;

  public static final int material_timepicker_am = 2132018591;

  public static final int material_timepicker_clock_mode_description = 2132018592;

  public static final int material_timepicker_hour = 2132018593;

  public static final int material_timepicker_minute = 2132018594;

  public static final int material_timepicker_pm = 2132018595;

  public static final int material_timepicker_select_time = 2132018596;

  public static final int material_timepicker_text_input_mode_description = 2132018597;

  public static final int mtrl_badge_numberless_content_description = 2132018632;

  public static final int mtrl_chip_close_icon_content_description = 2132018644;

  public static final int mtrl_exceed_max_badge_number_content_description = 2132018645;

  public static final int mtrl_exceed_max_badge_number_suffix = 2132018646;

  public static final int mtrl_picker_a11y_next_month = 2132018647;

  public static final int mtrl_picker_a11y_prev_month = 2132018648;

  public static final int mtrl_picker_announce_current_selection = 2132018650;

  public static final int mtrl_picker_cancel = 2132018652;

  public static final int mtrl_picker_confirm = 2132018653;

  public static final int mtrl_picker_date_header_selected = 2132018654;

  public static final int mtrl_picker_date_header_title = 2132018655;

  public static final int mtrl_picker_date_header_unselected = 2132018656;

  public static final int mtrl_picker_day_of_week_column_header = 2132018657;

  public static final int mtrl_picker_invalid_format = 2132018659;

  public static final int mtrl_picker_invalid_format_example = 2132018660;

  public static final int mtrl_picker_invalid_format_use = 2132018661;

  public static final int mtrl_picker_invalid_range = 2132018662;

  public static final int mtrl_picker_navigate_to_year_description = 2132018664;

  public static final int mtrl_picker_out_of_range = 2132018665;

  public static final int mtrl_picker_range_header_only_end_selected = 2132018666;

  public static final int mtrl_picker_range_header_only_start_selected = 2132018667;

  public static final int mtrl_picker_range_header_selected = 2132018668;

  public static final int mtrl_picker_range_header_title = 2132018669;

  public static final int mtrl_picker_range_header_unselected = 2132018670;

  public static final int mtrl_picker_save = 2132018671;

  public static final int mtrl_picker_text_input_date_hint = 2132018673;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2132018674;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2132018675;

  public static final int mtrl_picker_text_input_day_abbr = 2132018676;

  public static final int mtrl_picker_text_input_month_abbr = 2132018677;

  public static final int mtrl_picker_text_input_year_abbr = 2132018678;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018680;

  public static final int mtrl_picker_toggle_to_day_selection = 2132018681;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2132018682;

  public static final int mtrl_picker_toggle_to_year_selection = 2132018683;

  public static final int mtrl_timepicker_confirm = 2132018693;

  public static final int nav_app_bar_navigate_up_description = 2132018761;

  public static final int nav_app_bar_open_drawer_description = 2132018762;

  /**
   * The trailing underscore keeps this name from clashing with the Java literal null, which cannot
   * be used as an identifier.
   */
  public static final int null_ = 2132018858;

  public static final int password_toggle_content_description = 2132019045;

  public static final int path_password_eye = 2132019047;

  public static final int path_password_eye_mask_strike_through = 2132019048;

  public static final int path_password_eye_mask_visible = 2132019049;

  public static final int path_password_strike_through = 2132019050;

  public static final int pick_date = 2132019093;

  public static final int pick_hour = 2132019094;

  public static final int reservation_choose_date = 2132019332;

  public static final int reservation_choose_hour = 2132019333;

  public static final int save = 2132019394;

  public static final int search_menu_title = 2132019415;

  public static final int status_bar_notification_info_overflow = 2132019581;
}
