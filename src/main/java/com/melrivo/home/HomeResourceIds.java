/*
 * Holds a flat table of named int ids, grouped by name prefix into sets for status widgets,
 * country names, bottom navigation, date and time pickers, top-up, transactions and other screens.
 * There are no methods and no state beyond the constants. Callers read a field and hand its value
 * to whatever resolves it; nothing here looks anything up. Every field is a public static final
 * int set from a literal, so Java treats it as a constant variable: the compiler copies the value
 * into each class that reads it, and a changed value reaches a caller only when that caller is
 * recompiled. Fields are declared in strictly ascending value order, from 2132017160 to
 * 2132020358, with gaps, and no two fields share a value.
 */
package com.melrivo.home;

/**
 * Declared final so it cannot be subclassed, and it has no instance members, so every field is
 * read through the class name. Because each field is a constant variable with a distinct value,
 * any of them can serve as a case label in a switch without a duplicate-label compile error.
 */
public final class HomeResourceIds {
    /**
     * The nine OngoingActivityWidgetV2_ fields run without a break from 2132017160 to 2132017168:
     * five order statuses first, then four ride statuses. The ride-started status with a similar
     * name is the separate lowercase field
     * ongoing_activity_widgetv2_ride_status_in_home_ride_started at 2132018914, so code that
     * treats this run as a closed range misses it.
     */
    public static final int OngoingActivityWidgetV2_Order_status_in_home_Order_on_the_way = 2132017160;

    public static final int OngoingActivityWidgetV2_Order_status_in_home_Preparing_Order = 2132017161;

    public static final int OngoingActivityWidgetV2_Order_status_in_home_Processing = 2132017162;

    public static final int OngoingActivityWidgetV2_Order_status_in_home_order_arrived = 2132017163;

    /**
     * Among the three status sets, only this one has a field named for a cancelled order. Neither
     * live_activities_ nor melrivo_home_ has one, so a name-based mapping from this set into
     * either of the others has no target for this case.
     */
    public static final int OngoingActivityWidgetV2_Order_status_in_home_order_cancelled = 2132017164;

    public static final int OngoingActivityWidgetV2_Ride_status_in_home_driver_arrived = 2132017165;

    public static final int OngoingActivityWidgetV2_Ride_status_in_home_driver_on_the_way = 2132017166;

    public static final int OngoingActivityWidgetV2_Ride_status_in_home_looking_for_a_driver = 2132017167;

    /**
     * Likewise, no live_activities_ or melrivo_home_ field is named for a completed ride, so this
     * id has no counterpart by name in the other two sets.
     */
    public static final int OngoingActivityWidgetV2_Ride_status_in_home_ride_completed = 2132017168;

    /**
     * The five Superapp_loyalty_points_visibility_ fields take the consecutive values 2132017174
     * to 2132017178. No field here holds 2132017169 to 2132017173, so neither this run nor the one
     * before it can be extended by adding to its last value. This set is also separate from the
     * lowercase super_app_ fields further down.
     */
    public static final int Superapp_loyalty_points_visibility_Checkout_hint_text_orders = 2132017174;

    public static final int Superapp_loyalty_points_visibility_cart_hint_text_orders = 2132017175;

    public static final int Superapp_loyalty_points_visibility_confirmation_page_Orders = 2132017176;

    public static final int Superapp_loyalty_points_visibility_confirmation_page_Rides = 2132017177;

    public static final int Superapp_loyalty_points_visibility_rides_hint_text = 2132017178;

    /**
     * The abc_ fields form one unbroken run of twenty-seven values, 2132017184 to 2132017210,
     * ordered by name.
     */
    public static final int abc_action_bar_home_description = 2132017184;

    public static final int abc_action_bar_up_description = 2132017185;

    public static final int abc_action_menu_overflow_description = 2132017186;

    public static final int abc_action_mode_done = 2132017187;

    public static final int abc_activity_chooser_view_see_all = 2132017188;

    public static final int abc_activitychooserview_choose_application = 2132017189;

    public static final int abc_capital_off = 2132017190;

    public static final int abc_capital_on = 2132017191;

    /**
     * The nine abc_menu_..._shortcut_label fields take 2132017192 to 2132017200 in name order,
     * from alt through sym, and abc_prepend_shortcut_label follows directly at 2132017201.
     */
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
     * The bare country names are distinct from their country_ forms. For example, algeria is
     * 2132017346 while country_algeria is 2132017823. The same holds for france, morocco, senegal,
     * south_africa and tunisia, so the two forms of one country cannot be swapped by value.
     */
    public static final int algeria = 2132017346;

    public static final int androidx_startup = 2132017367;

    public static final int appbar_scrolling_view_behavior = 2132017369;

    public static final int ask = 2132017379;

    /**
     * The five bottom_bar_navigation_ fields take 2132017439 to 2132017443 in name order:
     * activity, home, promotions, rewards, services. Nothing here ties a tab position to an id, so
     * tabs are mapped field by field.
     */
    public static final int bottom_bar_navigation_activity = 2132017439;

    public static final int bottom_bar_navigation_home = 2132017440;

    public static final int bottom_bar_navigation_promotions = 2132017441;

    public static final int bottom_bar_navigation_rewards = 2132017442;

    public static final int bottom_bar_navigation_services = 2132017443;

    public static final int bottom_sheet_behavior = 2132017444;

    public static final int bottomsheet_action_expand_halfway = 2132017447;

    /**
     * The seven call_notification_ fields are consecutive, from 2132017459 for the answer action
     * to 2132017465 for the screening text.
     */
    public static final int call_notification_answer_action = 2132017459;

    public static final int call_notification_answer_video_action = 2132017460;

    public static final int call_notification_decline_action = 2132017461;

    public static final int call_notification_hang_up_action = 2132017462;

    public static final int call_notification_incoming_text = 2132017463;

    public static final int call_notification_ongoing_text = 2132017464;

    public static final int call_notification_screening_text = 2132017465;

    /**
     * The three character_counter_ fields sit together at 2132017605 to 2132017607. The overflowed
     * description is its own id and is not derived from the plain one.
     */
    public static final int character_counter_content_description = 2132017605;

    public static final int character_counter_overflowed_content_description = 2132017606;

    public static final int character_counter_pattern = 2132017607;

    public static final int clear_text_end_icon_content_description = 2132017707;

    public static final int close_drawer = 2132017710;

    public static final int close_sheet = 2132017711;

    /**
     * content_collapsed (2132017783) and content_expanded (2132017811) are 28 apart. They are also
     * distinct from m3c_dropdown_menu_collapsed and m3c_dropdown_menu_expanded, at 2132018541 and
     * 2132018542.
     */
    public static final int content_collapsed = 2132017783;

    public static final int content_description_add_address_icon = 2132017785;

    public static final int content_description_change_balance_currency = 2132017787;

    public static final int content_description_check = 2132017788;

    public static final int content_description_delete_search = 2132017792;

    public static final int content_description_drag_icon = 2132017793;

    /**
     * The hide and reveal entries are separate fields, six apart: hide_balance 2132017799 pairs
     * with reveal_balance 2132017805, and hide_password 2132017800 pairs with reveal_password
     * 2132017806. A toggle must name the field for each state rather than add an offset.
     */
    public static final int content_description_hide_balance = 2132017799;

    public static final int content_description_hide_password = 2132017800;

    public static final int content_description_loading = 2132017801;

    public static final int content_description_minus = 2132017802;

    public static final int content_description_note_field = 2132017803;

    public static final int content_description_remove_address_icon = 2132017804;

    public static final int content_description_reveal_balance = 2132017805;

    public static final int content_description_reveal_password = 2132017806;

    public static final int content_description_select_country_code = 2132017807;

    public static final int content_description_select_payment = 2132017808;

    public static final int content_expanded = 2132017811;

    /**
     * The fourteen country_ fields, including country_placeholder, lie between 2132017823 and
     * 2132017841. There are gaps at 2132017825 to 2132017827, 2132017832 and 2132017834, so the
     * run is not contiguous.
     */
    public static final int country_algeria = 2132017823;

    public static final int country_canada = 2132017824;

    public static final int country_egypt = 2132017828;

    public static final int country_eu = 2132017829;

    public static final int country_france = 2132017830;

    public static final int country_great_britain = 2132017831;

    public static final int country_morocco = 2132017833;

    /**
     * country_placeholder sits inside the country_ run in name order, between country_morocco and
     * country_saudi_arabia. Code that walks this run by value meets it among the country entries.
     */
    public static final int country_placeholder = 2132017835;

    public static final int country_saudi_arabia = 2132017836;

    public static final int country_senegal = 2132017837;

    public static final int country_south_africa = 2132017838;

    public static final int country_tunisia = 2132017839;

    public static final int country_uae = 2132017840;

    public static final int country_usa = 2132017841;

    public static final int dashboard_activity_name = 2132017969;

    public static final int default_error_message = 2132017978;

    public static final int default_popup_window_title = 2132017980;

    public static final int download = 2132018033;

    public static final int dropdown_menu = 2132018061;

    /**
     * The error_ fields are spread from 2132018128 to 2132018153 with gaps. Each message and its
     * _description form a pair of separate fields.
     */
    public static final int error_authorization = 2132018128;

    public static final int error_icon_content_description = 2132018132;

    /**
     * Most title and description pairs sit one apart: error_loading and error_loading_description,
     * error_weak_internet and its description, location_unavailable and no_coverage with theirs.
     * no_internet (2132018781) and no_internet_description (2132018784) are three apart, so a
     * description cannot be found by adding one to its title.
     */
    public static final int error_loading = 2132018133;

    public static final int error_loading_description = 2132018134;

    public static final int error_oops = 2132018142;

    public static final int error_refresh = 2132018144;

    /**
     * Several fields carry retry-like names with unrelated values: error_refresh 2132018144,
     * error_retry 2132018146, error_unknown_retry 2132018151, retry 2132019337 and try_again
     * 2132020251. Each is a distinct id, and choosing among them is up to the caller.
     */
    public static final int error_retry = 2132018146;

    public static final int error_unknown_retry = 2132018151;

    public static final int error_weak_internet = 2132018152;

    public static final int error_weak_internet_description = 2132018153;

    public static final int exposed_dropdown_menu_content_description = 2132018174;

    public static final int fab_transformation_scrim_behavior = 2132018175;

    public static final int fab_transformation_sheet_behavior = 2132018176;

    public static final int france = 2132018235;

    public static final int hello = 2132018344;

    /**
     * hello (2132018344) and hello_user (2132018346) are two separate ids, two apart.
     */
    public static final int hello_user = 2132018346;

    public static final int hide_bottom_view_on_scroll_behavior = 2132018351;

    /**
     * home_current_balance (2132018357) and top_up_current_balance (2132020112) have similar names
     * but are separate ids.
     */
    public static final int home_current_balance = 2132018357;

    public static final int icon_content_description = 2132018392;

    /**
     * in_progress (2132018395) is distinct from melrivo_home_in_progress (2132020340).
     */
    public static final int in_progress = 2132018395;

    public static final int indeterminate = 2132018398;

    public static final int item_view_role_description = 2132018426;

    /**
     * This is one of three separate sets of status ids. The others are the
     * OngoingActivityWidgetV2_ set and the melrivo_home_ set. Entries with similar names in
     * different sets still have different values and cannot be swapped by value.
     */
    public static final int live_activities_arrived_at_destination = 2132018447;

    public static final int live_activities_driver_arrived = 2132018448;

    public static final int live_activities_driver_on_the_way = 2132018449;

    public static final int live_activities_looking_for_driver = 2132018450;

    public static final int live_activities_order_is_here = 2132018451;

    public static final int live_activities_order_on_the_way = 2132018452;

    public static final int live_activities_preparing_order = 2132018453;

    public static final int live_activities_processing_order = 2132018454;

    public static final int live_activities_ride_started = 2132018455;

    /**
     * location is 2132018458. The three location_and_addresses_ fields follow directly at
     * 2132018459 to 2132018461, and the location_unavailable pair sits apart at 2132018471 and
     * 2132018472.
     */
    public static final int location = 2132018458;

    public static final int location_and_addresses_allow_location_cta = 2132018459;

    public static final int location_and_addresses_location_service_disabled_msg = 2132018460;

    public static final int location_and_addresses_location_service_disabled_title = 2132018461;

    public static final int location_unavailable = 2132018471;

    public static final int location_unavailable_description = 2132018472;

    public static final int login_wallet_locked_too_many_failed_attempts_fallback = 2132018482;

    /**
     * From m3_ref_typeface_brand_medium at 2132018489 through m3c_tooltip_pane_description at
     * 2132018559, the m3_ and m3c_ fields form one unbroken run of seventy-one values: four
     * typeface ids, eleven motion easing ids, then fifty-six m3c_ ids.
     */
    public static final int m3_ref_typeface_brand_medium = 2132018489;

    public static final int m3_ref_typeface_brand_regular = 2132018490;

    public static final int m3_ref_typeface_plain_medium = 2132018491;

    public static final int m3_ref_typeface_plain_regular = 2132018492;

    /**
     * The eleven m3_sys_motion_easing_ fields (2132018493 to 2132018503) are a separate set from
     * the five material_motion_easing_ fields (2132018583 to 2132018587). For example, emphasized
     * is 2132018493 in the first set and 2132018585 in the second.
     */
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

    /**
     * The fifty-six m3c_ fields take 2132018504 to 2132018559 without a gap, covering the bottom
     * sheet, date input and picker, date range, dropdown, search bar, snackbar, time picker and
     * tooltip.
     */
    public static final int m3c_bottom_sheet_collapse_description = 2132018504;

    public static final int m3c_bottom_sheet_dismiss_description = 2132018505;

    public static final int m3c_bottom_sheet_drag_handle_description = 2132018506;

    public static final int m3c_bottom_sheet_expand_description = 2132018507;

    public static final int m3c_bottom_sheet_pane_title = 2132018508;

    public static final int m3c_date_input_headline = 2132018509;

    public static final int m3c_date_input_headline_description = 2132018510;

    public static final int m3c_date_input_invalid_for_pattern = 2132018511;

    public static final int m3c_date_input_invalid_not_allowed = 2132018512;

    public static final int m3c_date_input_invalid_year_range = 2132018513;

    public static final int m3c_date_input_label = 2132018514;

    public static final int m3c_date_input_no_input_description = 2132018515;

    public static final int m3c_date_input_title = 2132018516;

    public static final int m3c_date_picker_headline = 2132018517;

    public static final int m3c_date_picker_headline_description = 2132018518;

    public static final int m3c_date_picker_navigate_to_year_description = 2132018519;

    public static final int m3c_date_picker_no_selection_description = 2132018520;

    public static final int m3c_date_picker_scroll_to_earlier_years = 2132018521;

    public static final int m3c_date_picker_scroll_to_later_years = 2132018522;

    public static final int m3c_date_picker_switch_to_calendar_mode = 2132018523;

    public static final int m3c_date_picker_switch_to_day_selection = 2132018524;

    public static final int m3c_date_picker_switch_to_input_mode = 2132018525;

    public static final int m3c_date_picker_switch_to_next_month = 2132018526;

    public static final int m3c_date_picker_switch_to_previous_month = 2132018527;

    public static final int m3c_date_picker_switch_to_year_selection = 2132018528;

    public static final int m3c_date_picker_title = 2132018529;

    public static final int m3c_date_picker_today_description = 2132018530;

    public static final int m3c_date_picker_year_picker_pane_title = 2132018531;

    public static final int m3c_date_range_input_invalid_range_input = 2132018532;

    public static final int m3c_date_range_input_title = 2132018533;

    public static final int m3c_date_range_picker_day_in_range = 2132018534;

    public static final int m3c_date_range_picker_end_headline = 2132018535;

    public static final int m3c_date_range_picker_scroll_to_next_month = 2132018536;

    public static final int m3c_date_range_picker_scroll_to_previous_month = 2132018537;

    public static final int m3c_date_range_picker_start_headline = 2132018538;

    public static final int m3c_date_range_picker_title = 2132018539;

    public static final int m3c_dialog = 2132018540;

    public static final int m3c_dropdown_menu_collapsed = 2132018541;

    public static final int m3c_dropdown_menu_expanded = 2132018542;

    public static final int m3c_search_bar_search = 2132018543;

    public static final int m3c_snackbar_dismiss = 2132018544;

    public static final int m3c_suggestions_available = 2132018545;

    /**
     * am and pm are never adjacent in either picker set. m3c_time_picker_am is 2132018546 and
     * m3c_time_picker_pm is 2132018557, while material_timepicker_am is 2132018591 and
     * material_timepicker_pm is 2132018595, so a period toggle names both fields.
     */
    public static final int m3c_time_picker_am = 2132018546;

    public static final int m3c_time_picker_hour = 2132018547;

    public static final int m3c_time_picker_hour_24h_suffix = 2132018548;

    public static final int m3c_time_picker_hour_selection = 2132018549;

    public static final int m3c_time_picker_hour_suffix = 2132018550;

    public static final int m3c_time_picker_hour_text_field = 2132018551;

    public static final int m3c_time_picker_minute = 2132018552;

    public static final int m3c_time_picker_minute_selection = 2132018553;

    public static final int m3c_time_picker_minute_suffix = 2132018554;

    public static final int m3c_time_picker_minute_text_field = 2132018555;

    public static final int m3c_time_picker_period_toggle_description = 2132018556;

    public static final int m3c_time_picker_pm = 2132018557;

    public static final int m3c_tooltip_long_press_label = 2132018558;

    public static final int m3c_tooltip_pane_description = 2132018559;

    /**
     * The material_ fields span 2132018576 to 2132018597. No field holds 2132018578 or 2132018590,
     * so the set is split into three runs.
     */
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

    public static final int morocco = 2132018631;

    /**
     * The mtrl_ fields are scattered from 2132018632 to 2132018693. The largest gaps are
     * 2132018633 to 2132018643 and 2132018684 to 2132018692.
     */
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

    /**
     * The three mtrl_picker_invalid_format fields are consecutive, 2132018659 to 2132018661, with
     * the base message first.
     */
    public static final int mtrl_picker_invalid_format = 2132018659;

    public static final int mtrl_picker_invalid_format_example = 2132018660;

    public static final int mtrl_picker_invalid_format_use = 2132018661;

    public static final int mtrl_picker_invalid_range = 2132018662;

    public static final int mtrl_picker_navigate_to_year_description = 2132018664;

    public static final int mtrl_picker_out_of_range = 2132018665;

    /**
     * The five mtrl_picker_range_header_ fields run unbroken from 2132018666 to 2132018670:
     * only_end_selected, only_start_selected, selected, title, unselected.
     */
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

    public static final int navigation_menu = 2132018763;

    /**
     * no_coverage and its description are adjacent at 2132018777 and 2132018778.
     */
    public static final int no_coverage = 2132018777;

    public static final int no_coverage_description = 2132018778;

    public static final int no_internet = 2132018781;

    public static final int no_internet_description = 2132018784;

    public static final int not_selected = 2132018812;

    /**
     * This field holds the primitive int 2132018858 like any other field here. Being a primitive,
     * it is never Java null.
     */
    public static final int null_ = 2132018858;

    /**
     * off (2132018862) and on (2132018871) are nine apart. They are distinct from abc_capital_off
     * and abc_capital_on, which are adjacent at 2132017190 and 2132017191.
     */
    public static final int off = 2132018862;

    public static final int on = 2132018871;

    /**
     * ongoing_activity_widget_v2_show_more (2132018913) and the lowercase ride-started status
     * (2132018914) are adjacent, although their names differ in the underscore before v2.
     */
    public static final int ongoing_activity_widget_v2_show_more = 2132018913;

    public static final int ongoing_activity_widgetv2_ride_status_in_home_ride_started = 2132018914;

    public static final int otp_paste_code = 2132018990;

    /**
     * The p2p_status_success_ fields (2132019032 and 2132019033) are separate from the
     * top_up_status_success_ title and transaction details at 2132020128 and 2132020129.
     */
    public static final int p2p_status_success_title = 2132019032;

    public static final int p2p_status_success_transaction_details = 2132019033;

    public static final int password_toggle_content_description = 2132019045;

    /**
     * The four path_password_ fields are consecutive, 2132019047 to 2132019050.
     */
    public static final int path_password_eye = 2132019047;

    public static final int path_password_eye_mask_strike_through = 2132019048;

    public static final int path_password_eye_mask_visible = 2132019049;

    public static final int path_password_strike_through = 2132019050;

    public static final int phone_input_label = 2132019089;

    /**
     * pick_date and pick_hour (2132019093 and 2132019094) are separate from
     * reservation_choose_date and reservation_choose_hour (2132019332 and 2132019333).
     */
    public static final int pick_date = 2132019093;

    public static final int pick_hour = 2132019094;

    public static final int qr_personal_description = 2132019205;

    /**
     * range_end and range_start (2132019206 and 2132019207) are distinct from
     * material_slider_range_end and material_slider_range_start (2132018588 and 2132018589).
     */
    public static final int range_end = 2132019206;

    public static final int range_start = 2132019207;

    public static final int report_issue_email_placeholder = 2132019304;

    public static final int reservation_choose_date = 2132019332;

    public static final int reservation_choose_hour = 2132019333;

    public static final int retry = 2132019337;

    public static final int save = 2132019394;

    /**
     * Search-like ids are spread across the class: abc_search_hint 2132017202,
     * m3c_search_bar_search 2132018543, search 2132019406, search_menu_title 2132019415 and
     * str_search 2132019614.
     */
    public static final int search = 2132019406;

    public static final int search_menu_title = 2132019415;

    public static final int selected = 2132019438;

    public static final int senegal = 2132019451;

    public static final int single_service_ride_title = 2132019513;

    public static final int south_africa = 2132019574;

    public static final int starting = 2132019578;

    public static final int status_bar_notification_info_overflow = 2132019581;

    public static final int str_search = 2132019614;

    /**
     * The seventeen super_app_ fields run unbroken from 2132020010 to 2132020026: two home
     * services fields, then fifteen super_app_services_ fields in name order.
     */
    public static final int super_app_home_services_all_services_title = 2132020010;

    public static final int super_app_home_services_more = 2132020011;

    public static final int super_app_services_food = 2132020012;

    public static final int super_app_services_food_and_shopping = 2132020013;

    public static final int super_app_services_market = 2132020014;

    public static final int super_app_services_money_services_send = 2132020015;

    public static final int super_app_services_nerby_agents = 2132020016;

    public static final int super_app_services_packages = 2132020017;

    public static final int super_app_services_rides = 2132020018;

    public static final int super_app_services_rides_and_parcel_delivery = 2132020019;

    public static final int super_app_services_scan_and_pay = 2132020020;

    public static final int super_app_services_schedule_a_ride = 2132020021;

    public static final int super_app_services_shops = 2132020022;

    public static final int super_app_services_title = 2132020023;

    public static final int super_app_services_title_payments_and_money_transfer = 2132020024;

    /**
     * super_app_services_top_up (2132020025) is separate from top_up_title (2132020130) and
     * melrivo_home_top_up (2132020347).
     */
    public static final int super_app_services_top_up = 2132020025;

    public static final int super_app_services_withdraw = 2132020026;

    public static final int switch_role = 2132020030;

    public static final int tab = 2132020033;

    public static final int template_percent = 2132020043;

    public static final int tooltip_description = 2132020096;

    public static final int tooltip_label = 2132020097;

    /**
     * The thirty-four top_up_ fields run unbroken from 2132020098 to 2132020131. The top_up_agent_
     * group comes first (2132020098 to 2132020107), followed by the cancellation dialog, e-payment
     * and status fields, and top_up_title and top_up_title_next close the run.
     */
    public static final int top_up_agent_desc = 2132020098;

    public static final int top_up_agent_qr_cancel = 2132020099;

    public static final int top_up_agent_qr_content = 2132020100;

    /**
     * top_up_agent_qr_exipration_in_minutes (2132020101) and top_up_agent_qr_expire_in
     * (2132020102) are two adjacent but separate ids.
     */
    public static final int top_up_agent_qr_exipration_in_minutes = 2132020101;

    public static final int top_up_agent_qr_expire_in = 2132020102;

    public static final int top_up_agent_qr_expired = 2132020103;

    public static final int top_up_agent_qr_fee = 2132020104;

    public static final int top_up_agent_qr_generate_new = 2132020105;

    public static final int top_up_agent_qr_title = 2132020106;

    public static final int top_up_agent_title = 2132020107;

    /**
     * The three top_up_cancellation_dialog_ fields are consecutive, 2132020108 to 2132020110.
     */
    public static final int top_up_cancellation_dialog_destructive_action = 2132020108;

    public static final int top_up_cancellation_dialog_dismiss_action = 2132020109;

    public static final int top_up_cancellation_dialog_title = 2132020110;

    public static final int top_up_content = 2132020111;

    public static final int top_up_current_balance = 2132020112;

    public static final int top_up_e_payment_desc = 2132020113;

    public static final int top_up_e_payment_title = 2132020114;

    public static final int top_up_generate_qr = 2132020115;

    public static final int top_up_hint_fee = 2132020116;

    public static final int top_up_payment_method_not_specified_des = 2132020117;

    public static final int top_up_payment_method_not_specified_title = 2132020118;

    /**
     * The status fields go in name order: cancelled at 2132020119, failed from 2132020120 to
     * 2132020123, and success from 2132020124 to 2132020129.
     */
    public static final int top_up_status_cancelled_title = 2132020119;

    public static final int top_up_status_failed_action_button_title = 2132020120;

    public static final int top_up_status_failed_report_issue = 2132020121;

    public static final int top_up_status_failed_subtitle = 2132020122;

    public static final int top_up_status_failed_title = 2132020123;

    public static final int top_up_status_success_footer = 2132020124;

    public static final int top_up_status_success_go_back_to_transfer = 2132020125;

    public static final int top_up_status_success_go_home = 2132020126;

    public static final int top_up_status_success_subtitle = 2132020127;

    public static final int top_up_status_success_title = 2132020128;

    public static final int top_up_status_success_transaction_details = 2132020129;

    public static final int top_up_title = 2132020130;

    public static final int top_up_title_next = 2132020131;

    /**
     * The four transaction_details_ fields are consecutive, 2132020203 to 2132020206.
     */
    public static final int transaction_details_date = 2132020203;

    public static final int transaction_details_note = 2132020204;

    public static final int transaction_details_report_issue = 2132020205;

    public static final int transaction_details_status = 2132020206;

    public static final int transaction_item_click_label = 2132020207;

    /**
     * transaction_status (2132020210) is followed by four per-status fields from 2132020211 to
     * 2132020214 in name order: cancelled, confirmed, failed, pending. No field holds 2132020215.
     */
    public static final int transaction_status = 2132020210;

    public static final int transaction_status_cancelled = 2132020211;

    public static final int transaction_status_confirmed = 2132020212;

    public static final int transaction_status_failed = 2132020213;

    public static final int transaction_status_pending = 2132020214;

    /**
     * The fifteen transaction_type_ fields span 2132020216 to 2132020232. No field holds
     * 2132020224 or 2132020227, so a type cannot be found by counting from the first one.
     */
    public static final int transaction_type_agent_top_up = 2132020216;

    public static final int transaction_type_american_express = 2132020217;

    public static final int transaction_type_card_top_up = 2132020218;

    public static final int transaction_type_cib = 2132020219;

    public static final int transaction_type_credit_card = 2132020220;

    public static final int transaction_type_customer_top_up = 2132020221;

    public static final int transaction_type_mastercard = 2132020222;

    public static final int transaction_type_p2p = 2132020223;

    public static final int transaction_type_paypal = 2132020225;

    public static final int transaction_type_personal = 2132020226;

    public static final int transaction_type_top_up = 2132020228;

    /**
     * transaction_type_unknown (2132020229) is not the last field of its set. Three fields follow
     * it, ending at transaction_type_melrivo_go (2132020232).
     */
    public static final int transaction_type_unknown = 2132020229;

    public static final int transaction_type_visa = 2132020230;

    public static final int transaction_type_melrivo_express = 2132020231;

    public static final int transaction_type_melrivo_go = 2132020232;

    /**
     * The six transactions_ fields continue directly from the last transaction_type_ value,
     * 2132020233 to 2132020238.
     */
    public static final int transactions_agent_top_up_title = 2132020233;

    public static final int transactions_customer_top_up_title = 2132020234;

    public static final int transactions_latest_transactions_title = 2132020235;

    public static final int transactions_no_transactions_description = 2132020236;

    public static final int transactions_pending_transactions_title = 2132020237;

    public static final int transactions_screen_title = 2132020238;

    public static final int try_again = 2132020251;

    public static final int tunisia = 2132020253;

    /**
     * The melrivo_home_ ids run consecutively from 2132020337 to 2132020352, which is sixteen
     * values.
     */
    public static final int melrivo_home_arrival_time = 2132020337;

    public static final int melrivo_home_arriving = 2132020338;

    public static final int melrivo_home_delivery_on_the_way = 2132020339;

    public static final int melrivo_home_in_progress = 2132020340;

    public static final int melrivo_home_on_route = 2132020341;

    /**
     * Short and long forms sit next to each other: preparing 2132020342 and preparing_your_order
     * 2132020343, searching 2132020344 and searching_for_a_driver 2132020345.
     */
    public static final int melrivo_home_preparing = 2132020342;

    public static final int melrivo_home_preparing_your_order = 2132020343;

    public static final int melrivo_home_searching = 2132020344;

    public static final int melrivo_home_searching_for_a_driver = 2132020345;

    public static final int melrivo_home_tap_to_get_more_details = 2132020346;

    /**
     * melrivo_home_top_up is its own id, separate from top_up_title and super_app_services_top_up.
     */
    public static final int melrivo_home_top_up = 2132020347;

    public static final int melrivo_home_your_driver_is_here = 2132020348;

    public static final int melrivo_home_your_driver_is_on_the_way = 2132020349;

    public static final int melrivo_home_your_food_is_here = 2132020350;

    public static final int melrivo_home_your_food_is_on_the_way = 2132020351;

    public static final int melrivo_home_your_ride_has_started = 2132020352;

    /**
     * No field holds 2132020353 to 2132020356. melrivo_pay_subtitle and melrivo_pay_title hold the
     * two highest values here, with melrivo_pay_title at 2132020358 being the largest in the
     * class.
     */
    public static final int melrivo_pay_subtitle = 2132020357;

    public static final int melrivo_pay_title = 2132020358;
}
