/*
 * Holds a flat table of named int constants, each public static final, so other code reads them
 * without an instance. Most are compile-time constants written inline, while three are blank
 * finals filled in by the static initializer when the class is initialized. Values ascend in
 * declaration order, which follows the names sorted alphabetically, across both kinds. Nothing
 * here reads or changes them; callers only read the fields.
 */
package com.melrivo.account.core;

/**
 * Final so it cannot be subclassed; with no explicit constructor it still gets Java's implicit
 * public no-argument constructor, though an instance carries no state.
 */
public final class StringResourceIds {

    /**
     * Fields with an initializer like this one are compile-time constants, so javac copies the
     * value into every class that reads it; editing a value here has no effect on those callers
     * until they are recompiled too.
     */
    public static final int abc_action_bar_home_description = 2132017184;

    /**
     * Within the abc_ run each value is one above the field before it, e.g. 2132017184 then
     * 2132017185, and the run ends at 2132017210.
     */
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
     * Here the sequence jumps from 2132017210 to 2132017369, so no value can be derived by adding
     * an offset to another field; read each constant by name.
     */
    public static final int appbar_scrolling_view_behavior = 2132017369;

    public static final int bottom_sheet_behavior = 2132017444;

    public static final int bottomsheet_action_expand_halfway = 2132017447;

    public static final int character_counter_content_description = 2132017605;

    public static final int character_counter_overflowed_content_description = 2132017606;

    public static final int character_counter_pattern = 2132017607;

    public static final int clear_text_end_icon_content_description = 2132017707;

    public static final int error_icon_content_description = 2132018132;

    /**
     * A blank final with no initializer: its value is set only in the static block below, so it is
     * not a constant expression, cannot serve as a switch case label, and is read at run time
     * rather than copied into callers.
     */
    public static final int error_message;

    public static final int exposed_dropdown_menu_content_description = 2132018174;

    public static final int fab_transformation_scrim_behavior = 2132018175;

    public static final int fab_transformation_sheet_behavior = 2132018176;

    public static final int hide_bottom_view_on_scroll_behavior = 2132018351;

    public static final int icon_content_description = 2132018392;

    public static final int item_view_role_description = 2132018426;

    /**
     * Gaps also occur inside one name group: 2132018577 here is followed by 2132018579 at
     * material_hour_selection, skipping 2132018578.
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

    /**
     * Also a blank final assigned in the static block; leaving out its assignment there, or
     * assigning it twice, is a compile error.
     */
    public static final int no_internet_connection;

    public static final int password_toggle_content_description = 2132019045;

    public static final int path_password_eye = 2132019047;

    public static final int path_password_eye_mask_strike_through = 2132019048;

    public static final int path_password_eye_mask_visible = 2132019049;

    public static final int path_password_strike_through = 2132019050;

    public static final int search_menu_title = 2132019415;

    /**
     * Blank final like error_message; its run-time value 2132019455 keeps the ascending order
     * between search_menu_title and status_bar_notification_info_overflow.
     */
    public static final int server_not_available;

    public static final int status_bar_notification_info_overflow = 2132019581;

    static {
        // Runs once at class initialization and must assign each of the three blank finals exactly
        // once. Example: error_message gets 2132018137, which sits between
        // error_icon_content_description at 2132018132 and
        // exposed_dropdown_menu_content_description at 2132018174, keeping the ascending order.
        error_message = 2132018137;
        // Gets 2132018782, above mtrl_picker_toggle_to_year_selection at 2132018683 and below
        // password_toggle_content_description at 2132019045.
        no_internet_connection = 2132018782;
        server_not_available = 2132019455;
    }
}
