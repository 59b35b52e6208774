/*
 * Maps names to int identifiers for text resources, one public static final int per entry, so
 * other code can use a field name instead of a raw number. Most fields get their value in the
 * declaration and are compile-time constants. Ten are declared without a value and are assigned in
 * the static block at the end, so they are plain static finals that are set when the class is
 * initialized. The class has no methods and no mutable state, and it does no lookup itself. The
 * fields are listed in strictly ascending numeric order, so no two share a value.
 */
package com.melrivo.core;

/**
 * String resource IDs.
 */
public final class StringResources {
    /**
     * This field is assigned a literal in its own declaration, so it is a constant variable, and
     * so is every other field initialized this way. Java resolves uses of it in other classes at
     * compile time, so changing the number here reaches those classes only after they are
     * recompiled. Reading it never triggers initialization of this class, and it can be used as a
     * case label in a switch on an int.
     */
    public static final int CHECK_DISCOUNTS = 2132017154;
    public static final int COUPON_UNAVAILABLE_FOR_MULTISTOP_RIDES = 2132017155;
    public static final int Confirmed = 2132017156;
    public static final int Declined = 2132017157;
    public static final int Finished = 2132017158;
    /**
     * The values jump from 2132017158 on the line above to 2132017170 here, and gaps like this
     * recur throughout the list. The position of a field therefore tells only its order relative
     * to its neighbours, not its value.
     */
    public static final int PROMO_CODE_UNAVAILABLE = 2132017170;
    /**
     * This field is separate from the lowercase pending further down. Java names are
     * case-sensitive, so Pending (2132017171) and pending (2132019076) are two different IDs.
     */
    public static final int Pending = 2132017171;
    public static final int Rebook_select_date_CTA = 2132017172;
    public static final int SEARCH_NAME_OR_NUMBER = 2132017173;
    public static final int TIPPING_TIP_DRIVER_LABEL = 2132017179;
    /**
     * The abc_ entries run from 2132017184 to 2132017210 without a gap: 27 values on 27
     * consecutive declarations. No unused number lies between them, so no entry can be placed
     * inside this run while keeping ascending order, unless existing values change.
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
    public static final int activate = 2132017229;
    public static final int activate_notification_explanation = 2132017230;
    public static final int activate_notifications = 2132017231;
    public static final int activate_reminder = 2132017234;
    public static final int add_comment = 2132017250;
    public static final int add_email = 2132017255;
    public static final int add_home_button = 2132017256;
    public static final int add_other_button = 2132017259;
    public static final int add_rider = 2132017262;
    public static final int add_tip = 2132017264;
    public static final int add_work_button = 2132017265;
    public static final int allow_payment_message = 2132017352;
    public static final int already_paid = 2132017353;
    public static final int amount_paid = 2132017357;
    public static final int amount_to_pay = 2132017362;
    public static final int and_text = 2132017364;
    public static final int androidx_startup = 2132017367;
    public static final int appbar_scrolling_view_behavior = 2132017369;
    public static final int are_you_sure_to_giveup = 2132017374;
    public static final int arrivedToDestination = 2132017376;
    public static final int arrived_at = 2132017377;
    public static final int ask_cancel_ride = 2132017380;
    public static final int at = 2132017388;
    /**
     * This is a blank final with no initializer. The static block at the end sets it to
     * 2132017392, between 2132017388 above and 2132017396 below. Because it is not a constant
     * expression, it cannot serve as a switch case label or as an annotation element value. Each
     * read fetches it from the field at run time, after the class has been initialized.
     */
    public static final int auto_discount;
    public static final int b2b_confirmation_message = 2132017396;
    public static final int b2b_confirmation_negative = 2132017397;
    public static final int b2b_confirmation_positive = 2132017398;
    public static final int b2b_confirmation_title = 2132017399;
    public static final int b2b_multi_company_confirmation_message = 2132017400;
    public static final int b2b_switch_b2b_label = 2132017401;
    public static final int b2b_switch_b2c_label = 2132017402;
    public static final int b2c_confirmation_negative = 2132017403;
    public static final int b2c_confirmation_positive = 2132017404;
    public static final int b2c_confirmation_title = 2132017405;
    public static final int bookForLater = 2132017430;
    public static final int booked = 2132017433;
    public static final int bookings = 2132017434;
    /**
     * This blank final gets 2132017435 in the static block, directly after bookings (2132017434)
     * and before boost_driver_confirm_button (2132017436). No spare number exists on either side,
     * so its place in the order comes from that assignment, not from this declaration.
     */
    public static final int boost;
    public static final int boost_driver_confirm_button = 2132017436;
    public static final int boost_driver_dialog_subtitle = 2132017437;
    public static final int boost_driver_dialog_title = 2132017438;
    public static final int bottom_sheet_behavior = 2132017444;
    public static final int bottomsheet_action_expand_halfway = 2132017447;
    public static final int btnRatingDone = 2132017451;
    public static final int business_payed = 2132017455;
    public static final int call_error = 2132017458;
    public static final int can_not_process_payment = 2132017466;
    public static final int cancel = 2132017467;
    public static final int cancelBookingTitle = 2132017468;
    public static final int cancel_reason = 2132017469;
    /**
     * cancel_reason_1 to cancel_reason_4 hold consecutive values, 2132017470 to 2132017473.
     * Nothing in the class ties them to that spacing, so arithmetic such as cancel_reason_1 + 2
     * depends on the numbers staying exactly as they are now.
     */
    public static final int cancel_reason_1 = 2132017470;
    public static final int cancel_reason_2 = 2132017471;
    public static final int cancel_reason_3 = 2132017472;
    public static final int cancel_reason_4 = 2132017473;
    public static final int cancel_request = 2132017474;
    public static final int cancel_ride = 2132017475;
    public static final int cancel_tip_amount_popup_continue_button_title = 2132017476;
    public static final int cancel_tip_amount_popup_description = 2132017477;
    public static final int cancel_tip_amount_popup_title = 2132017478;
    public static final int canceled = 2132017479;
    public static final int canceling = 2132017480;
    public static final int cash = 2132017586;
    /**
     * This blank final receives 2132017587 in the static block, one above cash (2132017586); the
     * two are distinct IDs despite the overlapping names. Java requires each blank static final to
     * be definitely assigned exactly once during class initialization. Dropping its assignment
     * from the static block, or assigning it twice, stops the class from compiling.
     */
    public static final int cash_payment;
    public static final int change_payment_method = 2132017591;
    public static final int change_payment_mode = 2132017592;
    public static final int channelReminderDescription = 2132017603;
    public static final int channelReminderID = 2132017604;
    public static final int character_counter_content_description = 2132017605;
    public static final int character_counter_overflowed_content_description = 2132017606;
    public static final int character_counter_pattern = 2132017607;
    public static final int chat_error_message = 2132017613;
    public static final int choose = 2132017698;
    public static final int choose_destination = 2132017702;
    public static final int choose_position = 2132017703;
    public static final int choose_tip = 2132017704;
    public static final int cib = 2132017705;
    public static final int clear_text_end_icon_content_description = 2132017707;
    public static final int close = 2132017709;
    public static final int code_copied = 2132017712;
    public static final int code_promo = 2132017714;
    public static final int comment_hint_message = 2132017740;
    public static final int completed = 2132017759;
    public static final int conditions_of_use = 2132017764;
    public static final int confirm = 2132017765;
    public static final int contact_ask_permission = 2132017773;
    public static final int contact_ask_permission_title = 2132017774;
    public static final int content_description_close_custom_tip_amount_button = 2132017791;
    public static final int copy = 2132017817;
    public static final int could_not_send_email = 2132017819;
    public static final int country_code_title = 2132017826;
    public static final int current_location = 2132017852;
    public static final int custom_comment_error = 2132017853;
    public static final int custom_comment_hint = 2132017854;
    public static final int custom_comment_title = 2132017855;
    public static final int dashboard_activity_name = 2132017969;
    public static final int date_and_hour = 2132017971;
    public static final int delete_multistops = 2132018001;
    public static final int departure = 2132018008;
    public static final int destination_hint_message = 2132018011;
    public static final int details = 2132018012;
    public static final int discount = 2132018018;
    public static final int discount_details = 2132018019;
    public static final int discount_is_active = 2132018020;
    /**
     * The static block sets this to 2132018021: one after discount_is_active (2132018020) and
     * three before display_details (2132018024). Unlike a read of a literal-initialized field, the
     * first read of this field anywhere in the program initializes the class first. That runs the
     * static block once before the value is returned.
     */
    public static final int discounted_price;
    public static final int display_details = 2132018024;
    public static final int diver_search_description_long = 2132018025;
    public static final int diver_search_description_short = 2132018026;
    public static final int done = 2132018028;
    public static final int doneText = 2132018029;
    public static final int driver_arrived = 2132018056;
    public static final int driver_cancel = 2132018057;
    public static final int driver_en_route = 2132018058;
    public static final int driver_profile_details_button_ok = 2132018059;
    public static final int driver_search = 2132018060;
    /**
     * Its static-block value 2132018062 falls between driver_search (2132018060) and email
     * (2132018067). That leaves 2132018061 and 2132018063 through 2132018066 with no field in this
     * class.
     */
    public static final int e_payment;
    public static final int email = 2132018067;
    public static final int email_send_failed = 2132018069;
    public static final int email_sent = 2132018070;
    public static final int email_sent_check_email = 2132018071;
    public static final int emergency_call = 2132018072;
    public static final int encountred_unknown_error = 2132018106;
    public static final int encountred_unknown_error_description = 2132018107;
    public static final int enter_tip_amount = 2132018116;
    public static final int equal_destinations_error_message = 2132018123;
    public static final int error = 2132018125;
    public static final int error_handling_cta = 2132018129;
    public static final int error_handling_message = 2132018130;
    public static final int error_handling_title = 2132018131;
    public static final int error_icon_content_description = 2132018132;
    public static final int example_email = 2132018157;
    public static final int exposed_dropdown_menu_content_description = 2132018174;
    public static final int fab_transformation_scrim_behavior = 2132018175;
    public static final int fab_transformation_sheet_behavior = 2132018176;
    public static final int final_stop = 2132018213;
    public static final int first_stop = 2132018219;
    public static final int free = 2132018236;
    public static final int get_better_experience = 2132018324;
    public static final int go_back = 2132018327;
    public static final int h = 2132018340;
    public static final int have_another_reason = 2132018341;
    public static final int hello = 2132018344;
    public static final int help_center = 2132018347;
    public static final int help_melrivo_contact_permission = 2132018348;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018351;
    public static final int history = 2132018354;
    public static final int home_button_label = 2132018356;
    public static final int home_screen_destination = 2132018368;
    public static final int home_screen_subtitle = 2132018369;
    public static final int home_screen_title = 2132018370;
    public static final int hours = 2132018382;
    public static final int i_understood = 2132018390;
    public static final int icon_content_description = 2132018392;
    public static final int in_ride = 2132018396;
    public static final int included = 2132018397;
    public static final int initialPrice = 2132018403;
    public static final int instantly = 2132018409;
    public static final int internet_connection_issue = 2132018410;
    public static final int internet_connection_issue_description = 2132018411;
    public static final int invalid_email = 2132018414;
    public static final int invalid_promo_code_message = 2132018416;
    public static final int item_view_role_description = 2132018426;
    public static final int itinerary = 2132018428;
    public static final int left_to_pay = 2132018441;
    public static final int loading = 2132018456;
    public static final int location_not_found = 2132018465;
    public static final int logins_no_longuer_valid = 2132018484;
    /**
     * The m3_ fields fill 2132018489 to 2132018503 with no gap: fifteen names for fifteen values.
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
     * The material_ entries are one apart except for two single skips. 2132018577 is followed by
     * 2132018579, and 2132018589 by 2132018591; the skipped numbers have no field here.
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
    public static final int max_tip = 2132018602;
    public static final int min_unit = 2132018621;
    public static final int minutes = 2132018622;
    public static final int mtrl_badge_numberless_content_description = 2132018632;
    public static final int mtrl_chip_close_icon_content_description = 2132018644;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018645;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018646;
    public static final int mtrl_picker_a11y_next_month = 2132018647;
    public static final int mtrl_picker_a11y_prev_month = 2132018648;
    /**
     * The mtrl_picker_ values skip several single numbers, among them 2132018651, 2132018658,
     * 2132018663, 2132018672 and 2132018679. Neighbouring picker entries are therefore not always
     * one apart.
     */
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
    /**
     * From here through multistops_you_have_arrived the values rise by exactly one per
     * declaration. That is 65 fields from 2132018695 to 2132018759 with no number skipped, so
     * nothing can be inserted in this span while keeping the order.
     */
    public static final int multi_stop_error_conflicting_addresses_cta = 2132018695;
    public static final int multi_stop_error_conflicting_addresses_message = 2132018696;
    public static final int multi_stop_error_conflicting_addresses_title = 2132018697;
    public static final int multistop_35_2_rides_title = 2132018698;
    public static final int multistop_50_first_ride_title = 2132018699;
    public static final int multistop_apply_CTA = 2132018700;
    public static final int multistop_cancel_CTA = 2132018701;
    public static final int multistop_check_discounts_CTA = 2132018702;
    public static final int multistop_edittext_stops = 2132018703;
    public static final int multistop_promo_code_description = 2132018704;
    public static final int multistop_promo_code_title = 2132018705;
    public static final int multistop_unavailable_promo_code_in_addresses_description = 2132018706;
    public static final int multistop_unavailable_promo_code_multistop_service__description = 2132018707;
    public static final int multistop_unavailable_promo_code_title = 2132018708;
    public static final int multistop_your_discounts_title = 2132018709;
    public static final int multistops_arrival_at = 2132018710;
    public static final int multistops_arrival_in = 2132018711;
    public static final int multistops_arrived_to_destination = 2132018712;
    public static final int multistops_arrived_to_stop2_status = 2132018713;
    public static final int multistops_arrived_to_stop_number = 2132018714;
    public static final int multistops_cancel_CTA = 2132018715;
    public static final int multistops_cancel_ride_CTA = 2132018716;
    public static final int multistops_car_type_title = 2132018717;
    public static final int multistops_confirm_CTA = 2132018718;
    public static final int multistops_continue_CTA = 2132018719;
    /**
     * This is an independent field with value 2132018720, one above multistops_continue_CTA
     * (2132018719). The numeric suffix is only part of its name and creates no link to the field
     * above.
     */
    public static final int multistops_continue_CTA_66 = 2132018720;
    public static final int multistops_current_location = 2132018721;
    public static final int multistops_customize_your_ride_title = 2132018722;
    public static final int multistops_driver_arrived_status = 2132018723;
    public static final int multistops_driver_on_the_way_status = 2132018724;
    public static final int multistops_driver_verified = 2132018725;
    public static final int multistops_emergency_call_CTA = 2132018726;
    public static final int multistops_en_route_status = 2132018727;
    public static final int multistops_gym_label = 2132018728;
    public static final int multistops_home_label = 2132018729;
    public static final int multistops_itinerary_title = 2132018730;
    public static final int multistops_license_plate = 2132018731;
    public static final int multistops_looking_for_driver_subtitle = 2132018732;
    public static final int multistops_looking_for_driver_title = 2132018733;
    public static final int multistops_maxstops_error = 2132018734;
    public static final int multistops_options_title = 2132018735;
    public static final int multistops_other_label = 2132018736;
    public static final int multistops_payment_method_cash_payment = 2132018737;
    public static final int multistops_pickup_changed_description = 2132018738;
    public static final int multistops_pickup_changed_title = 2132018739;
    public static final int multistops_price_and_currency = 2132018740;
    public static final int multistops_price_title = 2132018741;
    public static final int multistops_recent_addresses_title = 2132018742;
    public static final int multistops_ride_ended_at_stop2 = 2132018743;
    public static final int multistops_safety_center_title = 2132018744;
    public static final int multistops_searching_status = 2132018745;
    public static final int multistops_select_on_the_map = 2132018746;
    public static final int multistops_select_ride_title = 2132018747;
    public static final int multistops_service_unavailable_error_description = 2132018748;
    public static final int multistops_service_unavailable_in_area_error = 2132018749;
    public static final int multistops_service_unavailable_title = 2132018750;
    public static final int multistops_share_ride_CTA = 2132018751;
    public static final int multistops_stop = 2132018752;
    public static final int multistops_stop2 = 2132018753;
    public static final int multistops_stops_unavailable_description = 2132018754;
    public static final int multistops_stops_unavailable_title = 2132018755;
    public static final int multistops_support = 2132018756;
    public static final int multistops_vehicle_model_color = 2132018757;
    public static final int multistops_work_label = 2132018758;
    public static final int multistops_you_have_arrived = 2132018759;
    public static final int nbre_place = 2132018764;
    public static final int need_help = 2132018765;
    public static final int need_help_text = 2132018766;
    public static final int no = 2132018773;
    public static final int no_boost = 2132018774;
    public static final int no_comment = 2132018776;
    public static final int no_driver_available = 2132018780;
    public static final int no_internet_connection = 2132018782;
    public static final int no_matching_addresses_description = 2132018786;
    public static final int no_matching_addresses_title = 2132018787;
    public static final int no_more_rides_availabe_for_today_description = 2132018792;
    public static final int no_more_rides_availabe_for_today_title = 2132018793;
    public static final int no_promo_code_message = 2132018797;
    public static final int no_services_available_description = 2132018800;
    public static final int no_services_available_title = 2132018801;
    public static final int no_tip = 2132018802;
    /**
     * This entry follows no_tip although its name sorts before it, because its value 2132018803 is
     * one higher than no_tip's 2132018802. The list follows numeric order, so a new field belongs
     * where its number fits, not where its name would sort.
     */
    public static final int no_melrivo_nearby = 2132018803;
    public static final int not_available = 2132018807;
    public static final int noteYourExperience = 2132018814;
    /**
     * This is an ordinary int constant equal to 2132018858. Reading it yields that number, never a
     * Java null reference.
     */
    public static final int null_ = 2132018858;
    public static final int ok = 2132018870;
    public static final int on_booking = 2132018872;
    public static final int options = 2132018917;
    public static final int other = 2132018987;
    public static final int other_button_label = 2132018988;
    public static final int our_service_is_unavailable_in_this_area = 2132018998;
    public static final int paid_waiting_time = 2132019043;
    public static final int paid_waiting_time_message = 2132019044;
    public static final int password_toggle_content_description = 2132019045;
    public static final int path_password_eye = 2132019047;
    public static final int path_password_eye_mask_strike_through = 2132019048;
    public static final int path_password_eye_mask_visible = 2132019049;
    public static final int path_password_strike_through = 2132019050;
    public static final int pay = 2132019051;
    public static final int pay_amount = 2132019052;
    public static final int pay_amount_waiting = 2132019053;
    public static final int pay_now = 2132019054;
    public static final int pay_with = 2132019055;
    public static final int pay_with_details = 2132019056;
    public static final int payment_error_title = 2132019063;
    public static final int payment_method = 2132019066;
    public static final int payment_used = 2132019070;
    public static final int pending = 2132019076;
    public static final int person = 2132019086;
    public static final int pick_date = 2132019093;
    public static final int pick_hour = 2132019094;
    public static final int pickup_destination_done = 2132019096;
    public static final int pickup_destination_search_activity_name = 2132019097;
    public static final int pickup_destination_search_on_map = 2132019098;
    public static final int pickup_destination_search_position = 2132019099;
    public static final int pickup_destination_use_my_position = 2132019100;
    public static final int placeholder = 2132019104;
    public static final int please_wait = 2132019116;
    public static final int post_rating_custom_tip_enter_button = 2132019119;
    public static final int post_rating_custom_tip_header = 2132019120;
    public static final int post_rating_custom_tip_invalid_tip_error = 2132019121;
    public static final int post_rating_custom_tip_label = 2132019122;
    public static final int post_rating_custom_tip_range_amount = 2132019123;
    public static final int post_rating_custom_tip_range_label = 2132019124;
    public static final int post_rating_tipping_confirmation_failure_button_cancel = 2132019125;
    public static final int post_rating_tipping_confirmation_failure_button_retry = 2132019126;
    public static final int post_rating_tipping_confirmation_failure_description = 2132019127;
    public static final int post_rating_tipping_confirmation_failure_title = 2132019128;
    public static final int post_rating_tipping_confirmation_success_description = 2132019129;
    public static final int post_rating_tipping_confirmation_success_title = 2132019130;
    public static final int post_rating_tipping_enter_tip_clickable = 2132019131;
    public static final int post_rating_tipping_payment_confirm = 2132019132;
    public static final int post_rating_tipping_payment_confirm_button = 2132019133;
    public static final int post_rating_tipping_payment_pay_with = 2132019134;
    public static final int post_rating_tipping_payment_title = 2132019135;
    public static final int post_rating_tipping_title = 2132019136;
    public static final int price = 2132019140;
    public static final int price_details = 2132019141;
    public static final int price_per_kilometer = 2132019142;
    public static final int pricing_change = 2132019143;
    public static final int privacy_policy_text = 2132019146;
    public static final int promo = 2132019197;
    public static final int promo_code = 2132019198;
    public static final int rateDoneTitle = 2132019208;
    public static final int rateMelrivo = 2132019209;
    public static final int rate_driver = 2132019211;
    public static final int rating_and_comment = 2132019221;
    public static final int rational_message_location = 2132019250;
    /**
     * The rebook_ride_ values run without gaps from 2132019255 to 2132019269.
     * rebook_ride_canceled, rebook_ride_completed and rebook_ride_pending are distinct from the
     * general canceled (2132017479), completed (2132017759) and pending (2132019076) fields.
     */
    public static final int rebook_ride_activity_title = 2132019255;
    public static final int rebook_ride_all = 2132019256;
    public static final int rebook_ride_canceled = 2132019257;
    public static final int rebook_ride_check_addresses_description = 2132019258;
    public static final int rebook_ride_check_addresses_title = 2132019259;
    public static final int rebook_ride_close_CTA = 2132019260;
    public static final int rebook_ride_completed = 2132019261;
    public static final int rebook_ride_modify_addresses_CTA = 2132019262;
    public static final int rebook_ride_pending = 2132019263;
    public static final int rebook_ride_previous_rides_title = 2132019264;
    public static final int rebook_ride_request_again_CTA = 2132019265;
    public static final int rebook_ride_scheduled = 2132019266;
    public static final int rebook_ride_select_another_service_CTA = 2132019267;
    public static final int rebook_ride_service_unavailable_description = 2132019268;
    public static final int rebook_ride_service_unavailable_title = 2132019269;
    public static final int receive_ride_details = 2132019272;
    public static final int recent_predictions_list_title = 2132019276;
    public static final int reduction_non_accumulative_sorry_text = 2132019286;
    public static final int remind_me_later = 2132019296;
    public static final int request_has_been_saved = 2132019315;
    public static final int request_invoice = 2132019316;
    public static final int request_invoice_by_email = 2132019317;
    public static final int request_invoice_sent = 2132019318;
    public static final int request_now = 2132019319;
    public static final int request_ride_hint = 2132019323;
    public static final int request_ride_promo_code_invalid_button = 2132019324;
    public static final int request_ride_promo_code_invalid_message = 2132019325;
    public static final int request_ride_promo_code_invalid_title = 2132019326;
    public static final int request_ride_promo_code_unavailable_for_booking_message = 2132019327;
    public static final int requesting = 2132019328;
    public static final int reservation = 2132019331;
    public static final int reservation_choose_date = 2132019332;
    public static final int reservation_choose_hour = 2132019333;
    public static final int reservation_sent = 2132019334;
    public static final int reservation_sucess_descp = 2132019335;
    public static final int retry = 2132019337;
    public static final int ride = 2132019339;
    public static final int ride_access_safety_features_label = 2132019340;
    public static final int ride_booking_empty_state_description = 2132019341;
    public static final int ride_booking_empty_state_title = 2132019342;
    public static final int ride_canceled = 2132019343;
    public static final int ride_canceled_ext = 2132019344;
    public static final int ride_canceling = 2132019345;
    public static final int ride_details_history_boost_included = 2132019346;
    public static final int ride_details_history_tip = 2132019347;
    public static final int ride_details_history_total_price = 2132019348;
    public static final int ride_details_title = 2132019349;
    public static final int ride_history_boost = 2132019350;
    public static final int ride_history_discount = 2132019351;
    /**
     * This is a distinct field one above ride_history_discount (2132019352 against 2132019351).
     * Nothing in the class relates the two beyond their names.
     */
    public static final int ride_history_discount_76 = 2132019352;
    public static final int ride_history_empty_state_description = 2132019353;
    public static final int ride_history_empty_state_title = 2132019354;
    public static final int ride_history_price_details = 2132019355;
    public static final int ride_history_ride_cost = 2132019356;
    public static final int ride_history_taxes = 2132019357;
    public static final int ride_history_title = 2132019358;
    public static final int ride_history_total = 2132019359;
    public static final int ride_id = 2132019360;
    /**
     * This blank final is assigned 2132019361 in the static block, filling the one-number hole
     * between ride_id (2132019360) and ride_shared (2132019362). Someone scanning only the
     * literals on these declarations would wrongly see that number as unused.
     */
    public static final int ride_price;
    public static final int ride_shared = 2132019362;
    public static final int rider_audio_permission_description = 2132019363;
    public static final int rider_audio_permission_title = 2132019364;
    /**
     * The name is spelled with two underscores, and references must match that spelling exactly.
     * It is a different ID from multistops_cancel_ride_CTA (2132018716) and
     * rider_cancel_ride_confirmation_msg (2132019367).
     */
    public static final int rider_cancel__ride_CTA = 2132019365;
    public static final int rider_cancel_back_to_ride_CTA = 2132019366;
    public static final int rider_cancel_ride_confirmation_msg = 2132019367;
    public static final int rider_cancel_ride_yes_cancel_CTA = 2132019368;
    public static final int rider_deny_button = 2132019369;
    public static final int rider_emergency_call_description = 2132019370;
    public static final int rider_en_route_status = 2132019371;
    public static final int rider_only_this_time_button = 2132019372;
    public static final int rider_rating_comments_title = 2132019373;
    public static final int rider_safety_center_description = 2132019374;
    public static final int rider_selector_me = 2132019375;
    public static final int rider_selector_someone_else = 2132019376;
    public static final int rider_selector_title = 2132019377;
    public static final int rider_share_more_or_stop_sharing_subtitle = 2132019378;
    public static final int rider_share_ride_description = 2132019379;
    public static final int rider_while_using_app_button = 2132019380;
    public static final int route = 2132019388;
    public static final int safety_center_tooltip = 2132019392;
    public static final int save = 2132019394;
    public static final int saved_address_sub_title = 2132019399;
    public static final int saved_address_title = 2132019400;
    public static final int schedule = 2132019402;
    public static final int schedule_a_ride = 2132019403;
    public static final int scroll_to_see_everything = 2132019405;
    public static final int search = 2132019406;
    public static final int search_country_code = 2132019407;
    public static final int search_in_progress = 2132019413;
    public static final int search_menu_title = 2132019415;
    /**
     * This field is separate from SEARCH_NAME_OR_NUMBER near the top: 2132019416 here against
     * 2132017173 there. The similar names share no value.
     */
    public static final int search_name_or_number_hint = 2132019416;
    public static final int search_position = 2132019417;
    public static final int see_my_reservations = 2132019429;
    public static final int select_a_service = 2132019431;
    public static final int select_app_dialog_title = 2132019433;
    public static final int select_method = 2132019435;
    public static final int select_new_date = 2132019436;
    public static final int selected_saved_address_formatted_address = 2132019439;
    public static final int send = 2132019440;
    public static final int sendWithoutComment = 2132019441;
    public static final int send_without_tip = 2132019449;
    public static final int sending_email = 2132019450;
    public static final int sent = 2132019452;
    public static final int server_error_text = 2132019453;
    public static final int server_error_title = 2132019454;
    public static final int server_not_available = 2132019455;
    public static final int service_label_tip = 2132019457;
    public static final int set_your_location = 2132019460;
    public static final int share_ride = 2132019474;
    public static final int share_with_more = 2132019475;
    public static final int share_your_ride_details = 2132019476;
    public static final int show_your_care = 2132019497;
    public static final int show_your_reservation = 2132019498;
    /**
     * The someone_else_ entries through sorry form an unbroken run from 2132019519 to 2132019564:
     * 46 fields, each one above the previous.
     */
    public static final int someone_else_different_pickup_cta_for_me = 2132019519;
    public static final int someone_else_different_pickup_cta_someone_else = 2132019520;
    public static final int someone_else_different_pickup_message = 2132019521;
    public static final int someone_else_different_pickup_title = 2132019522;
    public static final int someone_else_error_handling_b2b = 2132019523;
    public static final int someone_else_request_ride_someone_else = 2132019524;
    public static final int someone_else_schedule_error_tooltip = 2132019525;
    public static final int someone_else_selector_title = 2132019526;
    public static final int someone_else_service_unavailable_description = 2132019527;
    public static final int someone_else_service_unavailable_title = 2132019528;
    public static final int someone_else_switchrider_addpassenger_cta_add = 2132019529;
    public static final int someone_else_switchrider_addpassenger_cta_confirm = 2132019530;
    public static final int someone_else_switchrider_addpassenger_cta_continue = 2132019531;
    public static final int someone_else_switchrider_addpassenger_dialog_message = 2132019532;
    public static final int someone_else_switchrider_addpassenger_dialog_title = 2132019533;
    public static final int someone_else_switchrider_addpassenger_disclaimer = 2132019534;
    public static final int someone_else_switchrider_addpassenger_firstname_placeholder = 2132019535;
    public static final int someone_else_switchrider_addpassenger_lastname_placeholder = 2132019536;
    public static final int someone_else_switchrider_addpassenger_title = 2132019537;
    public static final int someone_else_switchrider_currentlocation = 2132019538;
    public static final int someone_else_switchrider_firstname = 2132019539;
    public static final int someone_else_switchrider_label_gym = 2132019540;
    public static final int someone_else_switchrider_label_home = 2132019541;
    public static final int someone_else_switchrider_label_other = 2132019542;
    public static final int someone_else_switchrider_label_work = 2132019543;
    public static final int someone_else_switchrider_lastname = 2132019544;
    public static final int someone_else_switchrider_phonenumber = 2132019545;
    public static final int someone_else_switchrider_recent_addresses = 2132019546;
    public static final int someone_else_switchrider_select_on_map = 2132019547;
    public static final int someone_else_switchrider_who_title = 2132019548;
    public static final int someone_else_tutorial_cta_done = 2132019549;
    /**
     * Each tutorial title and message appears in a plain form and an _algeria form whose values
     * differ by one, for example 2132019550 and 2132019551. The class holds no logic that picks
     * one of a pair; it only provides both numbers.
     */
    public static final int someone_else_tutorial_message_1 = 2132019550;
    public static final int someone_else_tutorial_message_1_algeria = 2132019551;
    public static final int someone_else_tutorial_message_2 = 2132019552;
    public static final int someone_else_tutorial_message_2_algeria = 2132019553;
    public static final int someone_else_tutorial_message_3 = 2132019554;
    public static final int someone_else_tutorial_message_3_algeria = 2132019555;
    public static final int someone_else_tutorial_selector = 2132019556;
    public static final int someone_else_tutorial_title_1 = 2132019557;
    public static final int someone_else_tutorial_title_1_algeria = 2132019558;
    public static final int someone_else_tutorial_title_2 = 2132019559;
    public static final int someone_else_tutorial_title_2_algeria = 2132019560;
    public static final int someone_else_tutorial_title_3 = 2132019561;
    public static final int someone_else_tutorial_title_3_algeria = 2132019562;
    public static final int something_went_wrong = 2132019563;
    public static final int sorry = 2132019564;
    public static final int start_bs_title = 2132019575;
    public static final int starting_point = 2132019579;
    public static final int status_bar_notification_info_overflow = 2132019581;
    public static final int stop_sharing = 2132019583;
    public static final int stops_unavailable = 2132019584;
    public static final int stops_unavailable_details = 2132019585;
    /**
     * stops_unavailable_details at 2132019585 and submit at 2132020005 are 420 apart, with no
     * field in between.
     */
    public static final int submit = 2132020005;
    public static final int tap_to_retry = 2132020040;
    /**
     * This blank final gets 2132020041 in the static block, between tap_to_retry (2132020040) and
     * tell_us_why_cancel (2132020042). A switch on an int ID may use tap_to_retry as a case label
     * but not taxes, even though their values are adjacent.
     */
    public static final int taxes;
    public static final int tell_us_why_cancel = 2132020042;
    public static final int thank_you_driver = 2132020048;
    public static final int time_limit_message = 2132020055;
    public static final int timing_slots_error_subtitle = 2132020056;
    public static final int timing_slots_error_title = 2132020057;
    public static final int tip = 2132020058;
    public static final int tip_label = 2132020062;
    public static final int tip_screen_cancel_button_title = 2132020063;
    public static final int tip_screen_confirm_button_title = 2132020064;
    public static final int today_at = 2132020093;
    public static final int tommorow_at = 2132020095;
    public static final int total = 2132020139;
    /**
     * The static block sets this to 2132020140: one after total (2132020139) and 100 before
     * trip_estimation_address_not_serviceable_error_button_label (2132020240).
     */
    public static final int total_price;
    public static final int trip_estimation_address_not_serviceable_error_button_label = 2132020240;
    public static final int trip_estimation_address_not_serviceable_error_message = 2132020241;
    public static final int trip_estimation_address_not_serviceable_error_title = 2132020242;
    public static final int trip_estimation_location_error_button_label = 2132020243;
    public static final int trip_estimation_location_error_message = 2132020244;
    public static final int trip_estimation_location_error_title = 2132020245;
    public static final int trip_estimation_same_address_error_button_label = 2132020246;
    public static final int trip_estimation_same_address_error_message = 2132020247;
    public static final int trip_estimation_same_address_error_title = 2132020248;
    public static final int trip_sharing_text = 2132020249;
    public static final int try_again = 2132020251;
    public static final int try_in_few_secondes = 2132020252;
    public static final int turn_on_location = 2132020254;
    public static final int unable_to_reserve_error_message = 2132020258;
    public static final int unpaid_ride = 2132020265;
    public static final int unpaid_ride_message = 2132020266;
    public static final int use_current_location = 2132020273;
    public static final int valid_promo_code_message = 2132020285;
    public static final int validate = 2132020286;
    public static final int voucher_active = 2132020297;
    /**
     * This blank final receives 2132020298 in the static block, one after voucher_active
     * (2132020297) and ten before vtc_in (2132020308).
     */
    public static final int voucher_discount;
    public static final int vtc_in = 2132020308;
    public static final int waiting_cost_per_minute = 2132020310;
    public static final int waiting_time_amount_minute = 2132020311;
    public static final int waiting_time_billed = 2132020312;
    /**
     * This blank final receives 2132020316 in the static block. Along with cash_payment and
     * e_payment, it is one of three payment-named blank finals. The other payment-related fields,
     * such as pay_with, payment_method and multistops_payment_method_cash_payment, are literal
     * constants.
     */
    public static final int wallet_payment;
    public static final int why_cancel_the_ride = 2132020325;
    public static final int will_receive_email = 2132020326;
    public static final int work_button_label = 2132020328;
    /**
     * This entry comes after work_button_label because 2132020333 exceeds 2132020328, even though
     * its name sorts earlier. The same numeric ordering places melrivo_need_permission
     * (2132020355) and your_melrivo (2132020392) further down.
     */
    public static final int melrivo = 2132020333;
    public static final int melrivo_need_permission = 2132020355;
    public static final int yes = 2132020362;
    public static final int yes_giveup_ride = 2132020363;
    public static final int youArrived = 2132020366;
    public static final int youCanAddComment = 2132020367;
    public static final int you_shared_your_ride = 2132020380;
    public static final int you_will_be_contacted = 2132020381;
    public static final int you_will_be_notified = 2132020382;
    public static final int your_driver_will_receive_tip = 2132020383;
    public static final int your_experience = 2132020384;
    public static final int your_position = 2132020389;
    public static final int your_reservation_will_be = 2132020391;
    /**
     * This is the highest value in the class, 2132020392. Subtracting it from Integer.MAX_VALUE
     * (2147483647) leaves 15463255, so every value is a positive int. Adding an offset larger than
     * that to this field would overflow to a negative number.
     */
    public static final int your_melrivo = 2132020392;

    static {
        // This block runs once when the class is initialized, for example on the first read of any
        // of the ten blank finals. Their values reach callers only through these assignments. A
        // blank final may not be read by simple name inside this block before it is assigned here;
        // a read through StringResources. is allowed but sees 0.
        auto_discount = 2132017392;
        boost = 2132017435;
        cash_payment = 2132017587;
        discounted_price = 2132018021;
        e_payment = 2132018062;
        ride_price = 2132019361;
        taxes = 2132020041;
        total_price = 2132020140;
        voucher_discount = 2132020298;
        // This is the last of the ten assignments, matching the ten declarations without
        // initializers one for one. Any further blank final added above also needs its own
        // assignment in this block, or the class no longer compiles.
        wallet_payment = 2132020316;
    }
}
