/*
 * Holds a flat table of named int identifiers and nothing else, with no methods and no mutable
 * state. Of its 603 fields, 594 get their value inline and are therefore constant variables that
 * the compiler copies into any class reading them, while nine are blank finals filled in by the
 * static block at the end. Read in declaration order, the values rise strictly from 0x7f080770 to
 * 0x7f081137, so no two fields share a value. Names run mostly alphabetically, and only the last
 * field breaks that order.
 */
package com.melrivo.account;

/**
 * Final and without instance fields, so everything it offers is reached through the class name,
 * and the implicit constructor builds an object that carries no data. A read of an inline-valued
 * field from another class compiles to the literal itself and does not initialize this class. A
 * read of any of the nine blank finals does initialize the class, which runs the static block
 * first.
 */
public final class AccountDrawables {
  /**
   * Starts a run of 79 consecutive values, 0x7f080770 through 0x7f0807be, one per field down to
   * abc_vector_test with no gaps. As a signed int this first value is 2131232624. It is positive
   * because the top bit is clear, and since every later value stays below 0x80000000, none of them
   * is negative either.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080770;

  public static final int abc_action_bar_item_background_material = 0x7f080771;

  public static final int abc_btn_borderless_material = 0x7f080772;

  public static final int abc_btn_check_material = 0x7f080773;

  public static final int abc_btn_check_material_anim = 0x7f080774;

  /**
   * The suffixes _000 and _015 on this field and the next are not offsets. The values differ by
   * exactly 1 (0x7f080775 to 0x7f080776), so no value can be worked out from the digits in a name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080775;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080776;

  public static final int abc_btn_colored_material = 0x7f080777;

  public static final int abc_btn_default_mtrl_shape = 0x7f080778;

  public static final int abc_btn_radio_material = 0x7f080779;

  public static final int abc_btn_radio_material_anim = 0x7f08077a;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08077b;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08077c;

  /**
   * The same holds here: the suffix jumps from 00001 to 00012, while the value only steps from
   * 0x7f08077d to 0x7f08077e.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08077d;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08077e;

  public static final int abc_cab_background_internal_bg = 0x7f08077f;

  public static final int abc_cab_background_top_material = 0x7f080780;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080781;

  public static final int abc_control_background_material = 0x7f080782;

  public static final int abc_dialog_material_background = 0x7f080783;

  public static final int abc_edit_text_material = 0x7f080784;

  public static final int abc_ic_ab_back_material = 0x7f080785;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080786;

  public static final int abc_ic_clear_material = 0x7f080787;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080788;

  public static final int abc_ic_go_search_api_material = 0x7f080789;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08078a;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08078b;

  public static final int abc_ic_menu_overflow_material = 0x7f08078c;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08078d;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08078e;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08078f;

  public static final int abc_ic_search_api_material = 0x7f080790;

  public static final int abc_ic_voice_search_api_material = 0x7f080791;

  public static final int abc_item_background_holo_dark = 0x7f080792;

  public static final int abc_item_background_holo_light = 0x7f080793;

  public static final int abc_list_divider_material = 0x7f080794;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080795;

  public static final int abc_list_focused_holo = 0x7f080796;

  public static final int abc_list_longpressed_holo = 0x7f080797;

  public static final int abc_list_pressed_holo_dark = 0x7f080798;

  public static final int abc_list_pressed_holo_light = 0x7f080799;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08079a;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08079b;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08079c;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08079d;

  public static final int abc_list_selector_holo_dark = 0x7f08079e;

  public static final int abc_list_selector_holo_light = 0x7f08079f;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0807a0;

  public static final int abc_popup_background_mtrl_mult = 0x7f0807a1;

  public static final int abc_ratingbar_indicator_material = 0x7f0807a2;

  public static final int abc_ratingbar_material = 0x7f0807a3;

  public static final int abc_ratingbar_small_material = 0x7f0807a4;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0807a5;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0807a6;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0807a7;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0807a8;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0807a9;

  public static final int abc_seekbar_thumb_material = 0x7f0807aa;

  public static final int abc_seekbar_tick_mark_material = 0x7f0807ab;

  public static final int abc_seekbar_track_material = 0x7f0807ac;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0807ad;

  public static final int abc_spinner_textfield_background_material = 0x7f0807ae;

  public static final int abc_star_black_48dp = 0x7f0807af;

  public static final int abc_star_half_black_48dp = 0x7f0807b0;

  public static final int abc_switch_thumb_material = 0x7f0807b1;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0807b2;

  public static final int abc_tab_indicator_material = 0x7f0807b3;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0807b4;

  public static final int abc_text_cursor_material = 0x7f0807b5;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0807b6;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0807b7;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0807b8;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0807b9;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0807ba;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0807bb;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0807bc;

  public static final int abc_textfield_search_material = 0x7f0807bd;

  public static final int abc_vector_test = 0x7f0807be;

  /**
   * Jumps by 6 from 0x7f0807be, the end of the abc_ run, so no field in this class holds
   * 0x7f0807bf through 0x7f0807c3. A reverse lookup by value for any of those five finds no name
   * here.
   */
  public static final int account_circle = 0x7f0807c4;

  public static final int account_mini_dark_circle_shape = 0x7f0807c5;

  public static final int action_icn_add = 0x7f0807c7;

  public static final int action_icn_arrow_down = 0x7f0807c8;

  public static final int action_icn_checkmark = 0x7f0807c9;

  public static final int action_icn_cross = 0x7f0807ca;

  public static final int action_icn_filter = 0x7f0807cb;

  public static final int action_icn_loading = 0x7f0807cc;

  public static final int action_icn_poweroff = 0x7f0807cd;

  public static final int action_icn_refresh = 0x7f0807ce;

  public static final int action_icn_reorder = 0x7f0807cf;

  public static final int action_icn_search = 0x7f0807d0;

  /**
   * Follows action_icn_search (0x7f0807d0) with a jump of 14, which leaves 0x7f0807d1 through
   * 0x7f0807dd without a field in this class.
   */
  public static final int arrow_balloon_library_skydoves = 0x7f0807de;

  public static final int avatar = 0x7f0807e9;

  public static final int avd_hide_password = 0x7f0807eb;

  public static final int avd_show_password = 0x7f0807ec;

  public static final int back_button_background = 0x7f0807f2;

  /**
   * Distinct from back_button_background despite the similar wording. That field holds 0x7f0807f2
   * and this one 0x7f080812, so swapping the two names changes which value a caller receives.
   */
  public static final int bg_back_button = 0x7f080812;

  public static final int bg_bottom_sheet_dialog_fragment = 0x7f080816;

  public static final int bg_bottom_sheet_gender = 0x7f080818;

  public static final int bg_circle_grey = 0x7f080821;

  public static final int bg_edit_text = 0x7f080829;

  public static final int bg_grayscale_round_all_12dp = 0x7f080836;

  public static final int bg_handle = 0x7f08084c;

  public static final int bg_item_global_list = 0x7f08084e;

  public static final int bg_layout_edit = 0x7f080855;

  public static final int bg_layout_edit_error = 0x7f080856;

  public static final int bg_layout_edit_error_new = 0x7f080857;

  public static final int bg_layout_edit_new = 0x7f080858;

  /**
   * Blank final: it has no initializer here and takes 0x7f080869 in the static block, which must
   * assign it exactly once or the class does not compile. Because it is not a constant variable,
   * it cannot serve as a switch case label or an annotation element value, unlike its inline
   * neighbours. Its value still falls in order, between bg_layout_edit_new (0x7f080858) and
   * bg_round_corners (0x7f08086c).
   */
  public static final int bg_profile_circular;

  public static final int bg_round_corners = 0x7f08086c;

  /**
   * Another blank final, set to 0x7f080875 in the static block. That value sits between 0x7f08086c
   * above and 0x7f080880 below, so the ascending order holds. Other classes read its current value
   * at run time rather than a copied literal, so a change here reaches them without recompiling
   * them.
   */
  public static final int bg_settings_cover;

  public static final int bg_top_radius = 0x7f080880;

  public static final int brand_button_selector = 0x7f0808a2;

  /**
   * Starts a run of eight consecutive values, 0x7f0808a6 through 0x7f0808ad, one per btn_ field.
   * The animation entries sit between the plain ones in name order, and the values follow that
   * same order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0808a6;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0808a7;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0808a8;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0808a9;

  public static final int btn_radio_off_mtrl = 0x7f0808aa;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0808ab;

  public static final int btn_radio_on_mtrl = 0x7f0808ac;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0808ad;

  /**
   * Sits 29 above btn_radio_on_to_off_mtrl_animation (0x7f0808ad to 0x7f0808ca), so no field here
   * holds the 28 values in between.
   */
  public static final int circle_shape = 0x7f0808ca;

  public static final int communication_icn_alert = 0x7f08090c;

  public static final int communication_icn_call = 0x7f08090d;

  public static final int communication_icn_call_message = 0x7f08090e;

  public static final int communication_icn_error = 0x7f080910;

  public static final int communication_icn_message = 0x7f080911;

  public static final int communication_icn_notification = 0x7f080912;

  public static final int communication_icn_notification_alt = 0x7f080913;

  public static final int communication_icn_question = 0x7f080914;

  public static final int dark_button_selector = 0x7f080961;

  /**
   * Typed as a plain int like every other field, so the compiler cannot tell this value apart from
   * any other identifier here or from an arbitrary int. Passing the wrong field to a method that
   * takes an int compiles without complaint.
   */
  public static final int dark_text_color_for_buttons = 0x7f080963;

  /**
   * The five design_ fields hold the consecutive values 0x7f080968 through 0x7f08096c, one apart
   * each, in name order.
   */
  public static final int design_fab_background = 0x7f080968;

  public static final int design_ic_visibility = 0x7f080969;

  public static final int design_ic_visibility_off = 0x7f08096a;

  public static final int design_password_eye = 0x7f08096b;

  public static final int design_snackbar_background = 0x7f08096c;

  public static final int express_client_app_icon = 0x7f080990;

  public static final int express_driver_app_icon = 0x7f080991;

  /**
   * Sits 395 above express_driver_app_icon (0x7f080991 to 0x7f080b1c, a difference of 0x18b), the
   * widest jump between neighbouring fields in the class.
   */
  public static final int grey_radius_shape = 0x7f080b1c;

  public static final int ic_account_arrow_right = 0x7f080b2d;

  public static final int ic_account_circle = 0x7f080b2f;

  public static final int ic_account_logout = 0x7f080b35;

  public static final int ic_activities = 0x7f080b36;

  public static final int ic_add = 0x7f080b38;

  public static final int ic_add_a_car = 0x7f080b39;

  public static final int ic_add_circle = 0x7f080b3b;

  public static final int ic_advantages = 0x7f080b43;

  public static final int ic_advertisement = 0x7f080b44;

  public static final int ic_alarm = 0x7f080b45;

  public static final int ic_alert = 0x7f080b47;

  public static final int ic_android = 0x7f080b4a;

  public static final int ic_apple = 0x7f080b4c;

  public static final int ic_arrow = 0x7f080b4d;

  public static final int ic_arrow_chevron_left = 0x7f080b51;

  /**
   * Blank final set to 0x7f080b52 in the static block. That is one above ic_arrow_chevron_left
   * (0x7f080b51) and one below ic_arrow_chevron_up (0x7f080b53), so the three chevron fields hold
   * consecutive values even though one of them is assigned elsewhere.
   */
  public static final int ic_arrow_chevron_right;

  public static final int ic_arrow_chevron_up = 0x7f080b53;

  public static final int ic_arrow_down = 0x7f080b55;

  /**
   * Opens a run of 11 consecutive values, 0x7f080b5b through 0x7f080b65, ending at
   * ic_arrow_expand. Each drop_ and _line pair therefore differs by exactly 1.
   */
  public static final int ic_arrow_down_s = 0x7f080b5b;

  public static final int ic_arrow_down_s_line = 0x7f080b5c;

  public static final int ic_arrow_drop_down = 0x7f080b5d;

  public static final int ic_arrow_drop_down_line = 0x7f080b5e;

  public static final int ic_arrow_drop_left = 0x7f080b5f;

  public static final int ic_arrow_drop_left_line = 0x7f080b60;

  public static final int ic_arrow_drop_right = 0x7f080b61;

  public static final int ic_arrow_drop_right_line = 0x7f080b62;

  public static final int ic_arrow_drop_up = 0x7f080b63;

  public static final int ic_arrow_drop_up_line = 0x7f080b64;

  public static final int ic_arrow_expand = 0x7f080b65;

  public static final int ic_arrow_left = 0x7f080b67;

  public static final int ic_arrow_left_1 = 0x7f080b68;

  public static final int ic_arrow_left_line = 0x7f080b69;

  public static final int ic_arrow_left_s = 0x7f080b6a;

  public static final int ic_arrow_left_s_line = 0x7f080b6b;

  public static final int ic_arrow_right = 0x7f080b6c;

  public static final int ic_arrow_right_1 = 0x7f080b6d;

  /**
   * Skips 0x7f080b6e after ic_arrow_right_1 (0x7f080b6d), so the _1 and _line variants of the
   * right arrow are two apart, while the left-arrow variants above are one apart.
   */
  public static final int ic_arrow_right_line = 0x7f080b6f;

  public static final int ic_arrow_right_s = 0x7f080b70;

  public static final int ic_arrow_right_s_line = 0x7f080b71;

  public static final int ic_arrow_up = 0x7f080b72;

  public static final int ic_arrow_up_s = 0x7f080b76;

  public static final int ic_arrow_up_s_line = 0x7f080b77;

  public static final int ic_assistance = 0x7f080b78;

  public static final int ic_avatar = 0x7f080b7a;

  public static final int ic_ball_pen = 0x7f080b81;

  public static final int ic_bank = 0x7f080b82;

  public static final int ic_bank_card = 0x7f080b83;

  public static final int ic_banking = 0x7f080b85;

  public static final int ic_bar_chart = 0x7f080b86;

  public static final int ic_bin = 0x7f080b90;

  public static final int ic_book_read = 0x7f080b92;

  public static final int ic_bus = 0x7f080b9d;

  public static final int ic_buy_offer_fill = 0x7f080b9e;

  public static final int ic_buy_offer_outline = 0x7f080b9f;

  public static final int ic_calendar = 0x7f080ba0;

  public static final int ic_calendar_check = 0x7f080ba1;

  public static final int ic_calendar_checked = 0x7f080ba2;

  public static final int ic_calendar_edit = 0x7f080ba3;

  public static final int ic_calendar_event = 0x7f080ba4;

  public static final int ic_calendar_jump_to = 0x7f080ba5;

  public static final int ic_calendar_jump_to_cycle = 0x7f080ba6;

  public static final int ic_calendar_outline = 0x7f080ba7;

  public static final int ic_camera = 0x7f080bae;

  public static final int ic_camera_fill = 0x7f080bb0;

  public static final int ic_camera_outline = 0x7f080bb1;

  public static final int ic_cancel_black = 0x7f080bb2;

  public static final int ic_car = 0x7f080bb5;

  public static final int ic_car_fill = 0x7f080bb6;

  public static final int ic_car_outline = 0x7f080bb9;

  public static final int ic_car_pin = 0x7f080bba;

  public static final int ic_cart = 0x7f080bbe;

  public static final int ic_ccp = 0x7f080bbf;

  public static final int ic_center = 0x7f080bc0;

  public static final int ic_chat = 0x7f080bc2;

  public static final int ic_chat_3_fill = 0x7f080bc3;

  public static final int ic_chat_voice = 0x7f080bc6;

  public static final int ic_check = 0x7f080bc7;

  public static final int ic_check_circular = 0x7f080bca;

  public static final int ic_check_circular_alt = 0x7f080bcb;

  public static final int ic_check_double = 0x7f080bcc;

  public static final int ic_check_small = 0x7f080bd0;

  public static final int ic_checkbox_circle = 0x7f080bd3;

  public static final int ic_checkbox_multiple_blank = 0x7f080bd4;

  public static final int ic_cib = 0x7f080bde;

  public static final int ic_clock_black_24dp = 0x7f080be5;

  public static final int ic_close = 0x7f080be6;

  public static final int ic_close_circle = 0x7f080be9;

  public static final int ic_close_normal = 0x7f080bea;

  public static final int ic_close_small = 0x7f080beb;

  public static final int ic_coins = 0x7f080bed;

  public static final int ic_compass = 0x7f080bf1;

  public static final int ic_convert = 0x7f080bf6;

  public static final int ic_cooking = 0x7f080bf7;

  public static final int ic_copy = 0x7f080bf8;

  public static final int ic_coupon = 0x7f080bff;

  public static final int ic_coupon_filled = 0x7f080c00;

  public static final int ic_customer_service = 0x7f080c04;

  public static final int ic_dahabia = 0x7f080c05;

  public static final int ic_delete_bin = 0x7f080c0f;

  public static final int ic_dial = 0x7f080c16;

  public static final int ic_dial_numpad = 0x7f080c17;

  public static final int ic_dial_numpad_alt = 0x7f080c18;

  public static final int ic_dial_or_message = 0x7f080c19;

  public static final int ic_dial_voip = 0x7f080c1a;

  public static final int ic_direction = 0x7f080c1e;

  public static final int ic_discount_outline = 0x7f080c1f;

  public static final int ic_download = 0x7f080c25;

  public static final int ic_draggable = 0x7f080c28;

  public static final int ic_drop_down = 0x7f080c29;

  public static final int ic_e_bike = 0x7f080c2a;

  public static final int ic_edit = 0x7f080c2b;

  public static final int ic_email = 0x7f080c30;

  public static final int ic_equalizer = 0x7f080c37;

  public static final int ic_error_warning = 0x7f080c3a;

  public static final int ic_estimate = 0x7f080c3b;

  public static final int ic_exit = 0x7f080c3d;

  /**
   * Sits 67 above ic_exit (0x7f080c3d to 0x7f080c80), one of the larger jumps inside the ic_
   * block.
   */
  public static final int ic_external_link = 0x7f080c80;

  public static final int ic_eye = 0x7f080c81;

  public static final int ic_eye_off = 0x7f080c82;

  public static final int ic_fab_close = 0x7f080c83;

  public static final int ic_facebook = 0x7f080c85;

  public static final int ic_facebook_circle = 0x7f080c86;

  public static final int ic_fav_stores = 0x7f080c88;

  public static final int ic_fb_messenger = 0x7f080c8a;

  public static final int ic_file_3 = 0x7f080c8d;

  public static final int ic_file_copy_2 = 0x7f080c8e;

  public static final int ic_file_list_2 = 0x7f080c8f;

  public static final int ic_file_list_3 = 0x7f080c90;

  public static final int ic_file_list_3_1 = 0x7f080c91;

  public static final int ic_file_paper_2 = 0x7f080c92;

  public static final int ic_filter = 0x7f080c95;

  public static final int ic_fingerprint = 0x7f080c97;

  public static final int ic_flag = 0x7f080c98;

  public static final int ic_flag_fill = 0x7f080c9a;

  public static final int ic_flag_outline = 0x7f080c9b;

  public static final int ic_focus = 0x7f080c9c;

  public static final int ic_frame_26 = 0x7f080ca1;

  public static final int ic_gift = 0x7f080ca6;

  public static final int ic_globe = 0x7f080ca8;

  public static final int ic_google = 0x7f080caa;

  public static final int ic_google_colored = 0x7f080cab;

  public static final int ic_google_flat = 0x7f080cac;

  public static final int ic_grid_view = 0x7f080cb0;

  public static final int ic_grid_view_highlighted = 0x7f080cb1;

  public static final int ic_group = 0x7f080cb5;

  public static final int ic_heart = 0x7f080cb9;

  public static final int ic_heart_fill = 0x7f080cbb;

  public static final int ic_heart_line = 0x7f080cbd;

  public static final int ic_heart_outline = 0x7f080cbe;

  public static final int ic_history = 0x7f080cc1;

  public static final int ic_home = 0x7f080cc2;

  public static final int ic_home_alt = 0x7f080cc3;

  /**
   * Follows ic_home_alt (0x7f080cc3) with a jump of 24. The three ic_icon_logo_ fields then take
   * the consecutive values 0x7f080cdb, 0x7f080cdc and 0x7f080cdd.
   */
  public static final int ic_icon_logo_express = 0x7f080cdb;

  public static final int ic_icon_logo_go = 0x7f080cdc;

  public static final int ic_icon_logo_market = 0x7f080cdd;

  public static final int ic_id_card = 0x7f080ce0;

  public static final int ic_information = 0x7f080ce6;

  public static final int ic_information_assistance = 0x7f080ce7;

  public static final int ic_information_error = 0x7f080ce8;

  public static final int ic_information_help = 0x7f080ce9;

  public static final int ic_information_warning = 0x7f080ceb;

  public static final int ic_instagram = 0x7f080cec;

  public static final int ic_invite_friend = 0x7f080cee;

  public static final int ic_itinerary = 0x7f080cef;

  public static final int ic_keyboard = 0x7f080cf1;

  public static final int ic_keyboard_black_24dp = 0x7f080cf2;

  public static final int ic_keyboard_box = 0x7f080cf3;

  public static final int ic_lifebuoy = 0x7f080cf9;

  public static final int ic_loader = 0x7f080cfb;

  public static final int ic_loading = 0x7f080cfc;

  public static final int ic_locate_me = 0x7f080cfd;

  public static final int ic_location_on_grey50_36dp = 0x7f080d03;

  public static final int ic_lock = 0x7f080d06;

  public static final int ic_lock_filled = 0x7f080d07;

  public static final int ic_lock_opened = 0x7f080d08;

  public static final int ic_lock_opened_fill = 0x7f080d09;

  public static final int ic_lock_unlock = 0x7f080d0a;

  public static final int ic_logout = 0x7f080d10;

  public static final int ic_logout_circle = 0x7f080d11;

  public static final int ic_loyalty_point = 0x7f080d12;

  public static final int ic_loyalty_system = 0x7f080d13;

  public static final int ic_luggage = 0x7f080d14;

  public static final int ic_m3_chip_check = 0x7f080d15;

  public static final int ic_m3_chip_checked_circle = 0x7f080d16;

  public static final int ic_m3_chip_close = 0x7f080d17;

  public static final int ic_mail = 0x7f080d18;

  public static final int ic_map = 0x7f080d1b;

  public static final int ic_map_fill = 0x7f080d1c;

  public static final int ic_map_layers = 0x7f080d1d;

  public static final int ic_map_outline = 0x7f080d1f;

  public static final int ic_map_pin = 0x7f080d20;

  public static final int ic_map_pin_departure = 0x7f080d21;

  public static final int ic_map_pin_destination = 0x7f080d22;

  public static final int ic_map_pin_range = 0x7f080d23;

  public static final int ic_mastercard = 0x7f080d28;

  public static final int ic_menu = 0x7f080d2b;

  public static final int ic_menu_burger = 0x7f080d2c;

  public static final int ic_menu_more = 0x7f080d2d;

  public static final int ic_message_fill = 0x7f080d2f;

  public static final int ic_message_outline = 0x7f080d30;

  public static final int ic_messenger = 0x7f080d33;

  public static final int ic_mic_off = 0x7f080d34;

  public static final int ic_mic_on = 0x7f080d35;

  public static final int ic_microphone = 0x7f080d36;

  public static final int ic_microphone_muted = 0x7f080d38;

  public static final int ic_minimize_box = 0x7f080d3b;

  public static final int ic_minus = 0x7f080d3c;

  public static final int ic_minus_small = 0x7f080d40;

  public static final int ic_money_cash = 0x7f080d41;

  public static final int ic_money_coins = 0x7f080d42;

  public static final int ic_money_dollar_box = 0x7f080d43;

  public static final int ic_money_payment_card = 0x7f080d44;

  public static final int ic_money_wallet = 0x7f080d45;

  public static final int ic_money_wallet_outline = 0x7f080d46;

  public static final int ic_more = 0x7f080d48;

  public static final int ic_more_1 = 0x7f080d49;

  public static final int ic_mtrl_checked_circle = 0x7f080d4d;

  public static final int ic_mtrl_chip_checked_black = 0x7f080d4e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080d4f;

  public static final int ic_mtrl_chip_close_circle = 0x7f080d50;

  public static final int ic_my_trips = 0x7f080d52;

  public static final int ic_naps = 0x7f080d54;

  public static final int ic_navigate_fill = 0x7f080d55;

  public static final int ic_navigate_outline = 0x7f080d56;

  public static final int ic_navigation = 0x7f080d57;

  public static final int ic_new_message_fill = 0x7f080d5c;

  public static final int ic_new_message_outline = 0x7f080d5d;

  public static final int ic_notification = 0x7f080d67;

  public static final int ic_notification_bell_fill = 0x7f080d68;

  public static final int ic_notification_bell_outline = 0x7f080d69;

  public static final int ic_offer_fill = 0x7f080d6b;

  public static final int ic_offer_outline = 0x7f080d6c;

  public static final int ic_offers = 0x7f080d6d;

  public static final int ic_order = 0x7f080d71;

  public static final int ic_orders_checked = 0x7f080d78;

  public static final int ic_orders_checked_outline = 0x7f080d79;

  public static final int ic_orders_list = 0x7f080d7a;

  public static final int ic_orders_list_outline = 0x7f080d7b;

  public static final int ic_paper_document = 0x7f080d7f;

  public static final int ic_paperwork = 0x7f080d80;

  public static final int ic_paperwork_filled = 0x7f080d81;

  public static final int ic_paperwork_multiple = 0x7f080d82;

  public static final int ic_password = 0x7f080d84;

  public static final int ic_payment = 0x7f080d85;

  public static final int ic_payment_methods = 0x7f080d8a;

  public static final int ic_paypal = 0x7f080d8c;

  public static final int ic_percent = 0x7f080d92;

  public static final int ic_person_add_fill = 0x7f080d94;

  public static final int ic_person_add_outline = 0x7f080d95;

  public static final int ic_person_fill = 0x7f080d96;

  public static final int ic_person_group_fill = 0x7f080d97;

  public static final int ic_person_group_outline = 0x7f080d98;

  public static final int ic_person_outline = 0x7f080d99;

  /**
   * This field and ic_personal_info are blank finals set to 0x7f080d9a and 0x7f080d9b in the
   * static block. With the inline fields around them they complete the unbroken run from
   * ic_person_add_fill (0x7f080d94) to ic_phone (0x7f080d9c), nine fields for nine values.
   */
  public static final int ic_person_silhouette;

  /**
   * Assigned right after ic_person_silhouette in the static block. The order of those assignments
   * carries no meaning, because no assignment there reads another field.
   */
  public static final int ic_personal_info;

  public static final int ic_phone = 0x7f080d9c;

  public static final int ic_pin = 0x7f080d9f;

  public static final int ic_pin_a_b = 0x7f080da0;

  public static final int ic_pin_alt = 0x7f080da1;

  public static final int ic_pin_distance = 0x7f080da4;

  public static final int ic_plus_small = 0x7f080dab;

  public static final int ic_power_on_off = 0x7f080db0;

  public static final int ic_pulse = 0x7f080dbb;

  public static final int ic_qr = 0x7f080dbc;

  public static final int ic_qr_code = 0x7f080dbd;

  public static final int ic_question = 0x7f080dbf;

  public static final int ic_re_order = 0x7f080dc1;

  public static final int ic_refresh = 0x7f080dc7;

  public static final int ic_refresh_line = 0x7f080dc8;

  public static final int ic_restaurant = 0x7f080dcc;

  public static final int ic_roadster = 0x7f080dd3;

  public static final int ic_route_fill = 0x7f080dd5;

  /**
   * The six ic_scan_ fields hold the consecutive values 0x7f080dda through 0x7f080ddf, in name
   * order.
   */
  public static final int ic_scan_banking = 0x7f080dda;

  public static final int ic_scan_car_documents = 0x7f080ddb;

  public static final int ic_scan_document = 0x7f080ddc;

  public static final int ic_scan_personal_documents = 0x7f080ddd;

  public static final int ic_scan_professional_documents = 0x7f080dde;

  public static final int ic_scan_training_platform = 0x7f080ddf;

  public static final int ic_search = 0x7f080de1;

  public static final int ic_send = 0x7f080de9;

  public static final int ic_send_fill = 0x7f080deb;

  public static final int ic_send_outline = 0x7f080ded;

  public static final int ic_send_plane = 0x7f080dee;

  /**
   * Opens a run of nine consecutive values, 0x7f080df0 through 0x7f080df8, that ends at
   * ic_share_inbox_box. ic_share_sheet then skips two values to 0x7f080dfb.
   */
  public static final int ic_service = 0x7f080df0;

  public static final int ic_settings = 0x7f080df1;

  public static final int ic_settings_cog = 0x7f080df2;

  public static final int ic_settings_nobs = 0x7f080df3;

  public static final int ic_share = 0x7f080df4;

  public static final int ic_share_android_fill = 0x7f080df5;

  public static final int ic_share_android_outline = 0x7f080df6;

  public static final int ic_share_forward_box = 0x7f080df7;

  public static final int ic_share_inbox_box = 0x7f080df8;

  public static final int ic_share_sheet = 0x7f080dfb;

  public static final int ic_shield_check = 0x7f080dfd;

  public static final int ic_shopping_bag = 0x7f080e00;

  public static final int ic_shopping_basket = 0x7f080e01;

  public static final int ic_shopping_cart = 0x7f080e02;

  public static final int ic_shut_down_line = 0x7f080e04;

  public static final int ic_signature = 0x7f080e05;

  public static final int ic_speaker = 0x7f080e10;

  public static final int ic_speaker_muted = 0x7f080e11;

  public static final int ic_stack = 0x7f080e13;

  public static final int ic_star = 0x7f080e14;

  public static final int ic_star_fill = 0x7f080e18;

  public static final int ic_star_half = 0x7f080e1b;

  public static final int ic_star_half_s = 0x7f080e1c;

  public static final int ic_star_outline = 0x7f080e1d;

  public static final int ic_star_s = 0x7f080e1e;

  public static final int ic_steering = 0x7f080e2d;

  public static final int ic_steering_wheel = 0x7f080e2e;

  public static final int ic_store = 0x7f080e30;

  public static final int ic_subtract = 0x7f080e33;

  public static final int ic_suitcase = 0x7f080e35;

  public static final int ic_takeaway_fill = 0x7f080e38;

  public static final int ic_terms_conditions = 0x7f080e3a;

  public static final int ic_time = 0x7f080e3b;

  public static final int ic_time_alt = 0x7f080e3c;

  public static final int ic_time_history = 0x7f080e3d;

  /**
   * A separate field from ic_time_history, not an alias: it holds 0x7f080e3e, while that one holds
   * 0x7f080e3d. Code comparing a value against one name will not match the other.
   */
  public static final int ic_time_histroy = 0x7f080e3e;

  public static final int ic_time_outline = 0x7f080e3f;

  /**
   * The seven fields from ic_topup_fill to ic_transfer_upload hold the consecutive values
   * 0x7f080e46 through 0x7f080e4c.
   */
  public static final int ic_topup_fill = 0x7f080e46;

  public static final int ic_topup_outline = 0x7f080e47;

  public static final int ic_training_platform = 0x7f080e48;

  public static final int ic_transfer_download = 0x7f080e49;

  public static final int ic_transfer_inbox = 0x7f080e4a;

  public static final int ic_transfer_share = 0x7f080e4b;

  public static final int ic_transfer_upload = 0x7f080e4c;

  public static final int ic_trend_down = 0x7f080e4e;

  public static final int ic_trend_up = 0x7f080e4f;

  public static final int ic_twitter = 0x7f080e51;

  public static final int ic_upload = 0x7f080e56;

  public static final int ic_user = 0x7f080e57;

  public static final int ic_user_add = 0x7f080e58;

  public static final int ic_visa = 0x7f080e5a;

  public static final int ic_visibility = 0x7f080e5b;

  public static final int ic_volume_mute = 0x7f080e5f;

  public static final int ic_volume_up = 0x7f080e60;

  public static final int ic_voucher = 0x7f080e61;

  public static final int ic_voucher_filled = 0x7f080e62;

  public static final int ic_vouchers = 0x7f080e63;

  public static final int ic_wallet = 0x7f080e64;

  public static final int ic_win_points = 0x7f080e67;

  public static final int ic_work = 0x7f080e68;

  /**
   * Sits 98 above ic_work (0x7f080e68 to 0x7f080eca). The next m3_ field skips a further four
   * values to 0x7f080ecf, and the seven fields after it are consecutive through 0x7f080ed5.
   */
  public static final int m3_appbar_background = 0x7f080eca;

  public static final int m3_popupmenu_background_overlay = 0x7f080ecf;

  public static final int m3_radiobutton_ripple = 0x7f080ed0;

  public static final int m3_selection_control_ripple = 0x7f080ed1;

  public static final int m3_tabs_background = 0x7f080ed2;

  public static final int m3_tabs_line_indicator = 0x7f080ed3;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080ed4;

  public static final int m3_tabs_transparent_background = 0x7f080ed5;

  /**
   * Starts a run of 13 consecutive values, 0x7f080ed7 through 0x7f080ee3, one per map_icn_ field,
   * ending at map_icn_user_position.
   */
  public static final int map_icn_car_light = 0x7f080ed7;

  public static final int map_icn_flag = 0x7f080ed8;

  public static final int map_icn_flag_alt = 0x7f080ed9;

  public static final int map_icn_itinirary = 0x7f080eda;

  public static final int map_icn_itinirary_alt = 0x7f080edb;

  public static final int map_icn_localisation = 0x7f080edc;

  public static final int map_icn_map = 0x7f080edd;

  public static final int map_icn_map_layer = 0x7f080ede;

  public static final int map_icn_map_outline = 0x7f080edf;

  public static final int map_icn_position = 0x7f080ee0;

  public static final int map_icn_rider_destination = 0x7f080ee1;

  public static final int map_icn_rider_pickup = 0x7f080ee2;

  public static final int map_icn_user_position = 0x7f080ee3;

  /**
   * Starts a run of ten consecutive values, 0x7f080ef8 through 0x7f080f01, one per material_
   * field.
   */
  public static final int material_cursor_drawable = 0x7f080ef8;

  public static final int material_ic_calendar_black_24dp = 0x7f080ef9;

  public static final int material_ic_clear_black_24dp = 0x7f080efa;

  public static final int material_ic_edit_black_24dp = 0x7f080efb;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080efc;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080efd;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080efe;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080eff;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080f00;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080f01;

  /**
   * The three menu_list_ fields are blank finals that the static block assigns 0x7f080f05,
   * 0x7f080f06 and 0x7f080f07. Those consecutive values fit between
   * material_ic_menu_arrow_up_black_24dp (0x7f080f01) and mtrl_dialog_background (0x7f080f32).
   * None of them can be used where Java requires a constant expression.
   */
  public static final int menu_list_end_item_bg;

  public static final int menu_list_item_bg;

  public static final int menu_list_start_item_bg;

  /**
   * Starts five consecutive mtrl_ values, 0x7f080f32 through 0x7f080f36. mtrl_ic_error then skips
   * 0x7f080f37 through 0x7f080f39 and lands on 0x7f080f3a.
   */
  public static final int mtrl_dialog_background = 0x7f080f32;

  public static final int mtrl_dropdown_arrow = 0x7f080f33;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080f34;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080f35;

  public static final int mtrl_ic_cancel = 0x7f080f36;

  public static final int mtrl_ic_error = 0x7f080f3a;

  public static final int mtrl_navigation_bar_item_background = 0x7f080f3c;

  public static final int mtrl_popupmenu_background = 0x7f080f3d;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080f3e;

  public static final int mtrl_tabs_default_indicator = 0x7f080f4b;

  public static final int multiple_select_global_list = 0x7f080f4d;

  public static final int navigation_empty_icon = 0x7f080f57;

  public static final int navigation_icn_arrow_left = 0x7f080f58;

  public static final int navigation_icn_arrow_right = 0x7f080f59;

  /**
   * Blank final set to 0x7f080f5a in the static block. That fills the one value between
   * navigation_icn_arrow_right (0x7f080f59) and navigation_icn_burger (0x7f080f5b), so the 11
   * fields from navigation_empty_icon to navigation_icn_logout hold 11 consecutive values.
   */
  public static final int navigation_icn_back;

  public static final int navigation_icn_burger = 0x7f080f5b;

  public static final int navigation_icn_close = 0x7f080f5c;

  public static final int navigation_icn_dropdown_up_down = 0x7f080f5d;

  public static final int navigation_icn_extra = 0x7f080f5e;

  public static final int navigation_icn_home = 0x7f080f5f;

  public static final int navigation_icn_home_fill = 0x7f080f60;

  public static final int navigation_icn_logout = 0x7f080f61;

  /**
   * The eight fields from here to notification_icon_background hold 0x7f080f6a through 0x7f080f71.
   * notification_template_icon_bg then skips 0x7f080f72.
   */
  public static final int notification_action_background = 0x7f080f6a;

  public static final int notification_bg = 0x7f080f6b;

  public static final int notification_bg_low = 0x7f080f6c;

  public static final int notification_bg_low_normal = 0x7f080f6d;

  public static final int notification_bg_low_pressed = 0x7f080f6e;

  public static final int notification_bg_normal = 0x7f080f6f;

  public static final int notification_bg_normal_pressed = 0x7f080f70;

  public static final int notification_icon_background = 0x7f080f71;

  public static final int notification_template_icon_bg = 0x7f080f73;

  public static final int notification_template_icon_low_bg = 0x7f080f74;

  public static final int notification_tile_bg = 0x7f080f75;

  public static final int notify_panel_notification_icon_bg = 0x7f080f76;

  /**
   * Holds 0x7f080f7a, a nonzero value like every other field, so code that treats 0 as unset will
   * still treat this one as set.
   */
  public static final int null_ = 0x7f080f7a;

  public static final int one_select_global_list = 0x7f080f7e;

  public static final int others_icn_add_vehicle = 0x7f080f80;

  public static final int others_icn_messenger = 0x7f080f81;

  public static final int others_icn_user_card = 0x7f080f82;

  /**
   * Starts the longest run in the class: 37 primary_icn_ fields holding the 37 consecutive values
   * 0x7f080fa1 through 0x7f080fc5, in name order.
   */
  public static final int primary_icn_activity = 0x7f080fa1;

  public static final int primary_icn_calendar = 0x7f080fa2;

  public static final int primary_icn_calendar_edit = 0x7f080fa3;

  public static final int primary_icn_calendar_filled = 0x7f080fa4;

  public static final int primary_icn_camera = 0x7f080fa5;

  public static final int primary_icn_camera_alt = 0x7f080fa6;

  public static final int primary_icn_car = 0x7f080fa7;

  public static final int primary_icn_car_alt = 0x7f080fa8;

  public static final int primary_icn_coin = 0x7f080fa9;

  public static final int primary_icn_coupon = 0x7f080faa;

  public static final int primary_icn_documents = 0x7f080fab;

  public static final int primary_icn_download = 0x7f080fac;

  public static final int primary_icn_email = 0x7f080fad;

  public static final int primary_icn_eye = 0x7f080fae;

  public static final int primary_icn_gift = 0x7f080faf;

  public static final int primary_icn_globe = 0x7f080fb0;

  public static final int primary_icn_groups = 0x7f080fb1;

  public static final int primary_icn_help = 0x7f080fb2;

  public static final int primary_icn_inbox = 0x7f080fb3;

  public static final int primary_icn_invite = 0x7f080fb4;

  public static final int primary_icn_kitchen = 0x7f080fb5;

  public static final int primary_icn_location_pin = 0x7f080fb6;

  public static final int primary_icn_luggage = 0x7f080fb7;

  public static final int primary_icn_outbox = 0x7f080fb8;

  public static final int primary_icn_passengers = 0x7f080fb9;

  public static final int primary_icn_password = 0x7f080fba;

  public static final int primary_icn_point_ab = 0x7f080fbb;

  public static final int primary_icn_rider = 0x7f080fbc;

  public static final int primary_icn_rider_alt = 0x7f080fbd;

  public static final int primary_icn_settings = 0x7f080fbe;

  public static final int primary_icn_settings_nobs = 0x7f080fbf;

  public static final int primary_icn_signature = 0x7f080fc0;

  public static final int primary_icn_star = 0x7f080fc1;

  public static final int primary_icn_star_alt = 0x7f080fc2;

  public static final int primary_icn_steering_wheel = 0x7f080fc3;

  public static final int primary_icn_timer = 0x7f080fc4;

  public static final int primary_icn_wallet_fill = 0x7f080fc5;

  public static final int secondary_button_selector = 0x7f080ff7;

  /**
   * Sits 263 above secondary_button_selector (0x7f080ff7 to 0x7f0810fe, a difference of 0x107),
   * the second-widest jump between neighbouring fields.
   */
  public static final int test_level_drawable = 0x7f0810fe;

  public static final int text_view_selector = 0x7f081100;

  public static final int toolbar_circle_shape = 0x7f08110a;

  public static final int tooltip_frame_dark = 0x7f08110b;

  public static final int tooltip_frame_light = 0x7f08110c;

  public static final int top_strip = 0x7f08110d;

  public static final int unselect_global_list = 0x7f08111d;

  public static final int white_text_color_for_buttons = 0x7f08112f;

  /**
   * Declared last and out of alphabetical order, yet its value 0x7f081137 (2131235127) is still
   * the highest, so the ascending order holds. The range from the first field spans 2503 steps,
   * which is 2504 possible values for 603 fields.
   */
  public static final int melrivo_ui_close_container_bg = 0x7f081137;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each of these nine lines is the only assignment of its blank final. Deleting one, or also
    // giving that field an inline initializer, makes the class fail to compile. The block runs
    // once, when the class is initialized. Reading an inline constant from another class does not
    // trigger it; reading one of these nine does.
    bg_profile_circular = 0x7f080869;
    bg_settings_cover = 0x7f080875;
    ic_arrow_chevron_right = 0x7f080b52;
    ic_person_silhouette = 0x7f080d9a;
    ic_personal_info = 0x7f080d9b;
    // Assigns the three menu_list_ fields the consecutive values 0x7f080f05, 0x7f080f06 and
    // 0x7f080f07, in the same order as their declarations.
    menu_list_end_item_bg = 0x7f080f05;
    menu_list_item_bg = 0x7f080f06;
    menu_list_start_item_bg = 0x7f080f07;
    // Ends the block. A blank final read before initialization finishes would see 0, but no
    // assignment here reads another field, so the order of these lines does not matter.
    navigation_icn_back = 0x7f080f5a;
  }
}
