/*
 * Declares named int constants and nothing else; no method or instance is involved. Most fields
 * carry a literal in their declaration, which makes them compile-time constants that javac copies
 * into each class that reads them, so changing one also means recompiling those readers. Five
 * fields are blank finals set in the static block at the end; they are not compile-time constants,
 * so reads go through this class and first run its initializer. Apart from null_, names appear in
 * character-code order and values rise strictly with them, and null_ matches none of them, so
 * every value is distinct.
 */
package com.melrivo.assistance;

public final class StringResources  {


    /**
     * Stands outside the sorted order. Its value 2132018858 would fall between
     * no_internet_connection (2132018782) and password_toggle_content_description (2132019045),
     * yet it is declared first. Moving it changes no value, since each field carries its own
     * literal.
     */
    public static final int null_ = 2132018858;
    /**
     * The abc_ run from here to abc_toolbar_collapse_description holds 27 fields with consecutive
     * values 2132017184 through 2132017210, since 2132017210 - 2132017184 + 1 = 27. Adding a field
     * in the middle of this run needs a value not already taken, because the run leaves no unused
     * number between its ends.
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
     * A gap follows the abc_ run: values jump from 2132017210 to 2132017367 here and then to
     * 2132017369. A value therefore cannot be computed from a field's position in this list; each
     * must be read from its own declaration.
     */
    public static final int androidx_startup = 2132017367;
    public static final int appbar_scrolling_view_behavior = 2132017369;
    /**
     * Blank final, set to 2132017381 in the static block. Together with the inline values around
     * it the series reads 381 for assistance_contactus, 382 for assistance_faq, 383 and 384 for
     * assistance_faq_title1 and title2, 385 for assistance_main, and 386 and 387 for
     * assistance_main_title1 and title2, all above 2132017000. The static assignments thus sit
     * inside the same ascending series as the literals.
     */
    public static final int assistance_contactus;
    public static final int assistance_faq;
    public static final int assistance_faq_title1 = 2132017383;
    public static final int assistance_faq_title2 = 2132017384;
    /**
     * Also assigned in the static block, to 2132017385. Because it is not a compile-time constant
     * it cannot be a case label in a switch statement, whereas assistance_main_title1 beside it
     * can.
     */
    public static final int assistance_main;
    public static final int assistance_main_title1 = 2132017386;
    public static final int assistance_main_title2 = 2132017387;
    /**
     * bottom_sheet_behavior (2132017444) sorts before bottomsheet_action_collapse (2132017445)
     * because the underscore, code 95, is lower than the letter s, code 115, and the values keep
     * that order.
     */
    public static final int bottom_sheet_behavior = 2132017444;
    public static final int bottomsheet_action_collapse = 2132017445;
    public static final int bottomsheet_action_expand = 2132017446;
    public static final int bottomsheet_action_expand_halfway = 2132017447;
    public static final int bottomsheet_drag_handle_clicked = 2132017448;
    public static final int bottomsheet_drag_handle_content_description = 2132017449;
    /**
     * call_error is set to 2132017458 in the static block, one below
     * call_notification_answer_action at 2132017459. The seven call_notification_ fields then run
     * consecutively up to 2132017465.
     */
    public static final int call_error;
    public static final int call_notification_answer_action = 2132017459;
    public static final int call_notification_answer_video_action = 2132017460;
    public static final int call_notification_decline_action = 2132017461;
    public static final int call_notification_hang_up_action = 2132017462;
    public static final int call_notification_incoming_text = 2132017463;
    public static final int call_notification_ongoing_text = 2132017464;
    public static final int call_notification_screening_text = 2132017465;
    /**
     * A long gap comes next, from 2132017465 to 2132017605. The three character_counter_ fields
     * take 605 to 607, and chat and chat_description take 611 and 612.
     */
    public static final int character_counter_content_description = 2132017605;
    public static final int character_counter_overflowed_content_description = 2132017606;
    public static final int character_counter_pattern = 2132017607;
    public static final int chat = 2132017611;
    public static final int chat_description = 2132017612;
    public static final int clear_text_end_icon_content_description = 2132017707;
    /**
     * The gaps widen through this part: 2132017707, then 2132017969, then 2132018127 for
     * error_a11y_label, with error_icon_content_description and error_message five apart at 132
     * and 137.
     */
    public static final int dashboard_activity_name = 2132017969;
    public static final int error_a11y_label = 2132018127;
    public static final int error_icon_content_description = 2132018132;
    public static final int error_message = 2132018137;
    public static final int exposed_dropdown_menu_content_description = 2132018174;
    public static final int fab_transformation_scrim_behavior = 2132018175;
    public static final int fab_transformation_sheet_behavior = 2132018176;
    public static final int faq = 2132018184;
    public static final int faq_description = 2132018185;
    /**
     * fb is the last of the five blank finals. The static block gives it 2132018193, directly
     * below fb_description at 2132018194.
     */
    public static final int fb;
    public static final int fb_description = 2132018194;
    public static final int header_chat = 2132018342;
    public static final int helpline = 2132018349;
    public static final int helpline_desciription = 2132018350;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018351;
    /**
     * iconDescription (2132018391) comes before icon_content_description (2132018392) because
     * capital D, code 68, sorts below the underscore, code 95. This case-sensitive character-code
     * order holds for every field except null_.
     */
    public static final int iconDescription = 2132018391;
    public static final int icon_content_description = 2132018392;
    public static final int item_view_role_description = 2132018426;
    /**
     * The m3_ run has 16 fields on consecutive values 2132018488 through 2132018503, since
     * 2132018503 - 2132018488 + 1 = 16. It sorts before material_ because the digit 3, code 51, is
     * lower than the letter a, code 97.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132018488;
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
     * The material_ run holds 22 consecutive values, 2132018576 through 2132018597.
     */
    public static final int material_clock_display_divider = 2132018576;
    public static final int material_clock_toggle_content_description = 2132018577;
    public static final int material_hour_24h_suffix = 2132018578;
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
    public static final int material_slider_value = 2132018590;
    public static final int material_timepicker_am = 2132018591;
    public static final int material_timepicker_clock_mode_description = 2132018592;
    public static final int material_timepicker_hour = 2132018593;
    public static final int material_timepicker_minute = 2132018594;
    public static final int material_timepicker_pm = 2132018595;
    public static final int material_timepicker_select_time = 2132018596;
    public static final int material_timepicker_text_input_mode_description = 2132018597;
    /**
     * The mtrl_ run is the longest contiguous block, 62 fields from 2132018632 to 2132018693, each
     * one above the previous.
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
    public static final int mtrl_picker_announce_current_range_selection = 2132018649;
    public static final int mtrl_picker_announce_current_selection = 2132018650;
    public static final int mtrl_picker_announce_current_selection_none = 2132018651;
    public static final int mtrl_picker_cancel = 2132018652;
    public static final int mtrl_picker_confirm = 2132018653;
    public static final int mtrl_picker_date_header_selected = 2132018654;
    public static final int mtrl_picker_date_header_title = 2132018655;
    public static final int mtrl_picker_date_header_unselected = 2132018656;
    public static final int mtrl_picker_day_of_week_column_header = 2132018657;
    public static final int mtrl_picker_end_date_description = 2132018658;
    public static final int mtrl_picker_invalid_format = 2132018659;
    public static final int mtrl_picker_invalid_format_example = 2132018660;
    public static final int mtrl_picker_invalid_format_use = 2132018661;
    public static final int mtrl_picker_invalid_range = 2132018662;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018663;
    public static final int mtrl_picker_navigate_to_year_description = 2132018664;
    public static final int mtrl_picker_out_of_range = 2132018665;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018666;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018667;
    public static final int mtrl_picker_range_header_selected = 2132018668;
    public static final int mtrl_picker_range_header_title = 2132018669;
    public static final int mtrl_picker_range_header_unselected = 2132018670;
    public static final int mtrl_picker_save = 2132018671;
    public static final int mtrl_picker_start_date_description = 2132018672;
    public static final int mtrl_picker_text_input_date_hint = 2132018673;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018674;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018675;
    public static final int mtrl_picker_text_input_day_abbr = 2132018676;
    public static final int mtrl_picker_text_input_month_abbr = 2132018677;
    public static final int mtrl_picker_text_input_year_abbr = 2132018678;
    public static final int mtrl_picker_today_description = 2132018679;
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
    /**
     * From here to status_bar_notification_info_overflow the values are sparse: 2132018782, then
     * 2132019045, then 2132019047 to 2132019050 for the four path_ fields. Only short neighbouring
     * groups, such as pick_date and pick_hour at 093 and 094, are consecutive.
     */
    public static final int no_internet_connection = 2132018782;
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
    /**
     * search_menu_title (2132019415) sorts ahead of searchbar_scrolling_view_behavior (2132019421)
     * because the underscore is below b; the two searchview_ fields follow at 422 and 423.
     */
    public static final int search_menu_title = 2132019415;
    public static final int searchbar_scrolling_view_behavior = 2132019421;
    public static final int searchview_clear_text_content_description = 2132019422;
    public static final int searchview_navigation_content_description = 2132019423;
    public static final int server_not_available = 2132019455;
    public static final int side_sheet_accessibility_pane_title = 2132019499;
    public static final int side_sheet_behavior = 2132019500;
    public static final int status_bar_notification_info_overflow = 2132019581;
    /**
     * website and website_description take 2132020319 and 2132020320, the first values in the
     * class above 2132020000.
     */
    public static final int website = 2132020319;
    public static final int website_description = 2132020320;
    /**
     * The zma_ run is 21 consecutive fields, 2132020431 through 2132020451. The zui_ fields after
     * it skip numbers, taking 2132020456, 461 and 487.
     */
    public static final int zma_contextual_menu_copy = 2132020431;
    public static final int zma_contextual_menu_delete = 2132020432;
    public static final int zma_conversation_list_item_description_carousel = 2132020433;
    public static final int zma_conversation_list_item_description_file = 2132020434;
    public static final int zma_conversation_list_item_description_form = 2132020435;
    public static final int zma_conversation_list_item_description_image = 2132020436;
    public static final int zma_conversation_list_item_description_no_messages = 2132020437;
    public static final int zma_conversation_list_item_description_sender_you = 2132020438;
    public static final int zma_conversation_list_item_timestamp_just_now = 2132020439;
    public static final int zma_conversation_message_label_cant_be_displayed = 2132020440;
    public static final int zma_conversation_new_messages_divider = 2132020441;
    public static final int zma_form_submission_error = 2132020442;
    public static final int zma_image_loading_error = 2132020443;
    public static final int zma_new_conversation_button = 2132020444;
    public static final int zma_new_conversation_error_alert = 2132020445;
    public static final int zma_new_conversation_error_alert_dismiss_button = 2132020446;
    public static final int zma_new_conversation_error_alert_message = 2132020447;
    public static final int zma_new_conversation_error_alert_title = 2132020448;
    public static final int zma_notification_channel_name = 2132020449;
    public static final int zma_notification_default_text = 2132020450;
    public static final int zma_permission_rationale = 2132020451;
    public static final int zui_bot_label = 2132020456;
    public static final int zui_default_bot_name = 2132020461;
    public static final int zui_toolbar_title = 2132020487;
    /**
     * The zuia_ values climb with irregular gaps, e.g. 2132020491, 493 and 500, then 502 through
     * 511 for ten fields in a row, then 514 and 537.
     */
    public static final int zuia_attachment_permissions_rationale = 2132020491;
    public static final int zuia_carousel_action_not_supported = 2132020493;
    public static final int zuia_conversation_header_logo = 2132020500;
    public static final int zuia_conversation_message_label_just_now = 2132020502;
    public static final int zuia_conversation_message_label_new = 2132020503;
    public static final int zuia_conversation_message_label_sending = 2132020504;
    public static final int zuia_conversation_message_label_sent_absolute = 2132020505;
    public static final int zuia_conversation_message_label_sent_relative = 2132020506;
    public static final int zuia_conversation_message_label_tap_to_retry = 2132020507;
    public static final int zuia_conversation_message_label_unsupported_item = 2132020508;
    public static final int zuia_conversations_list_tap_to_retry_message_label = 2132020509;
    public static final int zuia_dialog_camera = 2132020510;
    public static final int zuia_dialog_gallery = 2132020511;
    public static final int zuia_exceeds_max_file_size = 2132020514;
    public static final int zuia_hint_type_message = 2132020537;
    public static final int zuia_label_add_attachments = 2132020540;
    public static final int zuia_label_send_message = 2132020541;
    public static final int zuia_new_message_label = 2132020544;
    public static final int zuia_new_messages_label = 2132020547;
    public static final int zuia_new_messages_nighty_night_plus_label = 2132020548;
    public static final int zuia_postback_error_banner_accessibility_message = 2132020552;
    public static final int zuia_postback_error_banner_message = 2132020553;
    public static final int zuia_see_latest_label = 2132020555;
    /**
     * zuia_settings has the largest value in the class, 2132020557, so a field sorted after it
     * needs a higher value to keep the ascending order. The blank finals assigned below all fall
     * much lower, between 2132017381 and 2132018193.
     */
    public static final int zuia_settings = 2132020557;

    static {
        assistance_contactus = 2132017381;
        assistance_faq = 2132017382;
        assistance_main = 2132017385;
        call_error = 2132017458;
        fb = 2132018193;
    }
}
