/*
 * Declares 223 int constants, one per name, with distinct values from 2132017182 to 2132020370, so
 * most values in that span belong to no constant here. Apart from one pair, they are declared in
 * ascending order. Each is static final with a constant initializer, so Java copies the number
 * into any class that uses it when that class is compiled, and a change made here reaches that
 * code only after it is recompiled.
 */
package com.melrivo.account.address;

public final class StringResources {
    /**
     * _0_2 holds the lowest value, and _0_3 is one above it, so these two plus the abc_ run form
     * one unbroken sequence from 2132017182 to 2132017210.
     */
    public static final int _0_2 = 2132017182;

    public static final int _0_3 = 2132017183;

    /**
     * The 27 abc_ constants take consecutive values, 2132017184 through 2132017210, each one
     * higher than the constant before it.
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
     * After 2132017210 the next value is 2132017244, a step of 34, so 2132017211 to 2132017243 are
     * unused here; add_adress then skips 2132017245.
     */
    public static final int add_a_new_address = 2132017244;

    public static final int add_adress = 2132017246;

    /**
     * Declaration order and numeric order disagree only here: add_new_address is 2132017258, but
     * add_name_to_address, declared after it, is 2132017257.
     */
    public static final int add_new_address = 2132017258;

    public static final int add_name_to_address = 2132017257;

    /**
     * From additional_details at 2132017268 to address_added_successfully at 2132017275, the eight
     * values are consecutive, a step of 10 above add_new_address.
     */
    public static final int additional_details = 2132017268;

    public static final int additional_details_hint = 2132017269;

    public static final int additional_details_label = 2132017270;

    public static final int address = 2132017271;

    public static final int addressDetailsConfirm = 2132017272;

    public static final int addressName = 2132017273;

    public static final int address_actions_title = 2132017274;

    public static final int address_added_successfully = 2132017275;

    /**
     * Steps widen here: 2132017280, 2132017282, 2132017286, 2132017296, 2132017297 and 2132017299
     * differ by 2, 4, 10, 1 and 2.
     */
    public static final int address_details_header = 2132017280;

    public static final int address_list_header = 2132017282;

    public static final int address_name = 2132017286;

    public static final int address_type = 2132017296;

    public static final int address_updated_successfully = 2132017297;

    public static final int addresses = 2132017299;

    /**
     * an_error_occurred at 2132017363 is 64 above addresses, the widest step so far.
     */
    public static final int an_error_occurred = 2132017363;

    public static final int androidx_startup = 2132017367;

    public static final int appbar_scrolling_view_behavior = 2132017369;

    public static final int are_you_sure_you_want_to_delete_this_address = 2132017375;

    /**
     * bottom_sheet_behavior at 2132017444 is 69 above the previous value, and
     * bottomsheet_action_expand_halfway skips two values to reach 2132017447.
     */
    public static final int bottom_sheet_behavior = 2132017444;

    public static final int bottomsheet_action_expand_halfway = 2132017447;

    /**
     * building, buildingName and building_optional take three consecutive values, 2132017452 to
     * 2132017454, as do the door and floor triples below.
     */
    public static final int building = 2132017452;

    public static final int buildingName = 2132017453;

    public static final int building_optional = 2132017454;

    public static final int cancel = 2132017467;

    /**
     * The three character_counter_ values are consecutive, 2132017605 to 2132017607, which is 138
     * above cancel.
     */
    public static final int character_counter_content_description = 2132017605;

    public static final int character_counter_overflowed_content_description = 2132017606;

    public static final int character_counter_pattern = 2132017607;

    /**
     * choose_position at 2132017703 leaves 2132017702 unused after the adjacent pair 2132017700
     * and 2132017701.
     */
    public static final int choose_a_type = 2132017700;

    public static final int choose_another_location = 2132017701;

    public static final int choose_position = 2132017703;

    public static final int clear_text_end_icon_content_description = 2132017707;

    public static final int confirm = 2132017765;

    /**
     * dashboard_activity_name at 2132017969 is 204 above confirm.
     */
    public static final int dashboard_activity_name = 2132017969;

    public static final int delete = 2132017982;

    public static final int delete_address_action = 2132017996;

    public static final int delete_address_snackbar_message = 2132017997;

    public static final int details = 2132018012;

    public static final int direct_save_address_bs_title_string = 2132018016;

    public static final int door = 2132018030;

    public static final int doorNumber = 2132018031;

    public static final int door_optional = 2132018032;

    public static final int easily_access_your_favorite_locations = 2132018063;

    public static final int edit_address_action = 2132018065;

    public static final int empty_address_list_title = 2132018073;

    public static final int empty_search_message = 2132018089;

    public static final int empty_search_title = 2132018090;

    public static final int enter_your_current_location_description = 2132018118;

    public static final int erase_recent_searches = 2132018124;

    public static final int error = 2132018125;

    public static final int error_icon_content_description = 2132018132;

    public static final int error_message = 2132018137;

    /**
     * exposed_dropdown_menu_content_description and the two fab_ constants take three consecutive
     * values, 2132018174 to 2132018176.
     */
    public static final int exposed_dropdown_menu_content_description = 2132018174;

    public static final int fab_transformation_scrim_behavior = 2132018175;

    public static final int fab_transformation_sheet_behavior = 2132018176;

    /**
     * The floor triple runs from 2132018221 to 2132018223, which is 45 above
     * fab_transformation_sheet_behavior.
     */
    public static final int floor = 2132018221;

    public static final int floorNumber = 2132018222;

    public static final int floor_optional = 2132018223;

    public static final int go_to_address_details = 2132018328;

    public static final int gym_school_etc = 2132018339;

    public static final int hide_bottom_view_on_scroll_behavior = 2132018351;

    public static final int icon_content_description = 2132018392;

    public static final int is_this_your_current_location = 2132018422;

    public static final int item_view_role_description = 2132018426;

    public static final int loading_txt = 2132018457;

    public static final int location_name = 2132018463;

    public static final int location_name_required = 2132018464;

    public static final int location_not_found = 2132018465;

    /**
     * The 15 m3_ constants are fully consecutive, 2132018489 through 2132018503, so the first and
     * last differ by 14.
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

    /**
     * map_location_call_to_action sits 70 above the last m3_ value, and the material_ run begins
     * three later, at 2132018576.
     */
    public static final int map_location_call_to_action = 2132018573;

    /**
     * The material_ run up to 2132018597 has two unused values: 2132018578, after the clock
     * toggle, and 2132018590, after slider range start.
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

    public static final int max_addresses_reached = 2132018598;

    /**
     * The 36 mtrl_ constants span 62 values, from 2132018632 to 2132018693, so 26 of those values
     * are unused; the largest gap is 2132018633 to 2132018643.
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

    public static final int mtrl_picker_invalid_format = 2132018659;

    public static final int mtrl_picker_invalid_format_example = 2132018660;

    public static final int mtrl_picker_invalid_format_use = 2132018661;

    public static final int mtrl_picker_invalid_range = 2132018662;

    /**
     * The values from 2132018664 to 2132018671 run uninterrupted, while 2132018663 and 2132018672
     * on either side hold no constant.
     */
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

    /**
     * mtrl_timepicker_confirm at 2132018693 is 10 above the previous value, and the nine values
     * between them are unused here.
     */
    public static final int mtrl_timepicker_confirm = 2132018693;

    /**
     * new_address at 2132018770 is 77 above mtrl_timepicker_confirm, and no_internet_connection
     * adds 12 more.
     */
    public static final int new_address = 2132018770;

    public static final int no_internet_connection = 2132018782;

    /**
     * null_ at 2132018858 is 76 above no_internet_connection and 187 below
     * password_toggle_content_description.
     */
    public static final int null_ = 2132018858;

    public static final int password_toggle_content_description = 2132019045;

    /**
     * The four path_password_ constants are consecutive, 2132019047 to 2132019050, and 2132019046
     * is unused.
     */
    public static final int path_password_eye = 2132019047;

    public static final int path_password_eye_mask_strike_through = 2132019048;

    public static final int path_password_eye_mask_visible = 2132019049;

    public static final int path_password_strike_through = 2132019050;

    public static final int pick_date = 2132019093;

    public static final int pick_hour = 2132019094;

    public static final int pickup_destination_search_on_map = 2132019098;

    public static final int please_select_type = 2132019115;

    public static final int please_wait = 2132019116;

    public static final int predefined_address_placeholder = 2132019137;

    /**
     * These three constants are consecutive, 2132019250 to 2132019252, which is 113 above
     * predefined_address_placeholder.
     */
    public static final int rational_message_location = 2132019250;

    public static final int rationale_ask = 2132019251;

    public static final int rationale_ask_again = 2132019252;

    public static final int recent_searches_title = 2132019277;

    public static final int required_field_error_text = 2132019329;

    public static final int reservation_choose_date = 2132019332;

    public static final int reservation_choose_hour = 2132019333;

    /**
     * save and save_address are adjacent at 2132019394 and 2132019395, while save_this_address and
     * saved_addresses each step by 3.
     */
    public static final int save = 2132019394;

    public static final int save_address = 2132019395;

    public static final int save_this_address = 2132019398;

    public static final int saved_addresses = 2132019401;

    /**
     * The search group runs from 2132019410 to 2132019418 with 2132019413 and 2132019416 unused.
     */
    public static final int search_for_a_location = 2132019410;

    public static final int search_for_locations_empty_list = 2132019411;

    public static final int search_hint = 2132019412;

    public static final int search_location_empty_list_message = 2132019414;

    public static final int search_menu_title = 2132019415;

    public static final int search_position = 2132019417;

    public static final int search_position_hint = 2132019418;

    public static final int select_your_location = 2132019437;

    public static final int server_not_available = 2132019455;

    public static final int set_another_location = 2132019459;

    public static final int set_your_location = 2132019460;

    /**
     * snackbar_cancel at 2132019518 is 58 above set_your_location.
     */
    public static final int snackbar_cancel = 2132019518;

    public static final int sorry_something_went_wrong_please_try_again = 2132019565;

    public static final int status_bar_notification_info_overflow = 2132019581;

    /**
     * this_location_is_not_supported at 2132020051 is 470 above the previous value, the widest
     * step in the class.
     */
    public static final int this_location_is_not_supported = 2132020051;

    public static final int title_settings_dialog = 2132020089;

    public static final int try_again = 2132020251;

    /**
     * turn_on_location and the three type_ constants form a run of four consecutive values,
     * 2132020254 to 2132020257.
     */
    public static final int turn_on_location = 2132020254;

    public static final int type_home = 2132020255;

    public static final int type_other = 2132020256;

    public static final int type_work = 2132020257;

    public static final int update = 2132020267;

    public static final int use_current_location = 2132020273;

    /**
     * The two you_can_add_only_one_ constants hold the highest values, 2132020369 and 2132020370,
     * which is 96 above use_current_location.
     */
    public static final int you_can_add_only_one_home_address = 2132020369;

    public static final int you_can_add_only_one_work_address = 2132020370;
}
