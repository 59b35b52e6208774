/*
 * Maps a flat set of names to fixed int identifiers, one public static final field each, with no
 * methods and no other state, so callers read a field such as login to get 2132018475 instead of
 * writing the number. Values rise strictly from the first declaration to the last, so no two
 * fields share an identifier and every one is a positive int below Integer.MAX_VALUE (2147483647).
 * Most fields are given their value inline and are compile-time constants. Four are blank finals
 * filled in by the static initializer at the end, which changes how callers may use them and when
 * their values are fixed.
 */
package com.melrivo.onboarding;

/**
 * The class is final and holds only static fields, so it is read through its field names rather
 * than extended. There is no reverse lookup, so turning an identifier back into a name means
 * scanning these declarations. Reading an inline-initialised field is resolved at compile time and
 * does not initialise this class; reading one of the four fields set in the static block does.
 */
public final class StringResources {

    /**
     * Consecutive fields in this run differ by exactly one. abc_action_bar_home_description is
     * 2132017184 and abc_action_bar_up_description is 2132017185. The run continues without a
     * break to abc_toolbar_collapse_description at 2132017210: twenty-seven names covering
     * twenty-seven numbers.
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
     * The numbering skips here. algeria_country_code is 2132017347, 137 above the previous field
     * at 2132017210, so a value can't be computed from a field's position in the list. The only
     * source for each number is its own declaration.
     */
    public static final int algeria_country_code = 2132017347;
    public static final int androidx_startup = 2132017367;
    public static final int appbar_scrolling_view_behavior = 2132017369;
    /**
     * bottom_sheet_behavior through bottomsheet_drag_handle_content_description fill every value
     * from 2132017444 to 2132017449. A new field placed inside this run cannot get a value that
     * keeps the ascending order unless its neighbours are renumbered.
     */
    public static final int bottom_sheet_behavior = 2132017444;
    public static final int bottomsheet_action_collapse = 2132017445;
    public static final int bottomsheet_action_expand = 2132017446;
    public static final int bottomsheet_action_expand_halfway = 2132017447;
    public static final int bottomsheet_drag_handle_clicked = 2132017448;
    public static final int bottomsheet_drag_handle_content_description = 2132017449;
    /**
     * The seven call_notification fields take seven consecutive values, 2132017459 to 2132017465.
     * The next field, character_counter_content_description, jumps to 2132017605.
     */
    public static final int call_notification_answer_action = 2132017459;
    public static final int call_notification_answer_video_action = 2132017460;
    public static final int call_notification_decline_action = 2132017461;
    public static final int call_notification_hang_up_action = 2132017462;
    public static final int call_notification_incoming_text = 2132017463;
    public static final int call_notification_ongoing_text = 2132017464;
    public static final int call_notification_screening_text = 2132017465;
    public static final int character_counter_content_description = 2132017605;
    public static final int character_counter_overflowed_content_description = 2132017606;
    public static final int character_counter_pattern = 2132017607;
    public static final int clear_text_end_icon_content_description = 2132017707;
    public static final int close_drawer = 2132017710;
    public static final int close_sheet = 2132017711;
    public static final int content_collapsed = 2132017783;
    /**
     * Gaps also occur inside a group sharing a prefix. No field holds 2132017786, or 2132017789 to
     * 2132017791. So closeness by name says nothing about closeness by value, and a numeric range
     * between two of these fields also admits numbers that no field declares.
     */
    public static final int content_description_add_address_icon = 2132017785;
    public static final int content_description_change_balance_currency = 2132017787;
    public static final int content_description_check = 2132017788;
    public static final int content_description_delete_search = 2132017792;
    public static final int content_description_drag_icon = 2132017793;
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
     * Two names mentioning the same country are distinct fields with distinct values.
     * country_algeria here is 2132017823, while algeria_country_code above is 2132017347, so code
     * comparing identifiers has to use the exact field it means.
     */
    public static final int country_algeria = 2132017823;
    public static final int country_canada = 2132017824;
    public static final int country_egypt = 2132017828;
    public static final int country_eu = 2132017829;
    public static final int country_france = 2132017830;
    public static final int country_great_britain = 2132017831;
    public static final int country_morocco = 2132017833;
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
    public static final int dropdown_menu = 2132018061;
    /**
     * A test such as id >= error_a11y_label && id <= error_weak_internet_description is not
     * membership in this group. Between error_authorization at 2132018128 and
     * error_icon_content_description at 2132018132 lie three values with no field.
     */
    public static final int error_a11y_label = 2132018127;
    public static final int error_authorization = 2132018128;
    public static final int error_icon_content_description = 2132018132;
    public static final int error_oops = 2132018142;
    public static final int error_refresh = 2132018144;
    public static final int error_retry = 2132018146;
    public static final int error_unknown_retry = 2132018151;
    public static final int error_weak_internet = 2132018152;
    public static final int error_weak_internet_description = 2132018153;
    public static final int exposed_dropdown_menu_content_description = 2132018174;
    public static final int fab_transformation_scrim_behavior = 2132018175;
    public static final int fab_transformation_sheet_behavior = 2132018176;
    public static final int get_started = 2132018325;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018351;
    public static final int home_current_balance = 2132018357;
    public static final int icon_content_description = 2132018392;
    public static final int in_progress = 2132018395;
    public static final int indeterminate = 2132018398;
    public static final int item_view_role_description = 2132018426;
    /**
     * login is 2132018475 and login_wallet_locked_too_many_failed_attempts_fallback is 2132018482.
     * The six values between them are unused in this class, which is another case where related
     * names do not sit on adjacent numbers.
     */
    public static final int login = 2132018475;
    public static final int login_wallet_locked_too_many_failed_attempts_fallback = 2132018482;
    /**
     * From m3_ref_typeface_brand_medium at 2132018489 to m3c_tooltip_pane_description at
     * 2132018559, the values run without a gap: 71 fields for 71 numbers. The run continues even
     * though the prefix changes from m3_ to m3c_ partway through.
     */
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
     * The material_ fields resume at 2132018576 after a gap of sixteen. They skip 2132018578 and
     * 2132018590, so even within this prefix the values are not all consecutive.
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
    /**
     * In the mtrl_ block the values 2132018649, 2132018651, 2132018658, 2132018663, 2132018672 and
     * 2132018679 have no field. Only the relative order of the declared values holds, not their
     * density.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018632;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018633;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018634;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018635;
    public static final int mtrl_checkbox_button_icon_path_name = 2132018636;
    public static final int mtrl_checkbox_button_path_checked = 2132018637;
    public static final int mtrl_checkbox_button_path_group_name = 2132018638;
    public static final int mtrl_checkbox_button_path_name = 2132018639;
    public static final int mtrl_checkbox_button_path_unchecked = 2132018640;
    public static final int mtrl_checkbox_state_description_checked = 2132018641;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018642;
    public static final int mtrl_checkbox_state_description_unchecked = 2132018643;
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
    public static final int mtrl_switch_thumb_group_name = 2132018684;
    public static final int mtrl_switch_thumb_path_checked = 2132018685;
    public static final int mtrl_switch_thumb_path_morphing = 2132018686;
    public static final int mtrl_switch_thumb_path_name = 2132018687;
    public static final int mtrl_switch_thumb_path_pressed = 2132018688;
    public static final int mtrl_switch_thumb_path_unchecked = 2132018689;
    public static final int mtrl_switch_track_decoration_path = 2132018690;
    public static final int mtrl_switch_track_path = 2132018691;
    public static final int mtrl_timepicker_cancel = 2132018692;
    public static final int mtrl_timepicker_confirm = 2132018693;
    public static final int navigation_menu = 2132018763;
    public static final int next = 2132018771;
    public static final int not_selected = 2132018812;
    public static final int null_ = 2132018858;
    /**
     * off is 2132018862 and on is 2132018871, nine apart. abc_capital_off and abc_capital_on are
     * 2132017190 and 2132017191, one apart. Switching between a pair by adding or subtracting
     * gives a wrong identifier in general; each state must be named by its own field.
     */
    public static final int off = 2132018862;
    public static final int on = 2132018871;
    /**
     * Descriptions and titles sit in two blocks, with desc_n and title_n eight apart: 2132018893
     * and 2132018901 for n = 1, and 2132018896 and 2132018904 for n = 4. That offset is only what
     * these eight declarations show; nothing in the code enforces it.
     */
    public static final int onboarding_desc_1 = 2132018893;
    public static final int onboarding_desc_2 = 2132018894;
    public static final int onboarding_desc_3 = 2132018895;
    public static final int onboarding_desc_4 = 2132018896;
    public static final int onboarding_title_1 = 2132018901;
    public static final int onboarding_title_2 = 2132018902;
    public static final int onboarding_title_3 = 2132018903;
    public static final int onboarding_title_4 = 2132018904;
    public static final int order_ride = 2132018941;
    public static final int order_ride_sub = 2132018942;
    public static final int otp_paste_code = 2132018990;
    public static final int p2p_status_success_title = 2132019032;
    public static final int p2p_status_success_transaction_details = 2132019033;
    public static final int password_toggle_content_description = 2132019045;
    public static final int path_password_eye = 2132019047;
    public static final int path_password_eye_mask_strike_through = 2132019048;
    public static final int path_password_eye_mask_visible = 2132019049;
    public static final int path_password_strike_through = 2132019050;
    public static final int phone_input_label = 2132019089;
    /**
     * Declared without a value, so each of these must be assigned exactly once before class
     * initialisation completes. The static block below does this, and the compiler rejects both a
     * missing assignment and a second one. Giving one of these an inline value therefore means
     * deleting its line from the block.
     */
    public static final int phone_number_;
    public static final int phone_number_mock;
    /**
     * The ascending order holds across both styles of initialisation: phone_input_label
     * 2132019089, phone_number_ 2132019091, phone_number_mock 2132019092, pick_date 2132019093.
     * The value 2132019090 belongs to no field.
     */
    public static final int pick_date = 2132019093;
    public static final int pick_hour = 2132019094;
    public static final int qr_personal_description = 2132019205;
    public static final int range_end = 2132019206;
    public static final int range_start = 2132019207;
    public static final int report_issue_email_placeholder = 2132019304;
    public static final int reservation_choose_date = 2132019332;
    public static final int reservation_choose_hour = 2132019333;
    public static final int save = 2132019394;
    public static final int search_menu_title = 2132019415;
    public static final int selected = 2132019438;
    public static final int status_bar_notification_info_overflow = 2132019581;
    /**
     * These follow the same arrangement as the two phone_number fields: blank finals set in the
     * static block. Their values, 2132020009 and 2132020027, fall between
     * status_bar_notification_info_overflow at 2132019581 and switch_role at 2132020030, so the
     * order by value still runs straight through.
     */
    public static final int super_app_desc;
    public static final int super_app_welcome;
    public static final int switch_role = 2132020030;
    public static final int tab = 2132020033;
    public static final int template_percent = 2132020043;
    public static final int term_use = 2132020045;
    public static final int tooltip_description = 2132020096;
    public static final int tooltip_label = 2132020097;
    /**
     * The top_up_ fields fill every value from 2132020098 to 2132020131: thirty-four names,
     * thirty-four numbers. Together with tooltip_description and tooltip_label at 2132020096 and
     * 2132020097, this is one of the longest unbroken stretches in the class.
     */
    public static final int top_up_agent_desc = 2132020098;
    public static final int top_up_agent_qr_cancel = 2132020099;
    public static final int top_up_agent_qr_content = 2132020100;
    public static final int top_up_agent_qr_exipration_in_minutes = 2132020101;
    public static final int top_up_agent_qr_expire_in = 2132020102;
    public static final int top_up_agent_qr_expired = 2132020103;
    public static final int top_up_agent_qr_fee = 2132020104;
    public static final int top_up_agent_qr_generate_new = 2132020105;
    public static final int top_up_agent_qr_title = 2132020106;
    public static final int top_up_agent_title = 2132020107;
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
     * The transaction_details fields take 2132020203 to 2132020207. transaction_status then starts
     * at 2132020210, leaving 2132020208 and 2132020209 without a field.
     */
    public static final int transaction_details_date = 2132020203;
    public static final int transaction_details_note = 2132020204;
    public static final int transaction_details_report_issue = 2132020205;
    public static final int transaction_details_status = 2132020206;
    public static final int transaction_item_click_label = 2132020207;
    public static final int transaction_status = 2132020210;
    public static final int transaction_status_cancelled = 2132020211;
    public static final int transaction_status_confirmed = 2132020212;
    public static final int transaction_status_failed = 2132020213;
    public static final int transaction_status_pending = 2132020214;
    /**
     * In this group 2132020224 and 2132020227 are unused, between transaction_type_p2p and
     * transaction_type_paypal and between transaction_type_personal and transaction_type_top_up.
     * transaction_type_unknown at 2132020229 is an ordinary value like the rest, not a reserved
     * sentinel such as zero or minus one.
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
    public static final int transaction_type_unknown = 2132020229;
    public static final int transaction_type_visa = 2132020230;
    /**
     * Here the list stops being alphabetical. transaction_type_melrivo_express and
     * transaction_type_melrivo_go come after transaction_type_visa because their values,
     * 2132020231 and 2132020232, are higher. The declarations are ordered by value, so a search by
     * name cannot assume sorted names.
     */
    public static final int transaction_type_melrivo_express = 2132020231;
    public static final int transaction_type_melrivo_go = 2132020232;
    public static final int transactions_agent_top_up_title = 2132020233;
    public static final int transactions_customer_top_up_title = 2132020234;
    public static final int transactions_latest_transactions_title = 2132020235;
    public static final int transactions_no_transactions_description = 2132020236;
    public static final int transactions_pending_transactions_title = 2132020237;
    public static final int transactions_screen_title = 2132020238;
    /**
     * This field is placed last for the same reason. 2132020333 is the largest value declared, 95
     * above transactions_screen_title at 2132020238, although by name it would sort among the m
     * entries.
     */
    public static final int melrivo = 2132020333;

    // Assigned at class initialisation, so these are not compile-time constants
    static {
        // Runs once, during class initialisation, which the JVM starts on first access to any of
        // these four fields. Because they are not constants, case StringResources.phone_number_:
        // cannot serve as a switch label, and none of the four can be an annotation element value.
        // case StringResources.login: compiles, because login is initialised inline.
        phone_number_ = 2132019091;
        phone_number_mock = 2132019092;
        // Java inlines a compile-time constant such as switch_role into each class that refers to
        // it, so a changed value reaches those classes only when they are recompiled. The four
        // fields assigned here are read from this class each time they are used, so editing one of
        // these numbers is seen by callers without rebuilding them.
        super_app_desc = 2132020009;
        super_app_welcome = 2132020027;
    }
}
