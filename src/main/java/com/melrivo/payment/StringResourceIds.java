/*
 * Maps names to int string-resource ids as public static final fields that callers read as
 * StringResourceIds.name; the class has no methods and no mutable state. Most fields get their
 * value where they are declared and so are compile-time constants. The remaining blank finals take
 * their values once, in the static block at the end, when the class is first initialized. Read in
 * declaration order, the values rise strictly from 2132017152 to 2132020377, so no two fields
 * share an id. There are 427 fields across a span of 3226 possible values, so the sequence has
 * gaps.
 */
package com.melrivo.payment;

/**
 * String resource ids of the payment module.
 */
public final class StringResourceIds {
    /**
     * A final int with a constant initializer is a constant variable. It may be used as a switch
     * case label or an annotation element value, and readers get 2132017152 copied into their own
     * code at compile time. A changed value therefore reaches only the classes that are recompiled
     * against it.
     */
    public static final int AboutGiftCardDescription = 2132017152;
    public static final int AboutGiftCardTitle = 2132017153;
    /**
     * Ids skip numbers: the value above is 2132017153, this one is 2132017169 and the next is
     * 2132017181, steps of 16 and then 12. A neighbour's id plus one is not a valid way to reach a
     * field, so read each field by name.
     */
    public static final int OtpInputSubTitle = 2132017169;
    /**
     * The declaration order is not alphabetical here, since this name sorts before
     * OtpInputSubTitle, yet the values still rise. A new field placed to keep the values ascending
     * may therefore not sit in name order.
     */
    public static final int MelrivoGiftCard = 2132017181;
    /**
     * The abc_ run uses 27 consecutive values, 2132017184 through 2132017210, for the 27 fields
     * down to abc_toolbar_collapse_description. Inserting an id inside this run would collide with
     * an existing one.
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
     * Blank final: it has no initializer, so the compiler requires exactly one assignment to it in
     * the static block. Deleting that assignment or adding a second one fails to compile. Its
     * value, 2132017218, still falls between abc_toolbar_collapse_description (2132017210) and add
     * (2132017243), which keeps the ascending order.
     */
    public static final int accept_conditions;
    public static final int add = 2132017243;
    public static final int add_card = 2132017247;
    public static final int add_card_description = 2132017248;
    public static final int add_card_for_payment = 2132017249;
    public static final int add_payment_method = 2132017260;
    /**
     * Blank final set to 2132017263, which places it between add_payment_method (2132017260) and
     * added_card_message (2132017266).
     */
    public static final int add_the_card;
    public static final int added_card_message = 2132017266;
    /**
     * Differs from added_card_message by exactly one (2132017267 vs 2132017266). Every field is a
     * plain int, so swapping these two names at a use site still compiles and selects the other
     * resource.
     */
    public static final int added_card_titile;
    public static final int amount_reservation_description = 2132017358;
    public static final int amount_reservation_proceed_action = 2132017359;
    public static final int amount_reservation_title = 2132017360;
    public static final int androidx_startup = 2132017367;
    public static final int appbar_scrolling_view_behavior = 2132017369;
    /**
     * The bottom_sheet ids form a contiguous run of six values, 2132017444 through 2132017449.
     */
    public static final int bottom_sheet_behavior = 2132017444;
    public static final int bottomsheet_action_collapse = 2132017445;
    public static final int bottomsheet_action_expand = 2132017446;
    public static final int bottomsheet_action_expand_halfway = 2132017447;
    public static final int bottomsheet_drag_handle_clicked = 2132017448;
    public static final int bottomsheet_drag_handle_content_description = 2132017449;
    /**
     * Several similarly named ids coexist, each a separate resource rather than an alias: cancel
     * is 2132017467, card_management_cancel 2132017493, mtrl_picker_cancel 2132018652,
     * mtrl_timepicker_cancel 2132018692 and stripe_cancel 2132019746. Picking one of them is a
     * choice of text.
     */
    public static final int cancel = 2132017467;
    public static final int card = 2132017485;
    /**
     * camelCase and snake_case names sit side by side and are kept as they stand. Callers compile
     * against the field name, so renaming one breaks every reference even when the value is
     * unchanged.
     */
    public static final int cardInputSubTitle = 2132017486;
    public static final int cardInputTitle = 2132017487;
    public static final int cardInputTitleDescription = 2132017488;
    /**
     * From here through cards, 17 fields take the consecutive values 2132017489 to 2132017505.
     * Eight of them are blank finals: this one, card_expired, card_management, the two
     * card_management_delete_card message fields, card_ready_to_use, card_refused and
     * card_verification. Those eight cannot be switch case labels, unlike card_cvv or card_number,
     * so a switch over ids in this block needs if-else branches for them.
     */
    public static final int card_check_informations;
    public static final int card_cvv = 2132017490;
    public static final int card_expired;
    public static final int card_management;
    public static final int card_management_cancel = 2132017493;
    public static final int card_management_confirmation = 2132017494;
    public static final int card_management_delete_card_message;
    public static final int card_management_delete_card_post_deleted_message;
    public static final int card_management_delete_card_title = 2132017497;
    public static final int card_number = 2132017498;
    public static final int card_ready_to_use;
    public static final int card_refused;
    public static final int card_saved = 2132017501;
    public static final int card_verification;
    public static final int card_verification_message = 2132017503;
    public static final int card_verification_title = 2132017504;
    public static final int cards = 2132017505;
    public static final int change_payment_method = 2132017591;
    public static final int character_counter_content_description = 2132017605;
    public static final int character_counter_overflowed_content_description = 2132017606;
    public static final int character_counter_pattern = 2132017607;
    public static final int clear_text_end_icon_content_description = 2132017707;
    /**
     * The common_google_play_services and common_ fields run contiguously from 2132017741 to
     * 2132017758, one value for each of the 18 fields.
     */
    public static final int common_google_play_services_enable_button = 2132017741;
    public static final int common_google_play_services_enable_text = 2132017742;
    public static final int common_google_play_services_enable_title = 2132017743;
    public static final int common_google_play_services_install_button = 2132017744;
    public static final int common_google_play_services_install_text = 2132017745;
    public static final int common_google_play_services_install_title = 2132017746;
    public static final int common_google_play_services_notification_channel_name = 2132017747;
    public static final int common_google_play_services_notification_ticker = 2132017748;
    public static final int common_google_play_services_unknown_issue = 2132017749;
    public static final int common_google_play_services_unsupported_text = 2132017750;
    public static final int common_google_play_services_update_button = 2132017751;
    public static final int common_google_play_services_update_text = 2132017752;
    public static final int common_google_play_services_update_title = 2132017753;
    public static final int common_google_play_services_updating_text = 2132017754;
    public static final int common_google_play_services_wear_update_text = 2132017755;
    public static final int common_open_on_phone = 2132017756;
    public static final int common_signin_button_text = 2132017757;
    public static final int common_signin_button_text_long = 2132017758;
    /**
     * The trailing underscore cannot be dropped, because continue is a Java keyword and the bare
     * name would not compile. The same rule holds for null_ further down, since null is a literal.
     */
    public static final int continue_ = 2132017812;
    public static final int customer_name = 2132017856;
    /**
     * cvv (2132017886) and card_cvv (2132017490) are different ids despite the overlapping names,
     * and stripe_cvc_number_hint is a third.
     */
    public static final int cvv = 2132017886;
    public static final int dashboard_activity_name = 2132017969;
    public static final int date_operation = 2132017972;
    public static final int delete = 2132017982;
    public static final int delete_card = 2132017998;
    public static final int delete_card_close = 2132017999;
    public static final int delete_card_message = 2132018000;
    public static final int done = 2132018028;
    /**
     * email, email_adress and stripe_becs_widget_email are three distinct ids: 2132018067,
     * 2132018068 and 2132019738.
     */
    public static final int email = 2132018067;
    public static final int email_adress = 2132018068;
    /**
     * Blank final assigned 2132018070. This skips 2132018069, so the value one above email_adress
     * belongs to no field.
     */
    public static final int email_sent;
    public static final int error = 2132018125;
    /**
     * Blank final assigned 2132018126, sitting between the constants error (2132018125) and
     * error_a11y_label (2132018127). The three therefore mix both kinds of field within
     * consecutive values.
     */
    public static final int error_404;
    public static final int error_a11y_label = 2132018127;
    public static final int error_icon_content_description = 2132018132;
    public static final int error_message;
    /**
     * expire is a blank final (2132018161), while expire_date (2132018162) and expiry_date
     * (2132018163) are constants. The three names are close, but each is its own resource.
     */
    public static final int expire;
    public static final int expire_date = 2132018162;
    public static final int expiry_date = 2132018163;
    public static final int exposed_dropdown_menu_content_description = 2132018174;
    public static final int fab_transformation_scrim_behavior = 2132018175;
    public static final int fab_transformation_sheet_behavior = 2132018176;
    public static final int facilitate_payment = 2132018178;
    /**
     * fill_fields is a blank final set to 2132018197, and fill_the_fileds on the next line is a
     * constant with 2132018198. These are two resources, not one.
     */
    public static final int fill_fields;
    public static final int fill_the_fileds = 2132018198;
    public static final int gotIt = 2132018335;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018351;
    public static final int icon_content_description = 2132018392;
    public static final int id_transaction = 2132018394;
    public static final int invalid_email = 2132018414;
    public static final int is_deleted = 2132018420;
    public static final int item_view_role_description = 2132018426;
    /**
     * The m3_ fields take 15 consecutive values, 2132018489 through 2132018503.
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
     * The material_ fields take 22 consecutive values, 2132018576 through 2132018597.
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
     * The mtrl_ fields fill 62 consecutive values without a gap. Each field is 2132018632 plus its
     * position in the run, so mtrl_picker_save, at position 39 counting from zero, is 2132018671.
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
     * This field and the next are blank finals (2132018782 and 2132018794). They leave a gap after
     * mtrl_timepicker_confirm (2132018693), so values 2132018694 to 2132018781 are unused here.
     */
    public static final int no_internet_connection;
    public static final int no_paymen_method;
    public static final int not_added_card_message = 2132018804;
    /**
     * not_added_card_message is a constant (2132018804), but its subtitle and title siblings are
     * blank finals (2132018805 and 2132018806). Only the first can appear in a case label.
     */
    public static final int not_added_card_subtitle;
    public static final int not_added_card_title;
    public static final int not_robot = 2132018811;
    public static final int null_ = 2132018858;
    public static final int number_autorisation = 2132018860;
    public static final int number_operation = 2132018861;
    /**
     * Java identifiers are case-sensitive, so otp_verification_title (2132018995) and
     * OtpInputSubTitle (2132017169) are unrelated fields with ids far apart.
     */
    public static final int otp_verification_title = 2132018995;
    public static final int password_toggle_content_description = 2132019045;
    public static final int path_password_eye = 2132019047;
    public static final int path_password_eye_mask_strike_through = 2132019048;
    public static final int path_password_eye_mask_visible = 2132019049;
    public static final int path_password_strike_through = 2132019050;
    public static final int payment_accepted = 2132019057;
    /**
     * Blank final set to 2132019058, between the constants payment_accepted (2132019057) and
     * payment_card_cib (2132019059).
     */
    public static final int payment_card_by;
    public static final int payment_card_cib = 2132019059;
    /**
     * Blank final set to 2132019065. The next field, payment_mode, jumps to 2132019069.
     */
    public static final int payment_in_progress;
    public static final int payment_mode = 2132019069;
    /**
     * The peach_ fields take five consecutive values, 2132019071 through 2132019075.
     */
    public static final int peach_button_close = 2132019071;
    public static final int peach_button_continue = 2132019072;
    public static final int peach_description_continue_to_add_card = 2132019073;
    public static final int peach_icon = 2132019074;
    public static final int peach_title_continue_to_add_card = 2132019075;
    public static final int pick_date = 2132019093;
    public static final int pick_hour = 2132019094;
    public static final int price = 2132019140;
    public static final int proceedBtn = 2132019147;
    public static final int recaptcha_conditions = 2132019270;
    public static final int recaptcha_confidentiality = 2132019271;
    public static final int reservation_choose_date = 2132019332;
    public static final int reservation_choose_hour = 2132019333;
    public static final int retry = 2132019337;
    public static final int save = 2132019394;
    public static final int save_card_for_later = 2132019396;
    public static final int search_menu_title = 2132019415;
    public static final int searchbar_scrolling_view_behavior = 2132019421;
    public static final int searchview_clear_text_content_description = 2132019422;
    public static final int searchview_navigation_content_description = 2132019423;
    public static final int send = 2132019440;
    public static final int send_receip_by_email = 2132019448;
    /**
     * Blank final set to 2132019455, between send_receip_by_email (2132019448) and
     * side_sheet_accessibility_pane_title (2132019499).
     */
    public static final int server_not_available;
    public static final int side_sheet_accessibility_pane_title = 2132019499;
    public static final int side_sheet_behavior = 2132019500;
    public static final int status_bar_notification_info_overflow = 2132019581;
    /**
     * Every stripe_ field is a constant. The 144 of them spread from 2132019630 to 2132019989, a
     * span of 360 values, so this run has many gaps. Examples are 2132019637 to 2132019653 and
     * 2132019655, which no field here uses.
     */
    public static final int stripe_acc_label_card_number = 2132019630;
    public static final int stripe_acc_label_card_number_node = 2132019631;
    public static final int stripe_acc_label_cvc_node = 2132019632;
    public static final int stripe_acc_label_expiry_date = 2132019633;
    public static final int stripe_acc_label_expiry_date_node = 2132019634;
    public static final int stripe_acc_label_zip = 2132019635;
    public static final int stripe_acc_label_zip_short = 2132019636;
    public static final int stripe_add_new_payment_method = 2132019654;
    public static final int stripe_added = 2132019656;
    public static final int stripe_address_city_required = 2132019657;
    public static final int stripe_address_country_invalid = 2132019658;
    public static final int stripe_address_county_required = 2132019659;
    public static final int stripe_address_label_address_line1 = 2132019661;
    public static final int stripe_address_label_address_line1_optional = 2132019662;
    public static final int stripe_address_label_address_line2_optional = 2132019664;
    public static final int stripe_address_label_address_optional = 2132019665;
    public static final int stripe_address_label_apt_optional = 2132019667;
    public static final int stripe_address_label_city = 2132019671;
    public static final int stripe_address_label_city_optional = 2132019672;
    public static final int stripe_address_label_country = 2132019673;
    public static final int stripe_address_label_country_or_region = 2132019674;
    public static final int stripe_address_label_county = 2132019675;
    public static final int stripe_address_label_county_optional = 2132019676;
    public static final int stripe_address_label_full_name = 2132019679;
    public static final int stripe_address_label_name = 2132019687;
    public static final int stripe_address_label_phone_number = 2132019690;
    public static final int stripe_address_label_phone_number_optional = 2132019691;
    public static final int stripe_address_label_postal_code = 2132019693;
    public static final int stripe_address_label_postal_code_optional = 2132019694;
    public static final int stripe_address_label_postcode = 2132019695;
    public static final int stripe_address_label_postcode_optional = 2132019696;
    public static final int stripe_address_label_province = 2132019697;
    public static final int stripe_address_label_province_optional = 2132019698;
    public static final int stripe_address_label_region_generic = 2132019699;
    public static final int stripe_address_label_region_generic_optional = 2132019700;
    public static final int stripe_address_label_state = 2132019701;
    public static final int stripe_address_label_state_optional = 2132019702;
    public static final int stripe_address_label_zip_code = 2132019705;
    public static final int stripe_address_label_zip_code_optional = 2132019706;
    public static final int stripe_address_label_zip_postal_code = 2132019707;
    public static final int stripe_address_label_zip_postal_code_optional = 2132019708;
    public static final int stripe_address_name_required = 2132019709;
    public static final int stripe_address_phone_number_required = 2132019710;
    public static final int stripe_address_postal_code_invalid = 2132019711;
    public static final int stripe_address_postcode_invalid = 2132019712;
    public static final int stripe_address_province_required = 2132019713;
    public static final int stripe_address_region_generic_required = 2132019714;
    public static final int stripe_address_required = 2132019715;
    public static final int stripe_address_state_required = 2132019717;
    public static final int stripe_affirm_buy_now_pay_later = 2132019720;
    public static final int stripe_au_becs_account_name = 2132019725;
    public static final int stripe_au_becs_bsb_number = 2132019726;
    public static final int stripe_au_becs_mandate = 2132019727;
    public static final int stripe_bank_account_ending_in = 2132019729;
    public static final int stripe_becs_mandate_acceptance = 2132019730;
    public static final int stripe_becs_widget_account_number = 2132019731;
    public static final int stripe_becs_widget_account_number_incomplete = 2132019732;
    public static final int stripe_becs_widget_account_number_invalid = 2132019733;
    public static final int stripe_becs_widget_account_number_required = 2132019734;
    public static final int stripe_becs_widget_bsb = 2132019735;
    public static final int stripe_becs_widget_bsb_incomplete = 2132019736;
    public static final int stripe_becs_widget_bsb_invalid = 2132019737;
    public static final int stripe_becs_widget_email = 2132019738;
    public static final int stripe_becs_widget_email_invalid = 2132019739;
    public static final int stripe_becs_widget_email_required = 2132019740;
    public static final int stripe_becs_widget_name = 2132019741;
    public static final int stripe_becs_widget_name_required = 2132019742;
    public static final int stripe_cancel = 2132019746;
    public static final int stripe_card_declined = 2132019747;
    public static final int stripe_card_ending_in = 2132019748;
    public static final int stripe_card_number_hint = 2132019749;
    public static final int stripe_close = 2132019751;
    public static final int stripe_cvc_amex_hint = 2132019762;
    public static final int stripe_cvc_multiline_helper = 2132019763;
    public static final int stripe_cvc_multiline_helper_amex = 2132019764;
    public static final int stripe_cvc_number_hint = 2132019765;
    public static final int stripe_delete_payment_method = 2132019775;
    public static final int stripe_delete_payment_method_prompt_title = 2132019776;
    /**
     * stripe_done (2132019777) and done (2132018028) are separate ids, as are stripe_expired_card
     * (2132019794) and the blank final card_expired (2132017491).
     */
    public static final int stripe_done = 2132019777;
    public static final int stripe_edit = 2132019778;
    public static final int stripe_expiration_date_allowlist = 2132019792;
    public static final int stripe_expired_card = 2132019794;
    public static final int stripe_expiry_date_hint = 2132019795;
    public static final int stripe_expiry_label_short = 2132019796;
    public static final int stripe_failure_connection_error = 2132019797;
    public static final int stripe_failure_reason_authentication = 2132019798;
    public static final int stripe_failure_reason_timed_out = 2132019799;
    public static final int stripe_fpx_bank_offline = 2132019801;
    public static final int stripe_generic_decline = 2132019802;
    public static final int stripe_google_pay = 2132019803;
    public static final int stripe_internal_error = 2132019820;
    public static final int stripe_invalid_bank_account_iban = 2132019821;
    public static final int stripe_invalid_card_number = 2132019822;
    public static final int stripe_invalid_cvc = 2132019823;
    public static final int stripe_invalid_owner_name = 2132019827;
    public static final int stripe_invalid_shipping_information = 2132019828;
    public static final int stripe_invalid_zip = 2132019830;
    public static final int stripe_link = 2132019833;
    public static final int stripe_payment_method_add_new_card = 2132019874;
    public static final int stripe_payment_method_add_new_fpx = 2132019875;
    public static final int stripe_paymentsheet_ach_continue_mandate = 2132019877;
    public static final int stripe_paymentsheet_ach_save_mandate = 2132019878;
    public static final int stripe_paymentsheet_ach_something_went_wrong = 2132019879;
    public static final int stripe_paymentsheet_add_payment_method_button_label = 2132019880;
    public static final int stripe_paymentsheet_add_payment_method_title = 2132019882;
    public static final int stripe_paymentsheet_address_element_primary_button = 2132019883;
    public static final int stripe_paymentsheet_address_element_shipping_address = 2132019884;
    public static final int stripe_paymentsheet_choose_payment_method = 2132019886;
    public static final int stripe_paymentsheet_close = 2132019887;
    public static final int stripe_paymentsheet_enter_address_manually = 2132019888;
    public static final int stripe_paymentsheet_microdeposit = 2132019889;
    public static final int stripe_paymentsheet_or_pay_using = 2132019890;
    public static final int stripe_paymentsheet_or_pay_with_card = 2132019891;
    public static final int stripe_paymentsheet_pay_button_label = 2132019892;
    public static final int stripe_paymentsheet_pay_using = 2132019893;
    public static final int stripe_paymentsheet_pay_with_bank_title = 2132019894;
    public static final int stripe_paymentsheet_payment_method_item_card_number = 2132019905;
    public static final int stripe_paymentsheet_primary_button_processing = 2132019916;
    public static final int stripe_paymentsheet_remove_bank_account_title = 2132019917;
    public static final int stripe_paymentsheet_remove_pm = 2132019918;
    public static final int stripe_paymentsheet_save_for_future_payments = 2132019919;
    public static final int stripe_paymentsheet_save_this_card_with_merchant_name = 2132019920;
    public static final int stripe_paymentsheet_select_payment_method = 2132019921;
    public static final int stripe_paymentsheet_test_mode_indicator = 2132019922;
    public static final int stripe_paymentsheet_total_amount = 2132019923;
    public static final int stripe_postalcode_placeholder = 2132019929;
    public static final int stripe_price_free = 2132019933;
    public static final int stripe_processing_error = 2132019934;
    public static final int stripe_remove = 2132019935;
    public static final int stripe_removed = 2132019936;
    public static final int stripe_secure_checkout = 2132019940;
    public static final int stripe_something_went_wrong = 2132019948;
    public static final int stripe_title_add_a_card = 2132019957;
    public static final int stripe_title_add_an_address = 2132019958;
    public static final int stripe_title_bank_account = 2132019959;
    public static final int stripe_title_payment_method = 2132019960;
    public static final int stripe_title_select_shipping_method = 2132019961;
    public static final int stripe_unable_to_complete_operation = 2132019962;
    public static final int stripe_upi_polling_cancel = 2132019964;
    public static final int stripe_upi_polling_header = 2132019965;
    public static final int stripe_upi_polling_message = 2132019966;
    public static final int stripe_upi_polling_payment_failed_message = 2132019967;
    public static final int stripe_upi_polling_payment_failed_title = 2132019968;
    public static final int stripe_verify_your_payment = 2132019989;
    /**
     * submitBtn (2132020006) and proceedBtn (2132019147) are independent constants. Their
     * camelCase names sit among snake_case ones unchanged.
     */
    public static final int submitBtn = 2132020006;
    /**
     * Blank final set to 2132020134. It follows submitBtn's 2132020006, and update_card continues
     * at 2132020268.
     */
    public static final int topup_in_progress;
    public static final int update_card = 2132020268;
    public static final int update_this_card = 2132020271;
    public static final int valid_digits = 2132020284;
    /**
     * The last three fields are all blank finals. verification (2132020287) is unrelated to
     * card_verification (2132017502) despite the shared word.
     */
    public static final int verification;
    public static final int wait;
    /**
     * The largest id, 2132020377, is 15463270 below Integer.MAX_VALUE (2147483647), so every value
     * here fits in int. An integer literal above that limit would not compile as an int.
     */
    public static final int you_must_add_payment_method;

    // Assigned at class initialization, so these ids are not inlined as compile-time constants.
    static {
        // The block runs once, when the class is first initialized. Reading any blank final from
        // another class triggers that, but reading a constant variable does not. The assignments
        // follow declaration order, which makes each value easy to check against its neighbours
        // above.
        accept_conditions = 2132017218;
        add_the_card = 2132017263;
        added_card_titile = 2132017267;
        card_check_informations = 2132017489;
        card_expired = 2132017491;
        card_management = 2132017492;
        card_management_delete_card_message = 2132017495;
        card_management_delete_card_post_deleted_message = 2132017496;
        card_ready_to_use = 2132017499;
        card_refused = 2132017500;
        card_verification = 2132017502;
        email_sent = 2132018070;
        // Must stay unique: 2132018126 lies between error and error_a11y_label. Reusing a value
        // held by another field would still compile, but it would break the strictly rising order
        // that keeps the ids distinct.
        error_404 = 2132018126;
        error_message = 2132018137;
        expire = 2132018161;
        fill_fields = 2132018197;
        // Assigned 2132018782, the first value after the mtrl_ run's end at 2132018693 that any
        // field uses.
        no_internet_connection = 2132018782;
        no_paymen_method = 2132018794;
        not_added_card_subtitle = 2132018805;
        not_added_card_title = 2132018806;
        payment_card_by = 2132019058;
        payment_in_progress = 2132019065;
        // Assigned 2132019455, the only blank final between send_receip_by_email and the stripe_
        // run.
        server_not_available = 2132019455;
        topup_in_progress = 2132020134;
        verification = 2132020287;
        wait = 2132020309;
        // There are 27 blank finals declared above and 27 assignments in this block, one for each.
        // A new blank field needs its own line here, or the class will not compile.
        you_must_add_payment_method = 2132020377;
    }
}
