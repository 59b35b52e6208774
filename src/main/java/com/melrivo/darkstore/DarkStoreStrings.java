package com.melrivo.darkstore;

/**
 * Table of int constants, one per name. Each value is unique, and the values rise in the same
 * order as the names.
 */
public final class DarkStoreStrings {
  /**
   * Each field is the app's R.string id of the same name, so the numbers are the ones aapt gives
   * (the literals the part was shipped with collide with the strings other parts pin).
   */
  public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

  public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

  public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

  public static final int abc_action_mode_done = R.string.abc_action_mode_done;

  public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

  public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

  public static final int abc_capital_off = R.string.abc_capital_off;

  public static final int abc_capital_on = R.string.abc_capital_on;

  public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

  public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

  public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

  public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

  public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

  public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

  public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

  public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

  public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

  public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

  public static final int abc_search_hint = R.string.abc_search_hint;

  public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

  public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;

  public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;

  public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

  public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

  public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

  public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

  public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

  /**
   * The numbering jumps here from 2132017210 to 2132017367. The values are not contiguous, so no
   * constant can be worked out by adding an offset to another.
   */
  public static final int androidx_startup = R.string.androidx_startup;

  public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;

  public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;

  public static final int bottomsheet_action_expand_halfway = R.string.bottomsheet_action_expand_halfway;

  public static final int character_counter_content_description = R.string.character_counter_content_description;

  public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;

  public static final int character_counter_pattern = R.string.character_counter_pattern;

  public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;

  public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;

  /**
   * The darkStore_ entries run without a gap from 2132017887 to 2132017968: 82 values for 82
   * names.
   */
  public static final int darkStore_add_all = 2132017887; // no such string in the app; unused;

  public static final int darkStore_add_to_cart = R.string.darkStore_add_to_cart;

  public static final int darkStore_age_verification_required = 2132017889; // no such string in the app; unused;

  public static final int darkStore_available_soon = 2132017890; // no such string in the app; unused;

  public static final int darkStore_browser_action_failed = R.string.darkStore_browser_action_failed;

  public static final int darkStore_cart_validation_description = R.string.darkStore_cart_validation_description;

  public static final int darkStore_cart_validation_title = R.string.darkStore_cart_validation_title;

  public static final int darkStore_categories = 2132017894; // no such string in the app; unused;

  public static final int darkStore_closed_add_to_cart_denied_toast = R.string.darkStore_closed_add_to_cart_denied_toast;

  public static final int darkStore_closed_button = 2132017896; // no such string in the app; unused;

  public static final int darkStore_closed_scheduled_orders_accepted_message = R.string.darkStore_closed_scheduled_orders_accepted_message;

  public static final int darkStore_closed_scheduled_orders_accepted_title = R.string.darkStore_closed_scheduled_orders_accepted_title;

  public static final int darkStore_closed_scheduled_orders_denied_message = R.string.darkStore_closed_scheduled_orders_denied_message;

  public static final int darkStore_closed_scheduled_orders_denied_title = R.string.darkStore_closed_scheduled_orders_denied_title;

  public static final int darkStore_do_not_miss_this = R.string.darkStore_do_not_miss_this;

  public static final int darkStore_erase_recent_searches = 2132017902; // no such string in the app; unused;

  public static final int darkStore_expiration_title = 2132017903; // no such string in the app; unused;

  public static final int darkStore_find_alternatives = 2132017904; // no such string in the app; unused;

  public static final int darkStore_finding_more_results = 2132017905; // no such string in the app; unused;

  public static final int darkStore_for_you = 2132017906; // no such string in the app; unused;

  public static final int darkStore_free_delivery = R.string.darkStore_free_delivery;

  public static final int darkStore_gse_price = R.string.darkStore_gse_price;

  public static final int darkStore_item_limited_number_quantity = R.string.darkStore_item_limited_number_quantity;

  public static final int darkStore_items_in_limited_number_description = 2132017910; // no such string in the app; unused;

  public static final int darkStore_items_in_limited_number_title = 2132017911; // no such string in the app; unused;

  public static final int darkStore_items_out_of_stock = 2132017912; // no such string in the app; unused;

  public static final int darkStore_items_out_of_stock_note = 2132017913; // no such string in the app; unused;

  public static final int darkStore_items_to_buy = 2132017914; // no such string in the app; unused;

  public static final int darkStore_legal_age_notice = 2132017915; // no such string in the app; unused;

  public static final int darkStore_max_discount_title = 2132017916; // no such string in the app; unused;

  public static final int darkStore_max_quantity_reached = R.string.darkStore_max_quantity_reached;

  public static final int darkStore_min_target_amount_title = 2132017918; // no such string in the app; unused;

  public static final int darkStore_minimum_cart = R.string.darkStore_minimum_cart;

  public static final int darkStore_no_internet_connection = R.string.darkStore_no_internet_connection;

  public static final int darkStore_no_more_result = 2132017921; // no such string in the app; unused;

  public static final int darkStore_not_legal_age_user_error = R.string.darkStore_not_legal_age_user_error;

  public static final int darkStore_of_discount = R.string.darkStore_of_discount;

  public static final int darkStore_of_legal_age = 2132017924; // no such string in the app; unused;

  public static final int darkStore_of_legal_age_not = 2132017925; // no such string in the app; unused;

  public static final int darkStore_offer_banner_title = 2132017926; // no such string in the app; unused;

  public static final int darkStore_offer_msg = 2132017927; // no such string in the app; unused;

  public static final int darkStore_offer_percent = R.string.darkStore_offer_percent;

  public static final int darkStore_oops_something_went_wrong = R.string.darkStore_oops_something_went_wrong;

  public static final int darkStore_opening_soon_message = 2132017930; // no such string in the app; unused;

  public static final int darkStore_opening_soon_title = 2132017931; // no such string in the app; unused;

  public static final int darkStore_out_stock = 2132017932; // no such string in the app; unused;

  public static final int darkStore_percent_symbol = R.string.darkStore_percent_symbol;

  public static final int darkStore_please_connect_to_the_internet_and_try_again = R.string.darkStore_please_connect_to_the_internet_and_try_again;

  public static final int darkStore_please_try_again_at_a_later_stage = R.string.darkStore_please_try_again_at_a_later_stage;

  public static final int darkStore_popular_products = R.string.darkStore_popular_products;

  public static final int darkStore_product_description_title = 2132017937; // no such string in the app; unused;

  public static final int darkStore_promo_discount_description = 2132017938; // no such string in the app; unused;

  public static final int darkStore_promo_discount_title = R.string.darkStore_promo_discount_title;

  public static final int darkStore_promotions = R.string.darkStore_promotions;

  public static final int darkStore_recent_searches_title = 2132017941; // no such string in the app; unused;

  public static final int darkStore_recently_ordered_by_you = R.string.darkStore_recently_ordered_by_you;

  public static final int darkStore_remove_all = 2132017943; // no such string in the app; unused;

  public static final int darkStore_retry_connecting = 2132017944; // no such string in the app; unused;

  public static final int darkStore_scheduled_delivery = 2132017945; // no such string in the app; unused;

  public static final int darkStore_scheduled_orders_feature = 2132017946; // no such string in the app; unused;

  public static final int darkStore_search_hint = 2132017947; // no such string in the app; unused;

  public static final int darkStore_search_no_result_message = R.string.darkStore_search_no_result_message;

  public static final int darkStore_search_no_result_title = R.string.darkStore_search_no_result_title;

  public static final int darkStore_search_placeholder_message = R.string.darkStore_search_placeholder_message;

  public static final int darkStore_search_placeholder_title = R.string.darkStore_search_placeholder_title;

  public static final int darkStore_see_all = 2132017952; // no such string in the app; unused;

  public static final int darkStore_similar_products_title = R.string.darkStore_similar_products_title;

  public static final int darkStore_soon_opening_action = 2132017954; // no such string in the app; unused;

  public static final int darkStore_soon_opening_close = 2132017955; // no such string in the app; unused;

  public static final int darkStore_soon_opening_description = 2132017956; // no such string in the app; unused;

  public static final int darkStore_soon_opening_title = 2132017957; // no such string in the app; unused;

  public static final int darkStore_start_button = 2132017958; // no such string in the app; unused;

  public static final int darkStore_three_taps_feature = 2132017959; // no such string in the app; unused;

  public static final int darkStore_time_feature_message = R.string.darkStore_time_feature_message;

  public static final int darkStore_tomorrow = R.string.darkStore_tomorrow;

  public static final int darkStore_update_basket = R.string.darkStore_update_basket;

  public static final int darkStore_vast_selection_products_feature = 2132017963; // no such string in the app; unused;

  public static final int darkStore_view_all = 2132017964; // no such string in the app; unused;

  public static final int darkStore_view_cart = 2132017965; // no such string in the app; unused;

  public static final int darkStore_welcome_message = 2132017966; // no such string in the app; unused;

  public static final int darkStore_melrivo_market_title = 2132017967; // no such string in the app; unused;

  public static final int darkStore_you_might_like_these = R.string.darkStore_you_might_like_these;

  public static final int dashboard_activity_name = 2132017969; // no such string in the app; unused;

  public static final int dest_title = 2132018009; // no such string in the app; unused;

  public static final int error_icon_content_description = R.string.error_icon_content_description;

  public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;

  public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;

  public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;

  public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;

  public static final int icon_content_description = R.string.icon_content_description;

  public static final int item_view_role_description = R.string.item_view_role_description;

  public static final int m3_ref_typeface_brand_medium = R.string.m3_ref_typeface_brand_medium;

  public static final int m3_ref_typeface_brand_regular = R.string.m3_ref_typeface_brand_regular;

  public static final int m3_ref_typeface_plain_medium = R.string.m3_ref_typeface_plain_medium;

  public static final int m3_ref_typeface_plain_regular = R.string.m3_ref_typeface_plain_regular;

  public static final int m3_sys_motion_easing_emphasized = R.string.m3_sys_motion_easing_emphasized;

  public static final int m3_sys_motion_easing_emphasized_accelerate = R.string.m3_sys_motion_easing_emphasized_accelerate;

  public static final int m3_sys_motion_easing_emphasized_decelerate = R.string.m3_sys_motion_easing_emphasized_decelerate;

  public static final int m3_sys_motion_easing_emphasized_path_data = R.string.m3_sys_motion_easing_emphasized_path_data;

  public static final int m3_sys_motion_easing_legacy = R.string.m3_sys_motion_easing_legacy;

  public static final int m3_sys_motion_easing_legacy_accelerate = R.string.m3_sys_motion_easing_legacy_accelerate;

  public static final int m3_sys_motion_easing_legacy_decelerate = R.string.m3_sys_motion_easing_legacy_decelerate;

  public static final int m3_sys_motion_easing_linear = R.string.m3_sys_motion_easing_linear;

  public static final int m3_sys_motion_easing_standard = R.string.m3_sys_motion_easing_standard;

  public static final int m3_sys_motion_easing_standard_accelerate = R.string.m3_sys_motion_easing_standard_accelerate;

  public static final int m3_sys_motion_easing_standard_decelerate = R.string.m3_sys_motion_easing_standard_decelerate;

  public static final int material_clock_display_divider = R.string.material_clock_display_divider;

  public static final int material_clock_toggle_content_description = R.string.material_clock_toggle_content_description;

  public static final int material_hour_selection = R.string.material_hour_selection;

  public static final int material_hour_suffix = R.string.material_hour_suffix;

  public static final int material_minute_selection = R.string.material_minute_selection;

  public static final int material_minute_suffix = R.string.material_minute_suffix;

  public static final int material_motion_easing_accelerated = R.string.material_motion_easing_accelerated;

  public static final int material_motion_easing_decelerated = R.string.material_motion_easing_decelerated;

  public static final int material_motion_easing_emphasized = R.string.material_motion_easing_emphasized;

  public static final int material_motion_easing_linear = R.string.material_motion_easing_linear;

  public static final int material_motion_easing_standard = R.string.material_motion_easing_standard;

  public static final int material_slider_range_end = R.string.material_slider_range_end;

  public static final int material_slider_range_start = R.string.material_slider_range_start;

  public static final int material_timepicker_am = R.string.material_timepicker_am;

  public static final int material_timepicker_clock_mode_description = R.string.material_timepicker_clock_mode_description;

  public static final int material_timepicker_hour = R.string.material_timepicker_hour;

  public static final int material_timepicker_minute = R.string.material_timepicker_minute;

  public static final int material_timepicker_pm = R.string.material_timepicker_pm;

  public static final int material_timepicker_select_time = R.string.material_timepicker_select_time;

  public static final int material_timepicker_text_input_mode_description = R.string.material_timepicker_text_input_mode_description;

  public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;

  public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;

  public static final int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;

  public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;

  public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;

  public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;

  public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;

  public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;

  public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;

  public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;

  public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;

  public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;

  public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;

  public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;

  public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;

  public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;

  public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;

  public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;

  public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;

  public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;

  public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;

  public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;

  public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;

  public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;

  public static final int mtrl_picker_save = R.string.mtrl_picker_save;

  public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;

  public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;

  public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;

  public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;

  public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;

  public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;

  public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;

  public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;

  public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;

  public static final int mtrl_timepicker_confirm = R.string.mtrl_timepicker_confirm;

  public static final int nav_app_bar_navigate_up_description = 2132018761; // no such string in the app; unused;

  public static final int nav_app_bar_open_drawer_description = 2132018762; // no such string in the app; unused;

  /**
   * The trailing underscore keeps this name from clashing with the Java literal null, which cannot
   * be used as an identifier.
   */
  public static final int null_ = R.string.null_;

  public static final int password_toggle_content_description = R.string.password_toggle_content_description;

  public static final int path_password_eye = R.string.path_password_eye;

  public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;

  public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;

  public static final int path_password_strike_through = R.string.path_password_strike_through;

  public static final int pick_date = 2132019093; // no such string in the app; unused;

  public static final int pick_hour = 2132019094; // no such string in the app; unused;

  public static final int reservation_choose_date = 2132019332; // no such string in the app; unused;

  public static final int reservation_choose_hour = 2132019333; // no such string in the app; unused;

  public static final int save = 2132019394; // no such string in the app; unused;

  public static final int search_menu_title = R.string.search_menu_title;

  public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}
