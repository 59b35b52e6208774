/*
 * Holds a fixed table of named int identifiers, all public static final, with no methods and no
 * state that changes after the class is initialized. Most fields get their number in the
 * declaration, so they are constant expressions that the compiler copies into any class that reads
 * them. Thirteen are declared without a value and are assigned in the static initializer at the
 * end, so they are read from this class at run time. Taken in declaration order, with each of
 * those thirteen counted where it is declared, the values rise strictly and no two fields share
 * one, although the sequence has gaps. Callers only read the fields, so no call order applies.
 */
package com.melrivo.account.address;

/**
 * This class contains references to drawable resources.
 */
public final class DrawableResources {

	/**
	 * Initialized with a literal, so this is a constant variable: a class that reads it gets
	 * 2131232624 compiled into its own code, and changing the number here reaches that class only
	 * after it is recompiled. The abc_ fields that follow use every value from 2131232624 to
	 * 2131232702, one per field and 79 in all, with no gap.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131232624;

	public static final int abc_action_bar_item_background_material = 2131232625;

	public static final int abc_btn_borderless_material = 2131232626;

	public static final int abc_btn_check_material = 2131232627;

	public static final int abc_btn_check_material_anim = 2131232628;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131232629;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131232630;

	public static final int abc_btn_colored_material = 2131232631;

	public static final int abc_btn_default_mtrl_shape = 2131232632;

	public static final int abc_btn_radio_material = 2131232633;

	public static final int abc_btn_radio_material_anim = 2131232634;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131232635;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131232636;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131232637;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131232638;

	public static final int abc_cab_background_internal_bg = 2131232639;

	public static final int abc_cab_background_top_material = 2131232640;

	public static final int abc_cab_background_top_mtrl_alpha = 2131232641;

	public static final int abc_control_background_material = 2131232642;

	public static final int abc_dialog_material_background = 2131232643;

	public static final int abc_edit_text_material = 2131232644;

	public static final int abc_ic_ab_back_material = 2131232645;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131232646;

	public static final int abc_ic_clear_material = 2131232647;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131232648;

	public static final int abc_ic_go_search_api_material = 2131232649;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131232650;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131232651;

	public static final int abc_ic_menu_overflow_material = 2131232652;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131232653;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131232654;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131232655;

	public static final int abc_ic_search_api_material = 2131232656;

	public static final int abc_ic_voice_search_api_material = 2131232657;

	public static final int abc_item_background_holo_dark = 2131232658;

	public static final int abc_item_background_holo_light = 2131232659;

	public static final int abc_list_divider_material = 2131232660;

	public static final int abc_list_divider_mtrl_alpha = 2131232661;

	public static final int abc_list_focused_holo = 2131232662;

	public static final int abc_list_longpressed_holo = 2131232663;

	public static final int abc_list_pressed_holo_dark = 2131232664;

	public static final int abc_list_pressed_holo_light = 2131232665;

	public static final int abc_list_selector_background_transition_holo_dark = 2131232666;

	public static final int abc_list_selector_background_transition_holo_light = 2131232667;

	public static final int abc_list_selector_disabled_holo_dark = 2131232668;

	public static final int abc_list_selector_disabled_holo_light = 2131232669;

	public static final int abc_list_selector_holo_dark = 2131232670;

	public static final int abc_list_selector_holo_light = 2131232671;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131232672;

	public static final int abc_popup_background_mtrl_mult = 2131232673;

	public static final int abc_ratingbar_indicator_material = 2131232674;

	public static final int abc_ratingbar_material = 2131232675;

	public static final int abc_ratingbar_small_material = 2131232676;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131232677;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131232678;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131232679;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131232680;

	public static final int abc_scrubber_track_mtrl_alpha = 2131232681;

	public static final int abc_seekbar_thumb_material = 2131232682;

	public static final int abc_seekbar_tick_mark_material = 2131232683;

	public static final int abc_seekbar_track_material = 2131232684;

	public static final int abc_spinner_mtrl_am_alpha = 2131232685;

	public static final int abc_spinner_textfield_background_material = 2131232686;

	public static final int abc_star_black_48dp = 2131232687;

	public static final int abc_star_half_black_48dp = 2131232688;

	public static final int abc_switch_thumb_material = 2131232689;

	public static final int abc_switch_track_mtrl_alpha = 2131232690;

	public static final int abc_tab_indicator_material = 2131232691;

	public static final int abc_tab_indicator_mtrl_alpha = 2131232692;

	public static final int abc_text_cursor_material = 2131232693;

	public static final int abc_text_select_handle_left_mtrl = 2131232694;

	public static final int abc_text_select_handle_middle_mtrl = 2131232695;

	public static final int abc_text_select_handle_right_mtrl = 2131232696;

	public static final int abc_textfield_activated_mtrl_alpha = 2131232697;

	public static final int abc_textfield_default_mtrl_alpha = 2131232698;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131232699;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131232700;

	public static final int abc_textfield_search_material = 2131232701;

	/**
	 * Closes the unbroken abc_ run at 2131232702. The next field continues at 2131232703, so the
	 * numbering has no break between the two name groups.
	 */
	public static final int abc_vector_test = 2131232702;

	/**
	 * The account_address_ fields use 2131232703, 2131232704 and 2131232706 in their declarations.
	 * They are contiguous only when the value that the static initializer gives
	 * account_address_bg_snackbar is counted.
	 */
	public static final int account_address_bg_delete_action = 2131232703;

	public static final int account_address_bg_edit_action = 2131232704;

	/**
	 * Declared blank, so it is not a constant variable. It cannot be a switch case label or an
	 * annotation element value, and each read fetches it from this class, which first runs the
	 * class initialization. The static initializer gives it 2131232705, the one number missing
	 * between its neighbours.
	 */
	public static final int account_address_bg_snackbar;

	public static final int account_address_empty_search_icon = 2131232706;

	public static final int account_bg_grey_300_rounded_8 = 2131232707;

	/**
	 * The value 2131232709 is skipped between this field and account_red_button_selector, and no
	 * field here holds it. Code must not assume the numbers are consecutive or derive one
	 * identifier by adding an offset to another.
	 */
	public static final int account_circle = 2131232708;

	public static final int account_red_button_selector = 2131232710;

	/**
	 * The action_icn_ fields take 2131232711 through 2131232720, ten fields with ten consecutive
	 * values.
	 */
	public static final int action_icn_add = 2131232711;

	public static final int action_icn_arrow_down = 2131232712;

	public static final int action_icn_checkmark = 2131232713;

	public static final int action_icn_cross = 2131232714;

	public static final int action_icn_filter = 2131232715;

	public static final int action_icn_loading = 2131232716;

	public static final int action_icn_poweroff = 2131232717;

	public static final int action_icn_refresh = 2131232718;

	public static final int action_icn_reorder = 2131232719;

	public static final int action_icn_search = 2131232720;

	/**
	 * Jumps from 2131232720 to 2131232747. The 26 numbers in between belong to no field in this
	 * class, so a value range check between two fields here can admit numbers that have no name.
	 */
	public static final int avd_hide_password = 2131232747;

	public static final int avd_show_password = 2131232748;

	/**
	 * The bg_ fields are spread out, from 2131232790 to 2131232854, with gaps of several numbers
	 * between most neighbours. Three of them are blank and are filled by the static initializer.
	 */
	public static final int bg_bottom_sheet_dialog_fragment = 2131232790;

	public static final int bg_bottom_sheet_drag_view_round_corners = 2131232791;

	public static final int bg_circle_grey = 2131232801;

	public static final int bg_edit_text = 2131232809;

	/**
	 * Blank like account_address_bg_snackbar. It gets 2131232810, directly after bg_edit_text's
	 * 2131232809, and stays out of constant folding because it is assigned in the static block.
	 */
	public static final int bg_edit_text_with_solid;

	public static final int bg_handle = 2131232844;

	public static final int bg_item_global_list = 2131232846;

	/**
	 * Assigned 2131232853 in the static initializer. Together with bg_layout_edit_error it forms a
	 * consecutive pair after bg_item_global_list's 2131232846.
	 */
	public static final int bg_layout_edit;

	/**
	 * Gets 2131232854, one above bg_layout_edit. Both stay blank finals, so a switch over these
	 * two must use if-else comparisons instead of case labels.
	 */
	public static final int bg_layout_edit_error;

	public static final int brand_button_selector = 2131232930;

	/**
	 * The btn_ fields fill 2131232934 through 2131232941 with no gap, eight fields for eight
	 * values.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131232934;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232935;

	public static final int btn_checkbox_unchecked_mtrl = 2131232936;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232937;

	public static final int btn_radio_off_mtrl = 2131232938;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131232939;

	public static final int btn_radio_on_mtrl = 2131232940;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131232941;

	public static final int circle_shape = 2131232970;

	/**
	 * The communication_icn_ fields use 2131233036 to 2131233038 and then 2131233040 to
	 * 2131233044. The number 2131233039 is left out.
	 */
	public static final int communication_icn_alert = 2131233036;

	public static final int communication_icn_call = 2131233037;

	public static final int communication_icn_call_message = 2131233038;

	public static final int communication_icn_error = 2131233040;

	public static final int communication_icn_message = 2131233041;

	public static final int communication_icn_notification = 2131233042;

	public static final int communication_icn_notification_alt = 2131233043;

	public static final int communication_icn_question = 2131233044;

	/**
	 * Followed by dark_text_color_for_buttons at 2131233123, so 2131233122 has no field here.
	 */
	public static final int dark_button_selector = 2131233121;

	public static final int dark_text_color_for_buttons = 2131233123;

	public static final int design_fab_background = 2131233128;

	public static final int design_ic_visibility = 2131233129;

	public static final int design_ic_visibility_off = 2131233130;

	public static final int design_password_eye = 2131233131;

	public static final int design_snackbar_background = 2131233132;

	/**
	 * The two express_ fields hold 2131233168 and 2131233169. The next field jumps to 2131233487,
	 * the widest gap in the table before the ic_ fields begin.
	 */
	public static final int express_client_app_icon = 2131233168;

	public static final int express_driver_app_icon = 2131233169;

	public static final int functional_button_selector = 2131233487;

	public static final int grey_radius_shape = 2131233564;

	/**
	 * The ic_ fields start here and make up most of the table. Their values keep rising with the
	 * name order down to ic_work at 2131234408, with many skipped numbers along the way.
	 */
	public static final int ic_account_address_pin = 2131233580;

	public static final int ic_account_arrow_right = 2131233581;

	public static final int ic_account_circle = 2131233583;

	public static final int ic_account_location_pin = 2131233588;

	public static final int ic_account_logout = 2131233589;

	public static final int ic_activities = 2131233590;

	public static final int ic_add = 2131233592;

	public static final int ic_add_a_car = 2131233593;

	public static final int ic_add_circle = 2131233595;

	public static final int ic_address = 2131233600;

	public static final int ic_adress_alt = 2131233602;

	public static final int ic_advantages = 2131233603;

	public static final int ic_advertisement = 2131233604;

	public static final int ic_alarm = 2131233605;

	public static final int ic_alert = 2131233607;

	public static final int ic_android = 2131233610;

	public static final int ic_apple = 2131233612;

	public static final int ic_arrow = 2131233613;

	public static final int ic_arrow_chevron_left = 2131233617;

	public static final int ic_arrow_chevron_right = 2131233618;

	public static final int ic_arrow_chevron_up = 2131233619;

	public static final int ic_arrow_down = 2131233621;

	public static final int ic_arrow_down_s = 2131233627;

	public static final int ic_arrow_down_s_line = 2131233628;

	public static final int ic_arrow_drop_down = 2131233629;

	public static final int ic_arrow_drop_down_line = 2131233630;

	public static final int ic_arrow_drop_left = 2131233631;

	public static final int ic_arrow_drop_left_line = 2131233632;

	public static final int ic_arrow_drop_right = 2131233633;

	public static final int ic_arrow_drop_right_line = 2131233634;

	public static final int ic_arrow_drop_up = 2131233635;

	public static final int ic_arrow_drop_up_line = 2131233636;

	public static final int ic_arrow_expand = 2131233637;

	public static final int ic_arrow_left = 2131233639;

	public static final int ic_arrow_left_1 = 2131233640;

	public static final int ic_arrow_left_line = 2131233641;

	public static final int ic_arrow_left_s = 2131233642;

	public static final int ic_arrow_left_s_line = 2131233643;

	public static final int ic_arrow_right = 2131233644;

	public static final int ic_arrow_right_1 = 2131233645;

	public static final int ic_arrow_right_line = 2131233647;

	public static final int ic_arrow_right_s = 2131233648;

	public static final int ic_arrow_right_s_line = 2131233649;

	public static final int ic_arrow_up = 2131233650;

	public static final int ic_arrow_up_s = 2131233654;

	public static final int ic_arrow_up_s_line = 2131233655;

	public static final int ic_assistance = 2131233656;

	public static final int ic_avatar = 2131233658;

	public static final int ic_back_arrow = 2131233662;

	public static final int ic_ball_pen = 2131233665;

	public static final int ic_bank = 2131233666;

	public static final int ic_bank_card = 2131233667;

	public static final int ic_banking = 2131233669;

	public static final int ic_bar_chart = 2131233670;

	public static final int ic_bin = 2131233680;

	public static final int ic_book_read = 2131233682;

	public static final int ic_bus = 2131233693;

	public static final int ic_buy_offer_fill = 2131233694;

	public static final int ic_buy_offer_outline = 2131233695;

	public static final int ic_calendar = 2131233696;

	public static final int ic_calendar_check = 2131233697;

	public static final int ic_calendar_checked = 2131233698;

	public static final int ic_calendar_edit = 2131233699;

	public static final int ic_calendar_event = 2131233700;

	public static final int ic_calendar_jump_to = 2131233701;

	public static final int ic_calendar_jump_to_cycle = 2131233702;

	public static final int ic_calendar_outline = 2131233703;

	public static final int ic_camera = 2131233710;

	public static final int ic_camera_fill = 2131233712;

	public static final int ic_camera_outline = 2131233713;

	/**
	 * Blank final, assigned 2131233714 in the static initializer. That places it between
	 * ic_camera_outline at 2131233713 and ic_car at 2131233717, which keeps the rising order.
	 */
	public static final int ic_cancel_black;

	public static final int ic_car = 2131233717;

	public static final int ic_car_fill = 2131233718;

	public static final int ic_car_outline = 2131233721;

	public static final int ic_car_pin = 2131233722;

	public static final int ic_cart = 2131233726;

	public static final int ic_ccp = 2131233727;

	public static final int ic_center = 2131233728;

	public static final int ic_chat = 2131233730;

	public static final int ic_chat_3_fill = 2131233731;

	public static final int ic_chat_voice = 2131233734;

	public static final int ic_check = 2131233735;

	public static final int ic_check_circular = 2131233738;

	public static final int ic_check_circular_alt = 2131233739;

	public static final int ic_check_double = 2131233740;

	public static final int ic_check_small = 2131233744;

	public static final int ic_checkbox_circle = 2131233747;

	public static final int ic_checkbox_multiple_blank = 2131233748;

	public static final int ic_cib = 2131233758;

	public static final int ic_clock_black_24dp = 2131233765;

	public static final int ic_close = 2131233766;

	/**
	 * Left blank here and given 2131233769 later, between ic_close at 2131233766 and
	 * ic_close_normal at 2131233770. Readers see it only as a run-time field read.
	 */
	public static final int ic_close_circle;

	public static final int ic_close_normal = 2131233770;

	public static final int ic_close_small = 2131233771;

	public static final int ic_coins = 2131233773;

	public static final int ic_compass = 2131233777;

	public static final int ic_convert = 2131233782;

	public static final int ic_cooking = 2131233783;

	public static final int ic_copy = 2131233784;

	public static final int ic_coupon = 2131233791;

	public static final int ic_coupon_filled = 2131233792;

	public static final int ic_customer_service = 2131233796;

	public static final int ic_dahabia = 2131233797;

	public static final int ic_delete_address = 2131233806;

	public static final int ic_delete_bin = 2131233807;

	public static final int ic_dest_icon_map = 2131233812;

	public static final int ic_dial = 2131233814;

	public static final int ic_dial_numpad = 2131233815;

	public static final int ic_dial_numpad_alt = 2131233816;

	public static final int ic_dial_or_message = 2131233817;

	public static final int ic_dial_voip = 2131233818;

	public static final int ic_direction = 2131233822;

	public static final int ic_discount_outline = 2131233823;

	public static final int ic_download = 2131233829;

	public static final int ic_draggable = 2131233832;

	public static final int ic_drop_down = 2131233833;

	public static final int ic_e_bike = 2131233834;

	public static final int ic_edit = 2131233835;

	public static final int ic_email = 2131233840;

	public static final int ic_equalizer = 2131233847;

	public static final int ic_error = 2131233848;

	public static final int ic_error_warning = 2131233850;

	public static final int ic_estimate = 2131233851;

	public static final int ic_exit = 2131233853;

	public static final int ic_external_link = 2131233920;

	public static final int ic_eye = 2131233921;

	public static final int ic_eye_off = 2131233922;

	public static final int ic_fab_close = 2131233923;

	public static final int ic_facebook = 2131233925;

	public static final int ic_facebook_circle = 2131233926;

	public static final int ic_fav_stores = 2131233928;

	public static final int ic_fb_messenger = 2131233930;

	public static final int ic_file_3 = 2131233933;

	public static final int ic_file_copy_2 = 2131233934;

	public static final int ic_file_list_2 = 2131233935;

	public static final int ic_file_list_3 = 2131233936;

	public static final int ic_file_list_3_1 = 2131233937;

	public static final int ic_file_paper_2 = 2131233938;

	public static final int ic_filter = 2131233941;

	public static final int ic_fingerprint = 2131233943;

	public static final int ic_flag = 2131233944;

	public static final int ic_flag_fill = 2131233946;

	public static final int ic_flag_outline = 2131233947;

	public static final int ic_focus = 2131233948;

	public static final int ic_frame_26 = 2131233953;

	public static final int ic_gift = 2131233958;

	public static final int ic_globe = 2131233960;

	public static final int ic_google = 2131233962;

	public static final int ic_google_colored = 2131233963;

	public static final int ic_google_flat = 2131233964;

	public static final int ic_gps_pin = 2131233966;

	public static final int ic_grid_view = 2131233968;

	public static final int ic_grid_view_highlighted = 2131233969;

	public static final int ic_group = 2131233973;

	public static final int ic_heart = 2131233977;

	public static final int ic_heart_fill = 2131233979;

	public static final int ic_heart_line = 2131233981;

	public static final int ic_heart_outline = 2131233982;

	public static final int ic_history = 2131233985;

	/**
	 * Blank, then set to 2131233986. It sits exactly between ic_history at 2131233985 and
	 * ic_home_alt at 2131233987, so those three are consecutive.
	 */
	public static final int ic_home;

	public static final int ic_home_alt = 2131233987;

	public static final int ic_icon_logo_express = 2131234011;

	public static final int ic_icon_logo_go = 2131234012;

	public static final int ic_icon_logo_market = 2131234013;

	public static final int ic_id_card = 2131234016;

	public static final int ic_information = 2131234022;

	public static final int ic_information_assistance = 2131234023;

	public static final int ic_information_error = 2131234024;

	public static final int ic_information_help = 2131234025;

	public static final int ic_information_warning = 2131234027;

	public static final int ic_instagram = 2131234028;

	public static final int ic_invite_friend = 2131234030;

	public static final int ic_itinerary = 2131234031;

	public static final int ic_keyboard = 2131234033;

	public static final int ic_keyboard_black_24dp = 2131234034;

	public static final int ic_keyboard_box = 2131234035;

	public static final int ic_lifebuoy = 2131234041;

	public static final int ic_loader = 2131234043;

	public static final int ic_loading = 2131234044;

	public static final int ic_locate_me = 2131234045;

	public static final int ic_location_on_grey50_36dp = 2131234051;

	public static final int ic_lock = 2131234054;

	public static final int ic_lock_filled = 2131234055;

	public static final int ic_lock_opened = 2131234056;

	public static final int ic_lock_opened_fill = 2131234057;

	public static final int ic_lock_unlock = 2131234058;

	public static final int ic_logout = 2131234064;

	public static final int ic_logout_circle = 2131234065;

	public static final int ic_loyalty_point = 2131234066;

	public static final int ic_loyalty_system = 2131234067;

	public static final int ic_luggage = 2131234068;

	public static final int ic_m3_chip_check = 2131234069;

	public static final int ic_m3_chip_checked_circle = 2131234070;

	public static final int ic_m3_chip_close = 2131234071;

	public static final int ic_mail = 2131234072;

	public static final int ic_map = 2131234075;

	public static final int ic_map_fill = 2131234076;

	public static final int ic_map_layers = 2131234077;

	public static final int ic_map_localisation = 2131234078;

	public static final int ic_map_outline = 2131234079;

	public static final int ic_map_pin = 2131234080;

	public static final int ic_map_pin_departure = 2131234081;

	public static final int ic_map_pin_destination = 2131234082;

	/**
	 * Receives 2131234083 in the static block. It follows ic_map_pin_destination at 2131234082,
	 * and the next field, ic_mastercard, jumps to 2131234088.
	 */
	public static final int ic_map_pin_range;

	public static final int ic_mastercard = 2131234088;

	public static final int ic_menu = 2131234091;

	public static final int ic_menu_burger = 2131234092;

	public static final int ic_menu_more = 2131234093;

	public static final int ic_message_fill = 2131234095;

	public static final int ic_message_outline = 2131234096;

	public static final int ic_messenger = 2131234099;

	public static final int ic_mic_off = 2131234100;

	public static final int ic_mic_on = 2131234101;

	public static final int ic_microphone = 2131234102;

	public static final int ic_microphone_muted = 2131234104;

	public static final int ic_mini_circle = 2131234105;

	public static final int ic_minimize_box = 2131234107;

	public static final int ic_minus = 2131234108;

	public static final int ic_minus_small = 2131234112;

	public static final int ic_money_cash = 2131234113;

	public static final int ic_money_coins = 2131234114;

	public static final int ic_money_dollar_box = 2131234115;

	public static final int ic_money_payment_card = 2131234116;

	public static final int ic_money_wallet = 2131234117;

	public static final int ic_money_wallet_outline = 2131234118;

	public static final int ic_more = 2131234120;

	public static final int ic_more_1 = 2131234121;

	public static final int ic_mtrl_checked_circle = 2131234125;

	public static final int ic_mtrl_chip_checked_black = 2131234126;

	public static final int ic_mtrl_chip_checked_circle = 2131234127;

	public static final int ic_mtrl_chip_close_circle = 2131234128;

	public static final int ic_my_trips = 2131234130;

	public static final int ic_naps = 2131234132;

	public static final int ic_navigate_fill = 2131234133;

	public static final int ic_navigate_outline = 2131234134;

	public static final int ic_navigation = 2131234135;

	public static final int ic_new_message_fill = 2131234140;

	public static final int ic_new_message_outline = 2131234141;

	public static final int ic_no_gps = 2131234145;

	public static final int ic_notification = 2131234151;

	public static final int ic_notification_bell_fill = 2131234152;

	public static final int ic_notification_bell_outline = 2131234153;

	public static final int ic_offer_fill = 2131234155;

	public static final int ic_offer_outline = 2131234156;

	public static final int ic_offers = 2131234157;

	public static final int ic_order = 2131234161;

	public static final int ic_orders_checked = 2131234168;

	public static final int ic_orders_checked_outline = 2131234169;

	public static final int ic_orders_list = 2131234170;

	public static final int ic_orders_list_outline = 2131234171;

	public static final int ic_paper_document = 2131234175;

	public static final int ic_paperwork = 2131234176;

	public static final int ic_paperwork_filled = 2131234177;

	public static final int ic_paperwork_multiple = 2131234178;

	public static final int ic_password = 2131234180;

	public static final int ic_payment = 2131234181;

	public static final int ic_payment_methods = 2131234186;

	public static final int ic_paypal = 2131234188;

	public static final int ic_percent = 2131234194;

	public static final int ic_person_add_fill = 2131234196;

	public static final int ic_person_add_outline = 2131234197;

	public static final int ic_person_fill = 2131234198;

	public static final int ic_person_group_fill = 2131234199;

	public static final int ic_person_group_outline = 2131234200;

	public static final int ic_person_outline = 2131234201;

	public static final int ic_person_silhouette = 2131234202;

	public static final int ic_personal_info = 2131234203;

	public static final int ic_phone = 2131234204;

	public static final int ic_pin = 2131234207;

	public static final int ic_pin_a_b = 2131234208;

	public static final int ic_pin_alt = 2131234209;

	public static final int ic_pin_distance = 2131234212;

	public static final int ic_plus_small = 2131234219;

	public static final int ic_power_on_off = 2131234224;

	public static final int ic_pulse = 2131234235;

	public static final int ic_qr = 2131234236;

	public static final int ic_qr_code = 2131234237;

	public static final int ic_question = 2131234239;

	public static final int ic_re_order = 2131234241;

	public static final int ic_refresh = 2131234247;

	public static final int ic_refresh_line = 2131234248;

	public static final int ic_request_current_location = 2131234250;

	public static final int ic_restaurant = 2131234252;

	public static final int ic_roadster = 2131234259;

	public static final int ic_route_fill = 2131234261;

	public static final int ic_save_addresses_map = 2131234263;

	public static final int ic_scan_banking = 2131234266;

	public static final int ic_scan_car_documents = 2131234267;

	public static final int ic_scan_document = 2131234268;

	public static final int ic_scan_personal_documents = 2131234269;

	public static final int ic_scan_professional_documents = 2131234270;

	public static final int ic_scan_training_platform = 2131234271;

	public static final int ic_search = 2131234273;

	public static final int ic_search_icon = 2131234275;

	public static final int ic_search_locaion = 2131234276;

	public static final int ic_selected_address_tick = 2131234280;

	public static final int ic_send = 2131234281;

	public static final int ic_send_fill = 2131234283;

	public static final int ic_send_outline = 2131234285;

	public static final int ic_send_plane = 2131234286;

	public static final int ic_service = 2131234288;

	public static final int ic_settings = 2131234289;

	public static final int ic_settings_cog = 2131234290;

	public static final int ic_settings_nobs = 2131234291;

	public static final int ic_share = 2131234292;

	public static final int ic_share_android_fill = 2131234293;

	public static final int ic_share_android_outline = 2131234294;

	public static final int ic_share_forward_box = 2131234295;

	public static final int ic_share_inbox_box = 2131234296;

	public static final int ic_share_sheet = 2131234299;

	public static final int ic_shield_check = 2131234301;

	public static final int ic_shopping_bag = 2131234304;

	public static final int ic_shopping_basket = 2131234305;

	public static final int ic_shopping_cart = 2131234306;

	public static final int ic_shut_down_line = 2131234308;

	public static final int ic_signature = 2131234309;

	public static final int ic_speaker = 2131234320;

	public static final int ic_speaker_muted = 2131234321;

	public static final int ic_stack = 2131234323;

	public static final int ic_star = 2131234324;

	public static final int ic_star_fill = 2131234328;

	public static final int ic_star_half = 2131234331;

	public static final int ic_star_half_s = 2131234332;

	public static final int ic_star_outline = 2131234333;

	public static final int ic_star_s = 2131234334;

	public static final int ic_steering = 2131234349;

	public static final int ic_steering_wheel = 2131234350;

	public static final int ic_store = 2131234352;

	public static final int ic_subtract = 2131234355;

	public static final int ic_suitcase = 2131234357;

	public static final int ic_takeaway_fill = 2131234360;

	public static final int ic_terms_conditions = 2131234362;

	public static final int ic_time = 2131234363;

	public static final int ic_time_alt = 2131234364;

	public static final int ic_time_history = 2131234365;

	/**
	 * Holds 2131234366, one above ic_time_history. The two names are separate fields with distinct
	 * values, so a lookup by one never yields the other's number.
	 */
	public static final int ic_time_histroy = 2131234366;

	public static final int ic_time_outline = 2131234367;

	public static final int ic_topup_fill = 2131234374;

	public static final int ic_topup_outline = 2131234375;

	public static final int ic_training_platform = 2131234376;

	public static final int ic_transfer_download = 2131234377;

	public static final int ic_transfer_inbox = 2131234378;

	public static final int ic_transfer_share = 2131234379;

	public static final int ic_transfer_upload = 2131234380;

	public static final int ic_trend_down = 2131234382;

	public static final int ic_trend_up = 2131234383;

	public static final int ic_twitter = 2131234385;

	/**
	 * First of three adjacent blank fields that get 2131234386, 2131234387 and 2131234388. They
	 * fill the span after ic_twitter's 2131234385, and ic_upload follows at 2131234390.
	 */
	public static final int ic_type_home;

	/**
	 * Assigned 2131234387. Like its two neighbours it is not a compile-time constant, so callers
	 * that inline other ic_ values still read this one dynamically.
	 */
	public static final int ic_type_other;

	/**
	 * Gets 2131234388, the last of the three consecutive ic_type_ values.
	 */
	public static final int ic_type_work;

	public static final int ic_upload = 2131234390;

	public static final int ic_user = 2131234391;

	public static final int ic_user_add = 2131234392;

	public static final int ic_visa = 2131234394;

	public static final int ic_visibility = 2131234395;

	public static final int ic_volume_mute = 2131234399;

	public static final int ic_volume_up = 2131234400;

	public static final int ic_voucher = 2131234401;

	public static final int ic_voucher_filled = 2131234402;

	public static final int ic_vouchers = 2131234403;

	public static final int ic_wallet = 2131234404;

	public static final int ic_win_points = 2131234407;

	/**
	 * Blank, set to 2131234408, one above ic_win_points. The following m3_ fields restart at
	 * 2131234506, leaving 97 numbers unnamed.
	 */
	public static final int ic_work;

	/**
	 * The m3_ fields use 2131234506 and then 2131234511 through 2131234517 with no further gap.
	 */
	public static final int m3_appbar_background = 2131234506;

	public static final int m3_popupmenu_background_overlay = 2131234511;

	public static final int m3_radiobutton_ripple = 2131234512;

	public static final int m3_selection_control_ripple = 2131234513;

	public static final int m3_tabs_background = 2131234514;

	public static final int m3_tabs_line_indicator = 2131234515;

	public static final int m3_tabs_rounded_line_indicator = 2131234516;

	public static final int m3_tabs_transparent_background = 2131234517;

	/**
	 * The map_icn_ fields take 2131234519 through 2131234531 consecutively, thirteen fields in
	 * all.
	 */
	public static final int map_icn_car_light = 2131234519;

	public static final int map_icn_flag = 2131234520;

	public static final int map_icn_flag_alt = 2131234521;

	public static final int map_icn_itinirary = 2131234522;

	public static final int map_icn_itinirary_alt = 2131234523;

	public static final int map_icn_localisation = 2131234524;

	public static final int map_icn_map = 2131234525;

	public static final int map_icn_map_layer = 2131234526;

	public static final int map_icn_map_outline = 2131234527;

	public static final int map_icn_position = 2131234528;

	public static final int map_icn_rider_destination = 2131234529;

	public static final int map_icn_rider_pickup = 2131234530;

	public static final int map_icn_user_position = 2131234531;

	/**
	 * The material_ fields fill 2131234552 through 2131234561 without a gap.
	 */
	public static final int material_cursor_drawable = 2131234552;

	public static final int material_ic_calendar_black_24dp = 2131234553;

	public static final int material_ic_clear_black_24dp = 2131234554;

	public static final int material_ic_edit_black_24dp = 2131234555;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131234556;

	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131234557;

	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131234558;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131234559;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131234560;

	public static final int material_ic_menu_arrow_up_black_24dp = 2131234561;

	/**
	 * The mtrl_ fields run 2131234610 to 2131234614, skip to 2131234618, 2131234620 to 2131234622,
	 * and end at 2131234635.
	 */
	public static final int mtrl_dialog_background = 2131234610;

	public static final int mtrl_dropdown_arrow = 2131234611;

	public static final int mtrl_ic_arrow_drop_down = 2131234612;

	public static final int mtrl_ic_arrow_drop_up = 2131234613;

	public static final int mtrl_ic_cancel = 2131234614;

	public static final int mtrl_ic_error = 2131234618;

	public static final int mtrl_navigation_bar_item_background = 2131234620;

	public static final int mtrl_popupmenu_background = 2131234621;

	public static final int mtrl_popupmenu_background_overlay = 2131234622;

	public static final int mtrl_tabs_default_indicator = 2131234635;

	public static final int multiple_select_global_list = 2131234637;

	public static final int navigation_empty_icon = 2131234647;

	public static final int navigation_icn_arrow_left = 2131234648;

	public static final int navigation_icn_arrow_right = 2131234649;

	/**
	 * Blank final assigned 2131234650 in the static initializer, after
	 * navigation_icn_arrow_right's 2131234649. The following navigation_icn_burger uses
	 * 2131234652, so 2131234651 is unnamed.
	 */
	public static final int navigation_icn_back;

	public static final int navigation_icn_burger = 2131234652;

	public static final int navigation_icn_close = 2131234653;

	public static final int navigation_icn_dropdown_up_down = 2131234654;

	public static final int navigation_icn_extra = 2131234655;

	public static final int navigation_icn_home = 2131234656;

	public static final int navigation_icn_home_fill = 2131234657;

	public static final int navigation_icn_logout = 2131234658;

	public static final int notification_action_background = 2131234666;

	public static final int notification_bg = 2131234667;

	public static final int notification_bg_low = 2131234668;

	public static final int notification_bg_low_normal = 2131234669;

	public static final int notification_bg_low_pressed = 2131234670;

	public static final int notification_bg_normal = 2131234671;

	public static final int notification_bg_normal_pressed = 2131234672;

	public static final int notification_icon_background = 2131234673;

	public static final int notification_template_icon_bg = 2131234675;

	public static final int notification_template_icon_low_bg = 2131234676;

	public static final int notification_tile_bg = 2131234677;

	public static final int notify_panel_notification_icon_bg = 2131234678;

	/**
	 * Holds 2131234682, a positive non-zero value like every field in this class, so a comparison
	 * of it with 0 is false.
	 */
	public static final int null_ = 2131234682;

	public static final int one_select_global_list = 2131234686;

	public static final int others_icn_add_vehicle = 2131234688;

	public static final int others_icn_messenger = 2131234689;

	public static final int others_icn_user_card = 2131234690;

	/**
	 * The primary_icn_ fields fill 2131234721 through 2131234757, 37 fields with 37 consecutive
	 * values.
	 */
	public static final int primary_icn_activity = 2131234721;

	public static final int primary_icn_calendar = 2131234722;

	public static final int primary_icn_calendar_edit = 2131234723;

	public static final int primary_icn_calendar_filled = 2131234724;

	public static final int primary_icn_camera = 2131234725;

	public static final int primary_icn_camera_alt = 2131234726;

	public static final int primary_icn_car = 2131234727;

	public static final int primary_icn_car_alt = 2131234728;

	public static final int primary_icn_coin = 2131234729;

	public static final int primary_icn_coupon = 2131234730;

	public static final int primary_icn_documents = 2131234731;

	public static final int primary_icn_download = 2131234732;

	public static final int primary_icn_email = 2131234733;

	public static final int primary_icn_eye = 2131234734;

	public static final int primary_icn_gift = 2131234735;

	public static final int primary_icn_globe = 2131234736;

	public static final int primary_icn_groups = 2131234737;

	public static final int primary_icn_help = 2131234738;

	public static final int primary_icn_inbox = 2131234739;

	public static final int primary_icn_invite = 2131234740;

	public static final int primary_icn_kitchen = 2131234741;

	public static final int primary_icn_location_pin = 2131234742;

	public static final int primary_icn_luggage = 2131234743;

	public static final int primary_icn_outbox = 2131234744;

	public static final int primary_icn_passengers = 2131234745;

	public static final int primary_icn_password = 2131234746;

	public static final int primary_icn_point_ab = 2131234747;

	public static final int primary_icn_rider = 2131234748;

	public static final int primary_icn_rider_alt = 2131234749;

	public static final int primary_icn_settings = 2131234750;

	public static final int primary_icn_settings_nobs = 2131234751;

	public static final int primary_icn_signature = 2131234752;

	public static final int primary_icn_star = 2131234753;

	public static final int primary_icn_star_alt = 2131234754;

	public static final int primary_icn_steering_wheel = 2131234755;

	public static final int primary_icn_timer = 2131234756;

	public static final int primary_icn_wallet_fill = 2131234757;

	public static final int red_text_color_button = 2131234779;

	public static final int secondary_button_selector = 2131234807;

	/**
	 * The numbering jumps from secondary_button_selector's 2131234807 to 2131235070 here.
	 */
	public static final int test_level_drawable = 2131235070;

	public static final int text_view_selector = 2131235072;

	public static final int toolbar_circle_shape = 2131235082;

	public static final int tooltip_frame_dark = 2131235083;

	public static final int tooltip_frame_light = 2131235084;

	public static final int unselect_global_list = 2131235101;

	public static final int white_text_color_for_buttons = 2131235119;

	/**
	 * The last and largest value, 2131235127. It comes after white_text_color_for_buttons although
	 * its name sorts earlier, so declaration order follows the values and not the names. It is
	 * below Integer.MAX_VALUE (2147483647) by 16248520, so every value in the table is a positive
	 * int.
	 */
	public static final int melrivo_ui_close_container_bg = 2131235127;

	static {
		// Runs once, during initialization of this class, and gives each of the thirteen blank
		// fields its only value. The compiler requires every blank static final to be definitely
		// assigned exactly once here, so dropping or repeating a line fails compilation. Adding a
		// new blank field also needs a matching line.
		account_address_bg_snackbar = 2131232705;
		// 2131232810 is free among the declared values, directly after bg_edit_text.
		bg_edit_text_with_solid = 2131232810;
		// 2131232853 and the next value, 2131232854, lie between 2131232846 and 2131232930, a
		// range that no declared field uses.
		bg_layout_edit = 2131232853;
		bg_layout_edit_error = 2131232854;
		// 2131233714 falls in the gap that ic_camera_outline (2131233713) and ic_car (2131233717)
		// leave open.
		ic_cancel_black = 2131233714;
		// 2131233769 sits between ic_close at 2131233766 and ic_close_normal at 2131233770, so it
		// collides with no literal in the table.
		ic_close_circle = 2131233769;
		// 2131233986 is the single number between its neighbours ic_history and ic_home_alt, so
		// all three values are consecutive.
		ic_home = 2131233986;
		// 2131234083 lies in the gap after ic_map_pin_destination (2131234082), below
		// ic_mastercard (2131234088).
		ic_map_pin_range = 2131234083;
		// These three assignments give 2131234386, 2131234387 and 2131234388, consecutive values
		// that no declared literal uses.
		ic_type_home = 2131234386;
		ic_type_other = 2131234387;
		ic_type_work = 2131234388;
		// 2131234408 follows ic_win_points (2131234407) and is the highest ic_ value in the table.
		ic_work = 2131234408;
		// 2131234650 fills one of the two numbers between navigation_icn_arrow_right (2131234649)
		// and navigation_icn_burger (2131234652), leaving 2131234651 unnamed.
		navigation_icn_back = 2131234650;
	}

}
