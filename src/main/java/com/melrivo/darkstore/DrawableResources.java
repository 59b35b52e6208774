/*
 * Defines the drawable resource ids the rest of the program uses, as public static final int
 * constants with one number per name, so callers can pass a name wherever a drawable id is
 * expected. Every field carries @DrawableRes, which lets Android lint warn when one of these ints
 * goes to a parameter marked for another resource type, or when an unmarked int goes where a
 * drawable id is required. The annotation has no effect at run time. There are no methods, no
 * mutable state and no call order to keep: callers read a field and hand its value to a resource
 * lookup such as Resources.getDrawable. Each initializer is a literal, so every field is a
 * compile-time constant that javac copies into the classes that read it.
 */
package com.melrivo.darkstore;

import androidx.annotation.DrawableRes;

/**
 * Declared final and holding only static members, so no instance or subclass can add, hide or
 * change an id. The 666 fields hold values that rise strictly in declaration order, from
 * 2131232624 at the first to 2131235127 at the last, so no two names share an id. The span holds
 * 2504 values, which leaves 1838 ints in that range that belong to no field here.
 */
public final class DrawableResources {
  /**
   * Only the int reaches the resource system, never the name. Changing a literal changes which
   * drawable every caller loads. Callers compiled earlier keep the old number inlined until they
   * are recompiled, so a value edit must be rebuilt everywhere it is read.
   */
  @DrawableRes
  public static final int abc_ab_share_pack_mtrl_alpha = 2131232624;

  /**
   * The abc_ fields from 2131232624 through 2131232702 have no gaps: 79 names on 79 consecutive
   * values. That run ends at the next field, so adding an offset to one id to reach another name's
   * id holds only by chance inside a run and breaks across gaps.
   */
  @DrawableRes
  public static final int abc_action_bar_item_background_material = 2131232625;

  @DrawableRes
  public static final int abc_btn_borderless_material = 2131232626;

  @DrawableRes
  public static final int abc_btn_check_material = 2131232627;

  @DrawableRes
  public static final int abc_btn_check_material_anim = 2131232628;

  /**
   * abc_btn_check_to_on_mtrl_000 (2131232629) and abc_btn_check_to_on_mtrl_015 (2131232630) differ
   * by 1, although their name suffixes differ by 15. Digits inside a name have no arithmetic link
   * to the value it holds.
   */
  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_000 = 2131232629;

  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_015 = 2131232630;

  @DrawableRes
  public static final int abc_btn_colored_material = 2131232631;

  @DrawableRes
  public static final int abc_btn_default_mtrl_shape = 2131232632;

  @DrawableRes
  public static final int abc_btn_radio_material = 2131232633;

  @DrawableRes
  public static final int abc_btn_radio_material_anim = 2131232634;

  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131232635;

  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131232636;

  /**
   * Names are compared as text when they are placed in order: the suffix _00001 sorts before
   * _00012, so abc_btn_switch_to_on_mtrl_00001 gets 2131232637 and the other gets 2131232638.
   */
  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131232637;

  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131232638;

  @DrawableRes
  public static final int abc_cab_background_internal_bg = 2131232639;

  @DrawableRes
  public static final int abc_cab_background_top_material = 2131232640;

  @DrawableRes
  public static final int abc_cab_background_top_mtrl_alpha = 2131232641;

  @DrawableRes
  public static final int abc_control_background_material = 2131232642;

  @DrawableRes
  public static final int abc_dialog_material_background = 2131232643;

  @DrawableRes
  public static final int abc_edit_text_material = 2131232644;

  /**
   * Because these are compile-time constants, any of them can serve as a case label in a switch on
   * a drawable id. Two labels can never clash, since no two fields share a value.
   */
  @DrawableRes
  public static final int abc_ic_ab_back_material = 2131232645;

  @DrawableRes
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131232646;

  @DrawableRes
  public static final int abc_ic_clear_material = 2131232647;

  @DrawableRes
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131232648;

  @DrawableRes
  public static final int abc_ic_go_search_api_material = 2131232649;

  @DrawableRes
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131232650;

  @DrawableRes
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131232651;

  @DrawableRes
  public static final int abc_ic_menu_overflow_material = 2131232652;

  @DrawableRes
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131232653;

  @DrawableRes
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131232654;

  @DrawableRes
  public static final int abc_ic_menu_share_mtrl_alpha = 2131232655;

  @DrawableRes
  public static final int abc_ic_search_api_material = 2131232656;

  @DrawableRes
  public static final int abc_ic_voice_search_api_material = 2131232657;

  /**
   * The holo_dark and holo_light pairs sit on adjacent values (for example 2131232658 and
   * 2131232659). Swapping one name for its partner compiles without complaint and lint cannot tell
   * them apart, since both are drawable ids.
   */
  @DrawableRes
  public static final int abc_item_background_holo_dark = 2131232658;

  @DrawableRes
  public static final int abc_item_background_holo_light = 2131232659;

  @DrawableRes
  public static final int abc_list_divider_material = 2131232660;

  @DrawableRes
  public static final int abc_list_divider_mtrl_alpha = 2131232661;

  @DrawableRes
  public static final int abc_list_focused_holo = 2131232662;

  @DrawableRes
  public static final int abc_list_longpressed_holo = 2131232663;

  @DrawableRes
  public static final int abc_list_pressed_holo_dark = 2131232664;

  @DrawableRes
  public static final int abc_list_pressed_holo_light = 2131232665;

  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_dark = 2131232666;

  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_light = 2131232667;

  @DrawableRes
  public static final int abc_list_selector_disabled_holo_dark = 2131232668;

  @DrawableRes
  public static final int abc_list_selector_disabled_holo_light = 2131232669;

  @DrawableRes
  public static final int abc_list_selector_holo_dark = 2131232670;

  @DrawableRes
  public static final int abc_list_selector_holo_light = 2131232671;

  /**
   * Nothing in this class checks that a value exists in the app's packaged resources. A stale or
   * mistyped literal shows up only at run time, when a lookup such as Resources.getDrawable throws
   * Resources.NotFoundException for an id it does not know.
   */
  @DrawableRes
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131232672;

  @DrawableRes
  public static final int abc_popup_background_mtrl_mult = 2131232673;

  @DrawableRes
  public static final int abc_ratingbar_indicator_material = 2131232674;

  @DrawableRes
  public static final int abc_ratingbar_material = 2131232675;

  @DrawableRes
  public static final int abc_ratingbar_small_material = 2131232676;

  @DrawableRes
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131232677;

  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131232678;

  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131232679;

  @DrawableRes
  public static final int abc_scrubber_primary_mtrl_alpha = 2131232680;

  @DrawableRes
  public static final int abc_scrubber_track_mtrl_alpha = 2131232681;

  @DrawableRes
  public static final int abc_seekbar_thumb_material = 2131232682;

  @DrawableRes
  public static final int abc_seekbar_tick_mark_material = 2131232683;

  @DrawableRes
  public static final int abc_seekbar_track_material = 2131232684;

  @DrawableRes
  public static final int abc_spinner_mtrl_am_alpha = 2131232685;

  @DrawableRes
  public static final int abc_spinner_textfield_background_material = 2131232686;

  @DrawableRes
  public static final int abc_star_black_48dp = 2131232687;

  @DrawableRes
  public static final int abc_star_half_black_48dp = 2131232688;

  /**
   * Fields from here to the end of the abc_ run keep stepping by exactly 1.
   * abc_switch_thumb_material is 2131232689 and abc_vector_test is 2131232702, 13 apart across 13
   * steps.
   */
  @DrawableRes
  public static final int abc_switch_thumb_material = 2131232689;

  @DrawableRes
  public static final int abc_switch_track_mtrl_alpha = 2131232690;

  @DrawableRes
  public static final int abc_tab_indicator_material = 2131232691;

  @DrawableRes
  public static final int abc_tab_indicator_mtrl_alpha = 2131232692;

  @DrawableRes
  public static final int abc_text_cursor_material = 2131232693;

  @DrawableRes
  public static final int abc_text_select_handle_left_mtrl = 2131232694;

  @DrawableRes
  public static final int abc_text_select_handle_middle_mtrl = 2131232695;

  @DrawableRes
  public static final int abc_text_select_handle_right_mtrl = 2131232696;

  @DrawableRes
  public static final int abc_textfield_activated_mtrl_alpha = 2131232697;

  @DrawableRes
  public static final int abc_textfield_default_mtrl_alpha = 2131232698;

  @DrawableRes
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131232699;

  @DrawableRes
  public static final int abc_textfield_search_default_mtrl_alpha = 2131232700;

  @DrawableRes
  public static final int abc_textfield_search_material = 2131232701;

  @DrawableRes
  public static final int abc_vector_test = 2131232702;

  /**
   * account_circle (2131232708) is the first value after a gap of 6 from abc_vector_test
   * (2131232702). It is a different id from ic_account_circle (2131233583) further down, so the
   * two similar names never load the same resource through the same value.
   */
  @DrawableRes
  public static final int account_circle = 2131232708;

  /**
   * The ten action_icn_ fields take 2131232711 through 2131232720 with no holes. No field in this
   * class holds 2131232709 or 2131232710, so code that meets either value cannot map it back to a
   * name here.
   */
  @DrawableRes
  public static final int action_icn_add = 2131232711;

  @DrawableRes
  public static final int action_icn_arrow_down = 2131232712;

  @DrawableRes
  public static final int action_icn_checkmark = 2131232713;

  @DrawableRes
  public static final int action_icn_cross = 2131232714;

  @DrawableRes
  public static final int action_icn_filter = 2131232715;

  @DrawableRes
  public static final int action_icn_loading = 2131232716;

  @DrawableRes
  public static final int action_icn_poweroff = 2131232717;

  @DrawableRes
  public static final int action_icn_refresh = 2131232718;

  @DrawableRes
  public static final int action_icn_reorder = 2131232719;

  @DrawableRes
  public static final int action_icn_search = 2131232720;

  /**
   * avd_hide_password (2131232747) and avd_show_password (2131232748) are adjacent, but they lie
   * 27 above action_icn_search (2131232720). Consecutive values within a prefix say nothing about
   * the distance to the next prefix.
   */
  @DrawableRes
  public static final int avd_hide_password = 2131232747;

  @DrawableRes
  public static final int avd_show_password = 2131232748;

  /**
   * From here the bg_ fields mix runs and gaps. bg_bottom_sheet_dialog_fragment is 2131232790, and
   * the next field jumps to 2131232793, so values 2131232791 and 2131232792 have no name in this
   * class.
   */
  @DrawableRes
  public static final int bg_black_corners_radius_16 = 2131232788;

  @DrawableRes
  public static final int bg_black_ripple_corners_radius_4 = 2131232789;

  @DrawableRes
  public static final int bg_bottom_sheet_dialog_fragment = 2131232790;

  @DrawableRes
  public static final int bg_brand_600_p_corners_radius_24 = 2131232793;

  @DrawableRes
  public static final int bg_brand_600_p_corners_radius_32 = 2131232794;

  @DrawableRes
  public static final int bg_brand_600_p_corners_radius_8 = 2131232795;

  @DrawableRes
  public static final int bg_brand_900_corners_radius_12 = 2131232796;

  @DrawableRes
  public static final int bg_button_with_loader_style = 2131232800;

  @DrawableRes
  public static final int bg_express500_corners_radius_50 = 2131232815;

  /**
   * The bg_grey100 group orders its radius suffixes as text, not as numbers: _12, _16, _18, _24,
   * then _8. So bg_grey100_corners_radius_8 holds the highest of the five values (2131232828)
   * although its number is the smallest.
   */
  @DrawableRes
  public static final int bg_grey100_corners_radius_12 = 2131232824;

  @DrawableRes
  public static final int bg_grey100_corners_radius_16 = 2131232825;

  @DrawableRes
  public static final int bg_grey100_corners_radius_18 = 2131232826;

  @DrawableRes
  public static final int bg_grey100_corners_radius_24 = 2131232827;

  @DrawableRes
  public static final int bg_grey100_corners_radius_8 = 2131232828;

  @DrawableRes
  public static final int bg_grey200_corners_radius_8 = 2131232829;

  @DrawableRes
  public static final int bg_grey50_bottom_corners_radius_4 = 2131232830;

  @DrawableRes
  public static final int bg_grey50_corners_radius_12 = 2131232831;

  @DrawableRes
  public static final int bg_grey50_corners_radius_16 = 2131232832;

  @DrawableRes
  public static final int bg_grey50_corners_radius_4 = 2131232833;

  @DrawableRes
  public static final int bg_grey50_corners_radius_8 = 2131232834;

  /**
   * bg_grey50_oval (2131232835) follows the bg_grey50 corner variants because 'o' sorts after 'c'.
   * Within the group, the alphabetical order of the text decides where a name sits, and its value
   * rises with that position.
   */
  @DrawableRes
  public static final int bg_grey50_oval = 2131232835;

  @DrawableRes
  public static final int bg_grey600_corners_radius_4 = 2131232836;

  @DrawableRes
  public static final int bg_grey700_bottom_corners_radius_4 = 2131232837;

  @DrawableRes
  public static final int bg_handle = 2131232844;

  @DrawableRes
  public static final int bg_item_global_list = 2131232846;

  @DrawableRes
  public static final int bg_just_black_corners_radius_8 = 2131232852;

  @DrawableRes
  public static final int bg_new_50_corners_radius_40 = 2131232860;

  @DrawableRes
  public static final int bg_pink_100p_corners_radius_4 = 2131232866;

  @DrawableRes
  public static final int bg_positive50_corners_radius_4 = 2131232868;

  @DrawableRes
  public static final int bg_primary_600_corners_radius_8 = 2131232869;

  @DrawableRes
  public static final int bg_secondary50_corners_radius_8 = 2131232881;

  /**
   * The four bg_solid_ fields take 2131232888 through 2131232891 in a run. The three
   * bg_solid_white_stroke_grey100 names differ only in their last number and hold three distinct
   * ids (…891, …892, …893), so a change of suffix loads a different drawable.
   */
  @DrawableRes
  public static final int bg_solid_black_grey50_stroke_negative100_corners_radius_32 = 2131232888;

  @DrawableRes
  public static final int bg_solid_grey50_stroke_grey100_corners_radius_16 = 2131232889;

  @DrawableRes
  public static final int bg_solid_transparent_stroke_grey300_corners_radius_32 = 2131232890;

  @DrawableRes
  public static final int bg_solid_white_stroke_grey100_corners_radius_16 = 2131232891;

  @DrawableRes
  public static final int bg_solid_white_stroke_grey100_corners_radius_4 = 2131232892;

  @DrawableRes
  public static final int bg_solid_white_stroke_grey100_corners_radius_8 = 2131232893;

  @DrawableRes
  public static final int bg_stroke_grey_corners_radius_8 = 2131232895;

  @DrawableRes
  public static final int bg_transparent_corners_radius_8 = 2131232897;

  @DrawableRes
  public static final int bg_warning50_corners_radius_4 = 2131232902;

  /**
   * bg_white_16_selector (2131232905) sorts before bg_white_corners_radius_24 (2131232907) because
   * the digit '1' comes before the letter 'c'. The gap of 2 between them is another unnamed value.
   */
  @DrawableRes
  public static final int bg_white_16_selector = 2131232905;

  @DrawableRes
  public static final int bg_white_corners_radius_24 = 2131232907;

  @DrawableRes
  public static final int bg_white_corners_radius_32 = 2131232908;

  @DrawableRes
  public static final int bg_white_corners_radius_8 = 2131232909;

  @DrawableRes
  public static final int bg_white_horiz_padding_4_corners_radius_16 = 2131232910;

  @DrawableRes
  public static final int bg_white_oval = 2131232911;

  @DrawableRes
  public static final int bg_white_top_corners_radius_10 = 2131232914;

  @DrawableRes
  public static final int bg_white_top_corners_radius_12 = 2131232915;

  @DrawableRes
  public static final int bg_white_top_corners_radius_16 = 2131232916;

  /**
   * The eight btn_ fields from 2131232934 through 2131232941 are contiguous, so each checkbox and
   * radio name here is exactly one above the name before it.
   */
  @DrawableRes
  public static final int btn_checkbox_checked_mtrl = 2131232934;

  @DrawableRes
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232935;

  @DrawableRes
  public static final int btn_checkbox_unchecked_mtrl = 2131232936;

  @DrawableRes
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232937;

  @DrawableRes
  public static final int btn_radio_off_mtrl = 2131232938;

  @DrawableRes
  public static final int btn_radio_off_to_on_mtrl_animation = 2131232939;

  @DrawableRes
  public static final int btn_radio_on_mtrl = 2131232940;

  @DrawableRes
  public static final int btn_radio_on_to_off_mtrl_animation = 2131232941;

  /**
   * circle_shape (2131232970) stands alone between runs, 29 above
   * btn_radio_on_to_off_mtrl_animation (2131232941). It is a separate id from toolbar_circle_shape
   * (2131235082) near the end.
   */
  @DrawableRes
  public static final int circle_shape = 2131232970;

  /**
   * The communication_icn_ fields run from 2131233036 to 2131233044 but skip 2131233039. The eight
   * names therefore cover nine values, and communication_icn_error (2131233040) is not one above
   * communication_icn_call_message (2131233038).
   */
  @DrawableRes
  public static final int communication_icn_alert = 2131233036;

  @DrawableRes
  public static final int communication_icn_call = 2131233037;

  @DrawableRes
  public static final int communication_icn_call_message = 2131233038;

  @DrawableRes
  public static final int communication_icn_error = 2131233040;

  @DrawableRes
  public static final int communication_icn_message = 2131233041;

  @DrawableRes
  public static final int communication_icn_notification = 2131233042;

  @DrawableRes
  public static final int communication_icn_notification_alt = 2131233043;

  @DrawableRes
  public static final int communication_icn_question = 2131233044;

  @DrawableRes
  public static final int dark_button_selector = 2131233121;

  @DrawableRes
  public static final int dark_text_color_for_buttons = 2131233123;

  /**
   * The five design_ fields take 2131233128 through 2131233132 contiguously. Like every field in
   * the class, they are read-only: the final modifier stops any runtime code from reassigning
   * them.
   */
  @DrawableRes
  public static final int design_fab_background = 2131233128;

  @DrawableRes
  public static final int design_ic_visibility = 2131233129;

  @DrawableRes
  public static final int design_ic_visibility_off = 2131233130;

  @DrawableRes
  public static final int design_password_eye = 2131233131;

  @DrawableRes
  public static final int design_snackbar_background = 2131233132;

  @DrawableRes
  public static final int dot_indicator_product_gallery_selector = 2131233148;

  /**
   * express_driver_app_icon (2131233169) is followed by gradient_white_transparent_90
   * (2131233562), a gap of 393. That is the widest gap between neighbouring fields in the class.
   */
  @DrawableRes
  public static final int express_client_app_icon = 2131233168;

  @DrawableRes
  public static final int express_driver_app_icon = 2131233169;

  @DrawableRes
  public static final int gradient_white_transparent_90 = 2131233562;

  @DrawableRes
  public static final int grey_radius_shape = 2131233564;

  /**
   * The ic_ fields make up most of the class and contain many small gaps. ic_account_arrow_right
   * is 2131233581 and ic_account_circle is 2131233583, so even names that sort next to each other
   * may be 2 or more apart.
   */
  @DrawableRes
  public static final int ic_account_arrow_right = 2131233581;

  @DrawableRes
  public static final int ic_account_circle = 2131233583;

  @DrawableRes
  public static final int ic_account_logout = 2131233589;

  @DrawableRes
  public static final int ic_activities = 2131233590;

  @DrawableRes
  public static final int ic_add = 2131233592;

  @DrawableRes
  public static final int ic_add_a_car = 2131233593;

  @DrawableRes
  public static final int ic_add_circle = 2131233595;

  @DrawableRes
  public static final int ic_add_rounded_corners = 2131233598;

  @DrawableRes
  public static final int ic_add_sharp_corners = 2131233599;

  @DrawableRes
  public static final int ic_advantages = 2131233603;

  @DrawableRes
  public static final int ic_advertisement = 2131233604;

  @DrawableRes
  public static final int ic_alarm = 2131233605;

  @DrawableRes
  public static final int ic_alert = 2131233607;

  @DrawableRes
  public static final int ic_android = 2131233610;

  @DrawableRes
  public static final int ic_apple = 2131233612;

  @DrawableRes
  public static final int ic_arrow = 2131233613;

  @DrawableRes
  public static final int ic_arrow_back = 2131233614;

  @DrawableRes
  public static final int ic_arrow_chevron_down = 2131233616;

  @DrawableRes
  public static final int ic_arrow_chevron_left = 2131233617;

  @DrawableRes
  public static final int ic_arrow_chevron_right = 2131233618;

  @DrawableRes
  public static final int ic_arrow_chevron_up = 2131233619;

  @DrawableRes
  public static final int ic_arrow_down = 2131233621;

  /**
   * ic_arrow_down (2131233621) and ic_arrow_down_s (2131233627) are 6 apart. Where a shorter name
   * is a prefix of a longer one, the shorter sorts first and holds the lower value.
   */
  @DrawableRes
  public static final int ic_arrow_down_s = 2131233627;

  @DrawableRes
  public static final int ic_arrow_down_s_line = 2131233628;

  @DrawableRes
  public static final int ic_arrow_drop_down = 2131233629;

  @DrawableRes
  public static final int ic_arrow_drop_down_line = 2131233630;

  @DrawableRes
  public static final int ic_arrow_drop_left = 2131233631;

  @DrawableRes
  public static final int ic_arrow_drop_left_line = 2131233632;

  @DrawableRes
  public static final int ic_arrow_drop_right = 2131233633;

  @DrawableRes
  public static final int ic_arrow_drop_right_line = 2131233634;

  @DrawableRes
  public static final int ic_arrow_drop_up = 2131233635;

  @DrawableRes
  public static final int ic_arrow_drop_up_line = 2131233636;

  @DrawableRes
  public static final int ic_arrow_expand = 2131233637;

  /**
   * ic_arrow_left, ic_arrow_left_1, ic_arrow_left_line, ic_arrow_left_s and ic_arrow_left_s_line
   * take the five consecutive values 2131233639 through 2131233643, in that text order.
   */
  @DrawableRes
  public static final int ic_arrow_left = 2131233639;

  @DrawableRes
  public static final int ic_arrow_left_1 = 2131233640;

  @DrawableRes
  public static final int ic_arrow_left_line = 2131233641;

  @DrawableRes
  public static final int ic_arrow_left_s = 2131233642;

  @DrawableRes
  public static final int ic_arrow_left_s_line = 2131233643;

  @DrawableRes
  public static final int ic_arrow_right = 2131233644;

  @DrawableRes
  public static final int ic_arrow_right_1 = 2131233645;

  @DrawableRes
  public static final int ic_arrow_right_curved = 2131233646;

  @DrawableRes
  public static final int ic_arrow_right_line = 2131233647;

  @DrawableRes
  public static final int ic_arrow_right_s = 2131233648;

  @DrawableRes
  public static final int ic_arrow_right_s_line = 2131233649;

  @DrawableRes
  public static final int ic_arrow_up = 2131233650;

  @DrawableRes
  public static final int ic_arrow_up_b = 2131233651;

  @DrawableRes
  public static final int ic_arrow_up_s = 2131233654;

  @DrawableRes
  public static final int ic_arrow_up_s_line = 2131233655;

  @DrawableRes
  public static final int ic_assistance = 2131233656;

  @DrawableRes
  public static final int ic_avatar = 2131233658;

  @DrawableRes
  public static final int ic_ball_pen = 2131233665;

  @DrawableRes
  public static final int ic_bank = 2131233666;

  @DrawableRes
  public static final int ic_bank_card = 2131233667;

  @DrawableRes
  public static final int ic_banking = 2131233669;

  @DrawableRes
  public static final int ic_bar_chart = 2131233670;

  @DrawableRes
  public static final int ic_bin = 2131233680;

  @DrawableRes
  public static final int ic_book_read = 2131233682;

  @DrawableRes
  public static final int ic_brand_900_close = 2131233688;

  @DrawableRes
  public static final int ic_brand_900_minus = 2131233689;

  @DrawableRes
  public static final int ic_brand_900_plus = 2131233690;

  @DrawableRes
  public static final int ic_bus = 2131233693;

  @DrawableRes
  public static final int ic_buy_offer_fill = 2131233694;

  @DrawableRes
  public static final int ic_buy_offer_outline = 2131233695;

  /**
   * The seven ic_calendar fields run unbroken from 2131233696 to 2131233702.
   * ic_calendar_jump_to_cycle gets the higher of the jump_to pair because it extends the shorter
   * name.
   */
  @DrawableRes
  public static final int ic_calendar = 2131233696;

  @DrawableRes
  public static final int ic_calendar_check = 2131233697;

  @DrawableRes
  public static final int ic_calendar_checked = 2131233698;

  @DrawableRes
  public static final int ic_calendar_edit = 2131233699;

  @DrawableRes
  public static final int ic_calendar_event = 2131233700;

  @DrawableRes
  public static final int ic_calendar_jump_to = 2131233701;

  @DrawableRes
  public static final int ic_calendar_jump_to_cycle = 2131233702;

  @DrawableRes
  public static final int ic_camera = 2131233710;

  @DrawableRes
  public static final int ic_camera_fill = 2131233712;

  @DrawableRes
  public static final int ic_camera_outline = 2131233713;

  @DrawableRes
  public static final int ic_cancel_black = 2131233714;

  @DrawableRes
  public static final int ic_car = 2131233717;

  @DrawableRes
  public static final int ic_car_fill = 2131233718;

  @DrawableRes
  public static final int ic_car_outline = 2131233721;

  @DrawableRes
  public static final int ic_car_pin = 2131233722;

  @DrawableRes
  public static final int ic_cart = 2131233726;

  @DrawableRes
  public static final int ic_ccp = 2131233727;

  @DrawableRes
  public static final int ic_center = 2131233728;

  @DrawableRes
  public static final int ic_chat = 2131233730;

  @DrawableRes
  public static final int ic_chat_3_fill = 2131233731;

  @DrawableRes
  public static final int ic_chat_voice = 2131233734;

  /**
   * ic_check (2131233735) and ic_check_small (2131233744) are 9 apart, with ic_check_circular,
   * ic_check_circular_alt and ic_check_double between them. How close two names look says nothing
   * about how close their values are.
   */
  @DrawableRes
  public static final int ic_check = 2131233735;

  @DrawableRes
  public static final int ic_check_circular = 2131233738;

  @DrawableRes
  public static final int ic_check_circular_alt = 2131233739;

  @DrawableRes
  public static final int ic_check_double = 2131233740;

  @DrawableRes
  public static final int ic_check_small = 2131233744;

  @DrawableRes
  public static final int ic_checkbox_circle = 2131233747;

  @DrawableRes
  public static final int ic_checkbox_multiple_blank = 2131233748;

  @DrawableRes
  public static final int ic_cib = 2131233758;

  @DrawableRes
  public static final int ic_circular_delete_bin = 2131233759;

  @DrawableRes
  public static final int ic_circular_progress_brand600 = 2131233760;

  @DrawableRes
  public static final int ic_circular_progress_white = 2131233761;

  @DrawableRes
  public static final int ic_clock_black_24dp = 2131233765;

  /**
   * ic_close, ic_close_circle, ic_close_normal and ic_close_small hold 2131233766, 2131233769,
   * 2131233770 and 2131233771. The step of 3 after the first name is another unnamed gap.
   */
  @DrawableRes
  public static final int ic_close = 2131233766;

  @DrawableRes
  public static final int ic_close_circle = 2131233769;

  @DrawableRes
  public static final int ic_close_normal = 2131233770;

  @DrawableRes
  public static final int ic_close_small = 2131233771;

  @DrawableRes
  public static final int ic_coins = 2131233773;

  @DrawableRes
  public static final int ic_compass = 2131233777;

  @DrawableRes
  public static final int ic_convert = 2131233782;

  @DrawableRes
  public static final int ic_cooking = 2131233783;

  @DrawableRes
  public static final int ic_copy = 2131233784;

  @DrawableRes
  public static final int ic_coupon = 2131233791;

  @DrawableRes
  public static final int ic_coupon_filled = 2131233792;

  @DrawableRes
  public static final int ic_customer_service = 2131233796;

  @DrawableRes
  public static final int ic_dahabia = 2131233797;

  @DrawableRes
  public static final int ic_delete_bin = 2131233807;

  @DrawableRes
  public static final int ic_delivery = 2131233809;

  @DrawableRes
  public static final int ic_delivery_driver = 2131233810;

  @DrawableRes
  public static final int ic_dial = 2131233814;

  @DrawableRes
  public static final int ic_dial_numpad = 2131233815;

  @DrawableRes
  public static final int ic_dial_numpad_alt = 2131233816;

  @DrawableRes
  public static final int ic_dial_or_message = 2131233817;

  @DrawableRes
  public static final int ic_dial_voip = 2131233818;

  @DrawableRes
  public static final int ic_direction = 2131233822;

  @DrawableRes
  public static final int ic_discount_outline = 2131233823;

  @DrawableRes
  public static final int ic_discount_with_free_delivery = 2131233824;

  @DrawableRes
  public static final int ic_download = 2131233829;

  @DrawableRes
  public static final int ic_draggable = 2131233832;

  @DrawableRes
  public static final int ic_drop_down = 2131233833;

  @DrawableRes
  public static final int ic_e_bike = 2131233834;

  @DrawableRes
  public static final int ic_edit = 2131233835;

  @DrawableRes
  public static final int ic_electricity_pink = 2131233837;

  @DrawableRes
  public static final int ic_email = 2131233840;

  @DrawableRes
  public static final int ic_equalizer = 2131233847;

  @DrawableRes
  public static final int ic_error_info = 2131233849;

  @DrawableRes
  public static final int ic_error_warning = 2131233850;

  @DrawableRes
  public static final int ic_estimate = 2131233851;

  /**
   * ic_exit (2131233853) is followed by ic_external_link (2131233920), a gap of 67. Every field in
   * between is unnamed in this class, so a value in that range cannot be traced to a name here.
   */
  @DrawableRes
  public static final int ic_exit = 2131233853;

  @DrawableRes
  public static final int ic_external_link = 2131233920;

  @DrawableRes
  public static final int ic_eye = 2131233921;

  @DrawableRes
  public static final int ic_eye_off = 2131233922;

  @DrawableRes
  public static final int ic_fab_close = 2131233923;

  @DrawableRes
  public static final int ic_facebook = 2131233925;

  @DrawableRes
  public static final int ic_facebook_circle = 2131233926;

  @DrawableRes
  public static final int ic_fast_order = 2131233927;

  @DrawableRes
  public static final int ic_fav_stores = 2131233928;

  @DrawableRes
  public static final int ic_fb_messenger = 2131233930;

  /**
   * ic_file_3 (2131233933) sorts before ic_file_copy_2 (2131233934) because a digit sorts before a
   * letter. The six ic_file_ names then run unbroken up to 2131233938.
   */
  @DrawableRes
  public static final int ic_file_3 = 2131233933;

  @DrawableRes
  public static final int ic_file_copy_2 = 2131233934;

  @DrawableRes
  public static final int ic_file_list_2 = 2131233935;

  @DrawableRes
  public static final int ic_file_list_3 = 2131233936;

  @DrawableRes
  public static final int ic_file_list_3_1 = 2131233937;

  @DrawableRes
  public static final int ic_file_paper_2 = 2131233938;

  @DrawableRes
  public static final int ic_filter = 2131233941;

  @DrawableRes
  public static final int ic_fingerprint = 2131233943;

  @DrawableRes
  public static final int ic_flag = 2131233944;

  @DrawableRes
  public static final int ic_flag_fill = 2131233946;

  @DrawableRes
  public static final int ic_flag_outline = 2131233947;

  @DrawableRes
  public static final int ic_focus = 2131233948;

  @DrawableRes
  public static final int ic_frame_26 = 2131233953;

  @DrawableRes
  public static final int ic_free_delivery = 2131233954;

  @DrawableRes
  public static final int ic_gift = 2131233958;

  @DrawableRes
  public static final int ic_globe = 2131233960;

  @DrawableRes
  public static final int ic_google = 2131233962;

  @DrawableRes
  public static final int ic_google_colored = 2131233963;

  @DrawableRes
  public static final int ic_google_flat = 2131233964;

  @DrawableRes
  public static final int ic_grid_view = 2131233968;

  @DrawableRes
  public static final int ic_grid_view_highlighted = 2131233969;

  @DrawableRes
  public static final int ic_group = 2131233973;

  @DrawableRes
  public static final int ic_handle = 2131233976;

  /**
   * The four ic_heart names hold 2131233977, 2131233979, 2131233981 and 2131233982. The steps of
   * 2, 2 and 1 show that gaps appear even inside a single name prefix.
   */
  @DrawableRes
  public static final int ic_heart = 2131233977;

  @DrawableRes
  public static final int ic_heart_fill = 2131233979;

  @DrawableRes
  public static final int ic_heart_line = 2131233981;

  @DrawableRes
  public static final int ic_heart_outline = 2131233982;

  @DrawableRes
  public static final int ic_history = 2131233985;

  @DrawableRes
  public static final int ic_home = 2131233986;

  @DrawableRes
  public static final int ic_home_alt = 2131233987;

  /**
   * The three ic_icon_logo_ fields take 2131234011 through 2131234013. They lie 24 above
   * ic_home_alt (2131233987), so the end of one prefix gives no guide to where the next one
   * starts.
   */
  @DrawableRes
  public static final int ic_icon_logo_express = 2131234011;

  @DrawableRes
  public static final int ic_icon_logo_go = 2131234012;

  @DrawableRes
  public static final int ic_icon_logo_market = 2131234013;

  @DrawableRes
  public static final int ic_id_card = 2131234016;

  @DrawableRes
  public static final int ic_information = 2131234022;

  @DrawableRes
  public static final int ic_information_assistance = 2131234023;

  @DrawableRes
  public static final int ic_information_error = 2131234024;

  @DrawableRes
  public static final int ic_information_help = 2131234025;

  @DrawableRes
  public static final int ic_information_warning = 2131234027;

  @DrawableRes
  public static final int ic_instagram = 2131234028;

  @DrawableRes
  public static final int ic_invite_friend = 2131234030;

  @DrawableRes
  public static final int ic_itinerary = 2131234031;

  @DrawableRes
  public static final int ic_keyboard = 2131234033;

  @DrawableRes
  public static final int ic_keyboard_black_24dp = 2131234034;

  @DrawableRes
  public static final int ic_keyboard_box = 2131234035;

  @DrawableRes
  public static final int ic_lifebuoy = 2131234041;

  @DrawableRes
  public static final int ic_loader = 2131234043;

  @DrawableRes
  public static final int ic_loading = 2131234044;

  @DrawableRes
  public static final int ic_locate_me = 2131234045;

  @DrawableRes
  public static final int ic_location_on_grey50_36dp = 2131234051;

  @DrawableRes
  public static final int ic_lock = 2131234054;

  @DrawableRes
  public static final int ic_lock_filled = 2131234055;

  @DrawableRes
  public static final int ic_lock_opened = 2131234056;

  @DrawableRes
  public static final int ic_lock_opened_fill = 2131234057;

  @DrawableRes
  public static final int ic_lock_unlock = 2131234058;

  @DrawableRes
  public static final int ic_logout = 2131234064;

  @DrawableRes
  public static final int ic_logout_circle = 2131234065;

  @DrawableRes
  public static final int ic_loyalty_point = 2131234066;

  @DrawableRes
  public static final int ic_loyalty_system = 2131234067;

  @DrawableRes
  public static final int ic_luggage = 2131234068;

  /**
   * ic_m3_chip_check (2131234069) sorts before ic_mail (2131234072) because '3' comes before 'a'.
   * Names that contain digits can therefore land between names that look alphabetically next to
   * each other.
   */
  @DrawableRes
  public static final int ic_m3_chip_check = 2131234069;

  @DrawableRes
  public static final int ic_m3_chip_checked_circle = 2131234070;

  @DrawableRes
  public static final int ic_m3_chip_close = 2131234071;

  @DrawableRes
  public static final int ic_mail = 2131234072;

  @DrawableRes
  public static final int ic_map = 2131234075;

  @DrawableRes
  public static final int ic_map_fill = 2131234076;

  @DrawableRes
  public static final int ic_map_layers = 2131234077;

  @DrawableRes
  public static final int ic_map_outline = 2131234079;

  @DrawableRes
  public static final int ic_map_pin = 2131234080;

  @DrawableRes
  public static final int ic_map_pin_departure = 2131234081;

  @DrawableRes
  public static final int ic_map_pin_destination = 2131234082;

  @DrawableRes
  public static final int ic_map_pin_range = 2131234083;

  @DrawableRes
  public static final int ic_mastercard = 2131234088;

  @DrawableRes
  public static final int ic_menu = 2131234091;

  @DrawableRes
  public static final int ic_menu_burger = 2131234092;

  @DrawableRes
  public static final int ic_menu_more = 2131234093;

  @DrawableRes
  public static final int ic_message_fill = 2131234095;

  @DrawableRes
  public static final int ic_message_outline = 2131234096;

  @DrawableRes
  public static final int ic_messenger = 2131234099;

  @DrawableRes
  public static final int ic_mic_off = 2131234100;

  @DrawableRes
  public static final int ic_mic_on = 2131234101;

  @DrawableRes
  public static final int ic_microphone = 2131234102;

  @DrawableRes
  public static final int ic_microphone_muted = 2131234104;

  @DrawableRes
  public static final int ic_minimize_box = 2131234107;

  @DrawableRes
  public static final int ic_minus = 2131234108;

  @DrawableRes
  public static final int ic_minus_rounded_corners = 2131234110;

  @DrawableRes
  public static final int ic_minus_sharp_corners = 2131234111;

  @DrawableRes
  public static final int ic_minus_small = 2131234112;

  /**
   * The six ic_money_ fields from 2131234113 through 2131234118 are contiguous. ic_money_wallet
   * and ic_money_wallet_outline are 1 apart but are distinct ids.
   */
  @DrawableRes
  public static final int ic_money_cash = 2131234113;

  @DrawableRes
  public static final int ic_money_coins = 2131234114;

  @DrawableRes
  public static final int ic_money_dollar_box = 2131234115;

  @DrawableRes
  public static final int ic_money_payment_card = 2131234116;

  @DrawableRes
  public static final int ic_money_wallet = 2131234117;

  @DrawableRes
  public static final int ic_money_wallet_outline = 2131234118;

  @DrawableRes
  public static final int ic_more = 2131234120;

  @DrawableRes
  public static final int ic_more_1 = 2131234121;

  @DrawableRes
  public static final int ic_mtrl_checked_circle = 2131234125;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_black = 2131234126;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_circle = 2131234127;

  @DrawableRes
  public static final int ic_mtrl_chip_close_circle = 2131234128;

  @DrawableRes
  public static final int ic_my_trips = 2131234130;

  @DrawableRes
  public static final int ic_naps = 2131234132;

  @DrawableRes
  public static final int ic_navigate_fill = 2131234133;

  @DrawableRes
  public static final int ic_navigate_outline = 2131234134;

  @DrawableRes
  public static final int ic_navigation = 2131234135;

  @DrawableRes
  public static final int ic_new_brand_discount = 2131234139;

  @DrawableRes
  public static final int ic_new_message_fill = 2131234140;

  @DrawableRes
  public static final int ic_new_message_outline = 2131234141;

  @DrawableRes
  public static final int ic_no_internet = 2131234146;

  @DrawableRes
  public static final int ic_notification = 2131234151;

  @DrawableRes
  public static final int ic_notification_bell_fill = 2131234152;

  @DrawableRes
  public static final int ic_notification_bell_outline = 2131234153;

  @DrawableRes
  public static final int ic_offer_fill = 2131234155;

  @DrawableRes
  public static final int ic_offer_outline = 2131234156;

  @DrawableRes
  public static final int ic_offers = 2131234157;

  @DrawableRes
  public static final int ic_order = 2131234161;

  @DrawableRes
  public static final int ic_orders_checked = 2131234168;

  @DrawableRes
  public static final int ic_orders_checked_outline = 2131234169;

  @DrawableRes
  public static final int ic_orders_list = 2131234170;

  @DrawableRes
  public static final int ic_orders_list_outline = 2131234171;

  @DrawableRes
  public static final int ic_paper_document = 2131234175;

  @DrawableRes
  public static final int ic_paperwork = 2131234176;

  @DrawableRes
  public static final int ic_paperwork_filled = 2131234177;

  @DrawableRes
  public static final int ic_paperwork_multiple = 2131234178;

  /**
   * Values such as ic_password (2131234180) are far below Integer.MAX_VALUE (2147483647). The
   * highest field, 2131235127, leaves a margin of 16248520, so adding a small offset to any value
   * here cannot overflow an int.
   */
  @DrawableRes
  public static final int ic_password = 2131234180;

  @DrawableRes
  public static final int ic_payment = 2131234181;

  @DrawableRes
  public static final int ic_payment_methods = 2131234186;

  @DrawableRes
  public static final int ic_paypal = 2131234188;

  @DrawableRes
  public static final int ic_percent = 2131234194;

  @DrawableRes
  public static final int ic_person_add_fill = 2131234196;

  @DrawableRes
  public static final int ic_person_add_outline = 2131234197;

  @DrawableRes
  public static final int ic_person_fill = 2131234198;

  @DrawableRes
  public static final int ic_person_group_fill = 2131234199;

  @DrawableRes
  public static final int ic_person_group_outline = 2131234200;

  @DrawableRes
  public static final int ic_person_outline = 2131234201;

  @DrawableRes
  public static final int ic_person_silhouette = 2131234202;

  @DrawableRes
  public static final int ic_personal_info = 2131234203;

  @DrawableRes
  public static final int ic_phone = 2131234204;

  @DrawableRes
  public static final int ic_pin = 2131234207;

  @DrawableRes
  public static final int ic_pin_a_b = 2131234208;

  @DrawableRes
  public static final int ic_pin_alt = 2131234209;

  @DrawableRes
  public static final int ic_pin_distance = 2131234212;

  @DrawableRes
  public static final int ic_plus_small = 2131234219;

  @DrawableRes
  public static final int ic_power_on_off = 2131234224;

  @DrawableRes
  public static final int ic_product_place_holder = 2131234228;

  @DrawableRes
  public static final int ic_products = 2131234229;

  @DrawableRes
  public static final int ic_pulse = 2131234235;

  @DrawableRes
  public static final int ic_qr = 2131234236;

  @DrawableRes
  public static final int ic_qr_code = 2131234237;

  @DrawableRes
  public static final int ic_question = 2131234239;

  @DrawableRes
  public static final int ic_re_order = 2131234241;

  @DrawableRes
  public static final int ic_refresh = 2131234247;

  @DrawableRes
  public static final int ic_refresh_line = 2131234248;

  @DrawableRes
  public static final int ic_restaurant = 2131234252;

  @DrawableRes
  public static final int ic_roadster = 2131234259;

  @DrawableRes
  public static final int ic_route_fill = 2131234261;

  @DrawableRes
  public static final int ic_scan_banking = 2131234266;

  @DrawableRes
  public static final int ic_scan_car_documents = 2131234267;

  @DrawableRes
  public static final int ic_scan_document = 2131234268;

  @DrawableRes
  public static final int ic_scan_personal_documents = 2131234269;

  @DrawableRes
  public static final int ic_scan_professional_documents = 2131234270;

  @DrawableRes
  public static final int ic_scan_training_platform = 2131234271;

  @DrawableRes
  public static final int ic_search = 2131234273;

  @DrawableRes
  public static final int ic_search_placeholder = 2131234278;

  @DrawableRes
  public static final int ic_send = 2131234281;

  @DrawableRes
  public static final int ic_send_fill = 2131234283;

  @DrawableRes
  public static final int ic_send_outline = 2131234285;

  @DrawableRes
  public static final int ic_send_plane = 2131234286;

  @DrawableRes
  public static final int ic_service = 2131234288;

  @DrawableRes
  public static final int ic_settings = 2131234289;

  @DrawableRes
  public static final int ic_settings_cog = 2131234290;

  @DrawableRes
  public static final int ic_settings_nobs = 2131234291;

  @DrawableRes
  public static final int ic_share = 2131234292;

  @DrawableRes
  public static final int ic_share_android_fill = 2131234293;

  @DrawableRes
  public static final int ic_share_android_outline = 2131234294;

  @DrawableRes
  public static final int ic_share_forward_box = 2131234295;

  @DrawableRes
  public static final int ic_share_inbox_box = 2131234296;

  @DrawableRes
  public static final int ic_share_sheet = 2131234299;

  @DrawableRes
  public static final int ic_shield_check = 2131234301;

  @DrawableRes
  public static final int ic_shopping_bag = 2131234304;

  @DrawableRes
  public static final int ic_shopping_basket = 2131234305;

  @DrawableRes
  public static final int ic_shopping_cart = 2131234306;

  @DrawableRes
  public static final int ic_shut_down_line = 2131234308;

  @DrawableRes
  public static final int ic_signature = 2131234309;

  @DrawableRes
  public static final int ic_soon_opening = 2131234318;

  @DrawableRes
  public static final int ic_speaker = 2131234320;

  @DrawableRes
  public static final int ic_speaker_muted = 2131234321;

  @DrawableRes
  public static final int ic_stack = 2131234323;

  /**
   * The five ic_star_ variants after ic_star hold 2131234328 and 2131234331 through 2131234334.
   * ic_star_half_s sorts before ic_star_outline because 'h' comes before 'o', and its value is
   * lower.
   */
  @DrawableRes
  public static final int ic_star = 2131234324;

  @DrawableRes
  public static final int ic_star_fill = 2131234328;

  @DrawableRes
  public static final int ic_star_half = 2131234331;

  @DrawableRes
  public static final int ic_star_half_s = 2131234332;

  @DrawableRes
  public static final int ic_star_outline = 2131234333;

  @DrawableRes
  public static final int ic_star_s = 2131234334;

  @DrawableRes
  public static final int ic_steering = 2131234349;

  @DrawableRes
  public static final int ic_steering_wheel = 2131234350;

  @DrawableRes
  public static final int ic_store = 2131234352;

  @DrawableRes
  public static final int ic_subtract = 2131234355;

  @DrawableRes
  public static final int ic_suitcase = 2131234357;

  @DrawableRes
  public static final int ic_takeaway_fill = 2131234360;

  @DrawableRes
  public static final int ic_terms_conditions = 2131234362;

  @DrawableRes
  public static final int ic_time = 2131234363;

  @DrawableRes
  public static final int ic_time_alt = 2131234364;

  /**
   * ic_time_history (2131234365) and ic_time_histroy (2131234366) are separate fields whose names
   * differ only in letter order. They hold different values, so writing one where the other was
   * meant loads a different drawable with no lint warning.
   */
  @DrawableRes
  public static final int ic_time_history = 2131234365;

  @DrawableRes
  public static final int ic_time_histroy = 2131234366;

  @DrawableRes
  public static final int ic_times = 2131234368;

  @DrawableRes
  public static final int ic_topup_fill = 2131234374;

  @DrawableRes
  public static final int ic_topup_outline = 2131234375;

  @DrawableRes
  public static final int ic_training_platform = 2131234376;

  @DrawableRes
  public static final int ic_transfer_download = 2131234377;

  @DrawableRes
  public static final int ic_transfer_inbox = 2131234378;

  @DrawableRes
  public static final int ic_transfer_share = 2131234379;

  @DrawableRes
  public static final int ic_transfer_upload = 2131234380;

  @DrawableRes
  public static final int ic_trend_down = 2131234382;

  @DrawableRes
  public static final int ic_trend_up = 2131234383;

  @DrawableRes
  public static final int ic_twitter = 2131234385;

  @DrawableRes
  public static final int ic_upload = 2131234390;

  @DrawableRes
  public static final int ic_user = 2131234391;

  @DrawableRes
  public static final int ic_user_add = 2131234392;

  @DrawableRes
  public static final int ic_visa = 2131234394;

  @DrawableRes
  public static final int ic_visibility = 2131234395;

  @DrawableRes
  public static final int ic_volume_mute = 2131234399;

  @DrawableRes
  public static final int ic_volume_up = 2131234400;

  @DrawableRes
  public static final int ic_voucher = 2131234401;

  @DrawableRes
  public static final int ic_voucher_filled = 2131234402;

  @DrawableRes
  public static final int ic_vouchers = 2131234403;

  @DrawableRes
  public static final int ic_wallet = 2131234404;

  @DrawableRes
  public static final int ic_win_points = 2131234407;

  @DrawableRes
  public static final int ic_work = 2131234408;

  /**
   * icon_search (2131234416) follows ic_work (2131234408) because '_' sorts before 'o'. It is a
   * distinct id from ic_search (2131234273) and from abc_ic_search_api_material (2131232656).
   */
  @DrawableRes
  public static final int icon_search = 2131234416;

  /**
   * The seven img_ fields hold the consecutive values 2131234425 through 2131234431. No field
   * holds the 8 values between them and icon_search.
   */
  @DrawableRes
  public static final int img_categories_default_holder = 2131234425;

  @DrawableRes
  public static final int img_discount = 2131234426;

  @DrawableRes
  public static final int img_discount_with_free_delivery = 2131234427;

  @DrawableRes
  public static final int img_free_delivery = 2131234428;

  @DrawableRes
  public static final int img_new_brand_discount = 2131234429;

  @DrawableRes
  public static final int img_product_placeholder = 2131234430;

  @DrawableRes
  public static final int img_promo_banner_thumbnail = 2131234431;

  /**
   * m3_appbar_background (2131234506) is followed by m3_popupmenu_background_overlay (2131234511),
   * a gap of 5. The remaining six m3_ names then run unbroken to 2131234517.
   */
  @DrawableRes
  public static final int m3_appbar_background = 2131234506;

  @DrawableRes
  public static final int m3_popupmenu_background_overlay = 2131234511;

  @DrawableRes
  public static final int m3_radiobutton_ripple = 2131234512;

  @DrawableRes
  public static final int m3_selection_control_ripple = 2131234513;

  @DrawableRes
  public static final int m3_tabs_background = 2131234514;

  @DrawableRes
  public static final int m3_tabs_line_indicator = 2131234515;

  @DrawableRes
  public static final int m3_tabs_rounded_line_indicator = 2131234516;

  @DrawableRes
  public static final int m3_tabs_transparent_background = 2131234517;

  /**
   * The thirteen map_icn_ fields fill 2131234519 through 2131234531 with no holes, so here each
   * name is one above the name before it.
   */
  @DrawableRes
  public static final int map_icn_car_light = 2131234519;

  @DrawableRes
  public static final int map_icn_flag = 2131234520;

  @DrawableRes
  public static final int map_icn_flag_alt = 2131234521;

  @DrawableRes
  public static final int map_icn_itinirary = 2131234522;

  @DrawableRes
  public static final int map_icn_itinirary_alt = 2131234523;

  @DrawableRes
  public static final int map_icn_localisation = 2131234524;

  @DrawableRes
  public static final int map_icn_map = 2131234525;

  @DrawableRes
  public static final int map_icn_map_layer = 2131234526;

  @DrawableRes
  public static final int map_icn_map_outline = 2131234527;

  @DrawableRes
  public static final int map_icn_position = 2131234528;

  @DrawableRes
  public static final int map_icn_rider_destination = 2131234529;

  @DrawableRes
  public static final int map_icn_rider_pickup = 2131234530;

  @DrawableRes
  public static final int map_icn_user_position = 2131234531;

  /**
   * The ten material_ fields fill 2131234552 through 2131234561 contiguously, 21 above
   * map_icn_user_position (2131234531).
   */
  @DrawableRes
  public static final int material_cursor_drawable = 2131234552;

  @DrawableRes
  public static final int material_ic_calendar_black_24dp = 2131234553;

  @DrawableRes
  public static final int material_ic_clear_black_24dp = 2131234554;

  @DrawableRes
  public static final int material_ic_edit_black_24dp = 2131234555;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131234556;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131234557;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131234558;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131234559;

  @DrawableRes
  public static final int material_ic_menu_arrow_down_black_24dp = 2131234560;

  @DrawableRes
  public static final int material_ic_menu_arrow_up_black_24dp = 2131234561;

  /**
   * The mtrl_ fields run 2131234610 to 2131234614, then jump to 2131234618 for mtrl_ic_error.
   * mtrl_tabs_default_indicator (2131234635) stands 13 above mtrl_popupmenu_background_overlay.
   */
  @DrawableRes
  public static final int mtrl_dialog_background = 2131234610;

  @DrawableRes
  public static final int mtrl_dropdown_arrow = 2131234611;

  @DrawableRes
  public static final int mtrl_ic_arrow_drop_down = 2131234612;

  @DrawableRes
  public static final int mtrl_ic_arrow_drop_up = 2131234613;

  @DrawableRes
  public static final int mtrl_ic_cancel = 2131234614;

  @DrawableRes
  public static final int mtrl_ic_error = 2131234618;

  @DrawableRes
  public static final int mtrl_navigation_bar_item_background = 2131234620;

  @DrawableRes
  public static final int mtrl_popupmenu_background = 2131234621;

  @DrawableRes
  public static final int mtrl_popupmenu_background_overlay = 2131234622;

  @DrawableRes
  public static final int mtrl_tabs_default_indicator = 2131234635;

  @DrawableRes
  public static final int multiple_select_global_list = 2131234637;

  @DrawableRes
  public static final int navigation_empty_icon = 2131234647;

  /**
   * The navigation_icn_ fields hold 2131234648 through 2131234658 but skip 2131234651. That puts
   * navigation_icn_burger (2131234652) two above navigation_icn_back (2131234650).
   */
  @DrawableRes
  public static final int navigation_icn_arrow_left = 2131234648;

  @DrawableRes
  public static final int navigation_icn_arrow_right = 2131234649;

  @DrawableRes
  public static final int navigation_icn_back = 2131234650;

  @DrawableRes
  public static final int navigation_icn_burger = 2131234652;

  @DrawableRes
  public static final int navigation_icn_close = 2131234653;

  @DrawableRes
  public static final int navigation_icn_dropdown_up_down = 2131234654;

  @DrawableRes
  public static final int navigation_icn_extra = 2131234655;

  @DrawableRes
  public static final int navigation_icn_home = 2131234656;

  @DrawableRes
  public static final int navigation_icn_home_fill = 2131234657;

  @DrawableRes
  public static final int navigation_icn_logout = 2131234658;

  /**
   * The notification_ fields cover 2131234666 through 2131234677 but skip 2131234674.
   * notify_panel_notification_icon_bg (2131234678) follows, because "notify" sorts after
   * "notification".
   */
  @DrawableRes
  public static final int notification_action_background = 2131234666;

  @DrawableRes
  public static final int notification_bg = 2131234667;

  @DrawableRes
  public static final int notification_bg_low = 2131234668;

  @DrawableRes
  public static final int notification_bg_low_normal = 2131234669;

  @DrawableRes
  public static final int notification_bg_low_pressed = 2131234670;

  @DrawableRes
  public static final int notification_bg_normal = 2131234671;

  @DrawableRes
  public static final int notification_bg_normal_pressed = 2131234672;

  @DrawableRes
  public static final int notification_icon_background = 2131234673;

  @DrawableRes
  public static final int notification_template_icon_bg = 2131234675;

  @DrawableRes
  public static final int notification_template_icon_low_bg = 2131234676;

  @DrawableRes
  public static final int notification_tile_bg = 2131234677;

  @DrawableRes
  public static final int notify_panel_notification_icon_bg = 2131234678;

  /**
   * null_ holds 2131234682, a nonzero value like every other field. No field in this class is 0,
   * so none can act as a value meaning "no drawable".
   */
  @DrawableRes
  public static final int null_ = 2131234682;

  @DrawableRes
  public static final int one_select_global_list = 2131234686;

  @DrawableRes
  public static final int others_icn_add_vehicle = 2131234688;

  @DrawableRes
  public static final int others_icn_messenger = 2131234689;

  @DrawableRes
  public static final int others_icn_user_card = 2131234690;

  /**
   * The thirty-seven primary_icn_ fields fill 2131234721 through 2131234757 with no holes. This is
   * the longest unbroken run after the abc_ group.
   */
  @DrawableRes
  public static final int primary_icn_activity = 2131234721;

  @DrawableRes
  public static final int primary_icn_calendar = 2131234722;

  @DrawableRes
  public static final int primary_icn_calendar_edit = 2131234723;

  @DrawableRes
  public static final int primary_icn_calendar_filled = 2131234724;

  @DrawableRes
  public static final int primary_icn_camera = 2131234725;

  @DrawableRes
  public static final int primary_icn_camera_alt = 2131234726;

  @DrawableRes
  public static final int primary_icn_car = 2131234727;

  @DrawableRes
  public static final int primary_icn_car_alt = 2131234728;

  @DrawableRes
  public static final int primary_icn_coin = 2131234729;

  @DrawableRes
  public static final int primary_icn_coupon = 2131234730;

  @DrawableRes
  public static final int primary_icn_documents = 2131234731;

  @DrawableRes
  public static final int primary_icn_download = 2131234732;

  @DrawableRes
  public static final int primary_icn_email = 2131234733;

  @DrawableRes
  public static final int primary_icn_eye = 2131234734;

  @DrawableRes
  public static final int primary_icn_gift = 2131234735;

  @DrawableRes
  public static final int primary_icn_globe = 2131234736;

  @DrawableRes
  public static final int primary_icn_groups = 2131234737;

  @DrawableRes
  public static final int primary_icn_help = 2131234738;

  @DrawableRes
  public static final int primary_icn_inbox = 2131234739;

  @DrawableRes
  public static final int primary_icn_invite = 2131234740;

  @DrawableRes
  public static final int primary_icn_kitchen = 2131234741;

  @DrawableRes
  public static final int primary_icn_location_pin = 2131234742;

  @DrawableRes
  public static final int primary_icn_luggage = 2131234743;

  @DrawableRes
  public static final int primary_icn_outbox = 2131234744;

  @DrawableRes
  public static final int primary_icn_passengers = 2131234745;

  @DrawableRes
  public static final int primary_icn_password = 2131234746;

  @DrawableRes
  public static final int primary_icn_point_ab = 2131234747;

  @DrawableRes
  public static final int primary_icn_rider = 2131234748;

  @DrawableRes
  public static final int primary_icn_rider_alt = 2131234749;

  @DrawableRes
  public static final int primary_icn_settings = 2131234750;

  @DrawableRes
  public static final int primary_icn_settings_nobs = 2131234751;

  @DrawableRes
  public static final int primary_icn_signature = 2131234752;

  @DrawableRes
  public static final int primary_icn_star = 2131234753;

  @DrawableRes
  public static final int primary_icn_star_alt = 2131234754;

  @DrawableRes
  public static final int primary_icn_steering_wheel = 2131234755;

  @DrawableRes
  public static final int primary_icn_timer = 2131234756;

  @DrawableRes
  public static final int primary_icn_wallet_fill = 2131234757;

  @DrawableRes
  public static final int secondary_button_selector = 2131234807;

  /**
   * selected_dot_indicator_product_gallery (2131234808) is followed by test_level_drawable
   * (2131235070), a gap of 262, the second widest between neighbouring fields. It is distinct from
   * unselected_dot_indicator_product_gallery (2131235102).
   */
  @DrawableRes
  public static final int selected_dot_indicator_product_gallery = 2131234808;

  @DrawableRes
  public static final int test_level_drawable = 2131235070;

  @DrawableRes
  public static final int text_view_selector = 2131235072;

  @DrawableRes
  public static final int toolbar_circle_shape = 2131235082;

  @DrawableRes
  public static final int tooltip_frame_dark = 2131235083;

  @DrawableRes
  public static final int tooltip_frame_light = 2131235084;

  /**
   * unselect_global_list (2131235101) sorts before unselected_dot_indicator_product_gallery
   * (2131235102) because it is a prefix of the longer name. Both are distinct from
   * one_select_global_list and multiple_select_global_list above.
   */
  @DrawableRes
  public static final int unselect_global_list = 2131235101;

  @DrawableRes
  public static final int unselected_dot_indicator_product_gallery = 2131235102;

  @DrawableRes
  public static final int white_text_color_for_buttons = 2131235119;

  /**
   * This is the only field out of name order, yet it holds the highest value, 2131235127.
   * Declaration order follows the values, so a new field's position in the source does not set its
   * value; only its literal does.
   */
  @DrawableRes
  public static final int melrivo_ui_close_container_bg = 2131235127;
}
