/*
 * Maps each field name to a fixed int value that other code reads as DrawableResources followed by
 * the name. Values grow from 2131232624 in the first field to 2131235219 in the last, so no two
 * fields share a value, but the step between neighbours ranges from one up to 160. All but three
 * fields are literal constants; those three are blank finals that the static block at the bottom
 * fills in when the class initializes. No field changes after that, and the class has no methods
 * and no instance fields.
 */
package com.melrivo.onboarding;

/**
 * Holds nothing but public static final int fields. There are no methods and no instance state, so
 * callers only ever read the values. Each value is larger than the one declared before it, so the
 * numeric order follows the declaration order.
 */
public final class DrawableResources {
  /**
   * A final field set to a literal in its declaration is a compile-time constant, and javac copies
   * its value into every class that reads it. If this number changes, classes compiled against the
   * old value keep the old number until they are rebuilt. Change values only together with a full
   * rebuild of every user.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131232624;

  /**
   * The abc_* fields from abc_ab_share_pack_mtrl_alpha down to abc_vector_test use every value
   * from 2131232624 to 2131232702, so 79 fields sit on 79 numbers. A new abc_* name placed inside
   * this block has no free number that keeps the ascending order unless every later field in the
   * block is renumbered.
   */
  public static final int abc_action_bar_item_background_material = 2131232625;

  public static final int abc_btn_borderless_material = 2131232626;

  public static final int abc_btn_check_material = 2131232627;

  public static final int abc_btn_check_material_anim = 2131232628;

  /**
   * The _000 and _015 endings belong to the names only. The two values, 2131232629 and 2131232630,
   * differ by one. Nothing in the class reads those digits, so a caller cannot work out one field
   * from the other's suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131232629;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131232630;

  public static final int abc_btn_colored_material = 2131232631;

  public static final int abc_btn_default_mtrl_shape = 2131232632;

  public static final int abc_btn_radio_material = 2131232633;

  public static final int abc_btn_radio_material_anim = 2131232634;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131232635;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131232636;

  /**
   * The same holds for this pair. The suffixes 00001 and 00012 are eleven apart as numbers, while
   * the values 2131232637 and 2131232638 are one apart.
   */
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

  public static final int abc_vector_test = 2131232702;

  /**
   * The values skip here, from 2131232702 to 2131232708. A neighbour's value therefore does not
   * tell you the next value. A new entry cannot be given "previous plus one" and still be assumed
   * to match anything outside this class.
   */
  public static final int account_circle = 2131232708;

  /**
   * action_icn_add starts a run of ten action_icn_* fields on consecutive values, 2131232711 to
   * 2131232720. It lies three above account_circle at 2131232708, so 2131232709 and 2131232710
   * belong to no field in this class.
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
   * From here, short names and longer ones mix in plain text order of the name. For example, ar
   * comes first, then the four arrow_* fields, then as, because "ar" sorts before "arrow" and
   * "arrow" sorts before "as". The values follow that order but with gaps: ad is 2131232721 and ae
   * is 2131232723, which leaves 2131232722 unused here.
   */
  public static final int ad = 2131232721;

  public static final int ae = 2131232723;

  public static final int af = 2131232724;

  public static final int ag = 2131232725;

  public static final int ai = 2131232726;

  public static final int al = 2131232727;

  public static final int am = 2131232728;

  public static final int ao = 2131232731;

  public static final int ar = 2131232733;

  /**
   * The four arrow_* tooltip fields take 2131232736 through 2131232739 in a row. They are declared
   * in text order, where arrow_tootip_up sorts last because "tooti" comes after "toolt".
   */
  public static final int arrow_tooltip_down = 2131232736;

  public static final int arrow_tooltip_left = 2131232737;

  public static final int arrow_tooltip_right = 2131232738;

  public static final int arrow_tootip_up = 2131232739;

  public static final int as = 2131232742;

  public static final int at = 2131232743;

  public static final int au = 2131232744;

  /**
   * avd_hide_password and avd_show_password are one apart, at 2131232747 and 2131232748. Code that
   * switches between them must name each field, because the class stores neither one as an offset
   * from the other.
   */
  public static final int avd_hide_password = 2131232747;

  public static final int avd_show_password = 2131232748;

  public static final int aw = 2131232749;

  public static final int ax = 2131232750;

  public static final int az = 2131232751;

  public static final int ba = 2131232752;

  /**
   * bb (2131232767) is 15 above ba (2131232752), and bf (2131232784) is also 15 above be
   * (2131232769). Nothing in the class ties these equal gaps together; each comes only from its
   * own literal.
   */
  public static final int bb = 2131232767;

  public static final int bd = 2131232768;

  public static final int be = 2131232769;

  public static final int bf = 2131232784;

  public static final int bg = 2131232785;

  /**
   * Values are not spaced evenly across a name prefix. For example, bg_handle is 2131232844, 54
   * above bg_bottom_sheet_dialog_fragment. Any code that turns a value back into a name has to
   * look it up, not compute it.
   */
  public static final int bg_bottom_sheet_dialog_fragment = 2131232790;

  public static final int bg_handle = 2131232844;

  /**
   * bg_item_global_list (2131232846) is one of four fields ending in _global_list. The others are
   * multiple_select_global_list (2131234637), one_select_global_list (2131234686) and
   * unselect_global_list (2131235101). They sit far apart, so grouping them needs their names, not
   * a range of values.
   */
  public static final int bg_item_global_list = 2131232846;

  /**
   * bg_onboarding at 2131232863 is 40 below bg_welcome_screen at 2131232903. It is a separate
   * field from ic_onboarding, which the static block sets to 2131234158.
   */
  public static final int bg_onboarding = 2131232863;

  /**
   * bg_welcome_screen and bg_welcome_screen_rect are one apart, 2131232903 and 2131232904, with
   * the plain name first.
   */
  public static final int bg_welcome_screen = 2131232903;

  public static final int bg_welcome_screen_rect = 2131232904;

  public static final int bh = 2131232918;

  public static final int bi = 2131232919;

  public static final int bj = 2131232921;

  public static final int bl = 2131232922;

  public static final int bm = 2131232924;

  public static final int bn = 2131232925;

  public static final int bo = 2131232926;

  public static final int br = 2131232929;

  /**
   * brand_button_selector (2131232930) lies between br (2131232929) and bs (2131232932). It is one
   * of four *_button_selector fields. The other three, dark_button_selector,
   * on_boarding_main_button_selector and secondary_button_selector, hold 2131233121, 2131234685
   * and 2131234807.
   */
  public static final int brand_button_selector = 2131232930;

  public static final int bs = 2131232932;

  public static final int bt = 2131232933;

  /**
   * The four btn_checkbox_* and four btn_radio_* fields take eight consecutive values, 2131232934
   * to 2131232941. Within each group, state names and *_to_*_animation names alternate only
   * because that is the text order of the names.
   */
  public static final int btn_checkbox_checked_mtrl = 2131232934;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232935;

  public static final int btn_checkbox_unchecked_mtrl = 2131232936;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232937;

  public static final int btn_radio_off_mtrl = 2131232938;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131232939;

  public static final int btn_radio_on_mtrl = 2131232940;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131232941;

  public static final int bv = 2131232947;

  public static final int bw = 2131232948;

  public static final int by = 2131232949;

  public static final int bz = 2131232950;

  public static final int ca = 2131232951;

  public static final int cc = 2131232954;

  public static final int cd = 2131232956;

  public static final int cf = 2131232957;

  public static final int cg = 2131232958;

  public static final int ch = 2131232959;

  public static final int ci = 2131232966;

  /**
   * circle_shape (2131232970) lies between ci (2131232966) and ck (2131232976) by text order.
   * toolbar_circle_shape at 2131235082 is a separate field with its own literal.
   */
  public static final int circle_shape = 2131232970;

  public static final int ck = 2131232976;

  public static final int cl = 2131232977;

  public static final int cm = 2131232979;

  public static final int cn = 2131232980;

  public static final int co = 2131232981;

  /**
   * communication_icn_alert is 55 above co (2131232981). Inside this group, 2131233039 is skipped
   * between communication_icn_call_message (2131233038) and communication_icn_error (2131233040),
   * so the eight communication_icn_* fields span nine numbers.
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
   * cr at 2131233101 is 57 above communication_icn_question (2131233044).
   */
  public static final int cr = 2131233101;

  public static final int cu = 2131233114;

  public static final int cv = 2131233116;

  public static final int cw = 2131233117;

  public static final int cx = 2131233118;

  public static final int cy = 2131233119;

  public static final int cz = 2131233120;

  /**
   * dark_button_selector (2131233121) and dark_text_color_for_buttons (2131233123) are two apart,
   * not one. white_text_color_for_buttons, far below at 2131235119, is 1996 above the dark text
   * field.
   */
  public static final int dark_button_selector = 2131233121;

  public static final int dark_text_color_for_buttons = 2131233123;

  public static final int de = 2131233126;

  /**
   * The five design_* fields are consecutive, 2131233128 to 2131233132, and start two above de at
   * 2131233126.
   */
  public static final int design_fab_background = 2131233128;

  public static final int design_ic_visibility = 2131233129;

  public static final int design_ic_visibility_off = 2131233130;

  public static final int design_password_eye = 2131233131;

  public static final int design_snackbar_background = 2131233132;

  public static final int dj = 2131233143;

  public static final int dk = 2131233144;

  public static final int dm = 2131233145;

  /**
   * The trailing underscore cannot be dropped. do is a Java keyword, so a field named do fails to
   * compile, as with null_ further down.
   */
  public static final int do_ = 2131233146;

  public static final int dz = 2131233153;

  public static final int ec = 2131233154;

  public static final int ee = 2131233157;

  public static final int eg = 2131233158;

  public static final int er = 2131233162;

  public static final int es = 2131233165;

  public static final int et = 2131233166;

  public static final int eu = 2131233167;

  /**
   * express_client_app_icon and express_driver_app_icon are one apart, at 2131233168 and
   * 2131233169.
   */
  public static final int express_client_app_icon = 2131233168;

  public static final int express_driver_app_icon = 2131233169;

  /**
   * fi (2131233176) and fj (2131233192) are 16 apart. The first flag_* field, flag_algeria_circle,
   * starts 5 above fk (2131233193).
   */
  public static final int fi = 2131233176;

  public static final int fj = 2131233192;

  public static final int fk = 2131233193;

  /**
   * Each flag_*_circle value is immediately followed by its flag_*_rect value. For example,
   * flag_algeria_circle is 2131233198 and flag_algeria_rect is 2131233199, and flag_usa_circle and
   * flag_usa_rect are 2131233460 and 2131233461. Nothing in this class enforces that offset. Code
   * that wants the rect form should read the rect field by name rather than add one.
   */
  public static final int flag_algeria_circle = 2131233198;

  public static final int flag_algeria_rect = 2131233199;

  /**
   * The gaps between flag pairs vary. From flag_algeria_rect (2131233199) to flag_canada_circle
   * (2131233235) the step is 36, and from flag_canada_rect (2131233236) to flag_egypt_circle
   * (2131233262) it is 26. A pair can only be found by its name.
   */
  public static final int flag_canada_circle = 2131233235;

  public static final int flag_canada_rect = 2131233236;

  public static final int flag_egypt_circle = 2131233262;

  public static final int flag_egypt_rect = 2131233263;

  /**
   * flag_empty_circle and flag_empty_rect follow the same circle-then-rect order as the named
   * flags, at 2131233265 and 2131233266.
   */
  public static final int flag_empty_circle = 2131233265;

  public static final int flag_empty_rect = 2131233266;

  public static final int flag_eu_circle = 2131233271;

  public static final int flag_eu_rect = 2131233272;

  /**
   * From flag_france_rect (2131233279) to flag_morocco_circle (2131233350) the step is 71, the
   * widest between neighbouring flag_* fields in this class.
   */
  public static final int flag_france_circle = 2131233278;

  public static final int flag_france_rect = 2131233279;

  public static final int flag_morocco_circle = 2131233350;

  public static final int flag_morocco_rect = 2131233351;

  /**
   * flag_of_algeria has no circle or rect partner. Its value, 2131233369, is unrelated to
   * flag_algeria_circle (2131233198) or flag_algeria_rect (2131233199).
   */
  public static final int flag_of_algeria = 2131233369;

  /**
   * flag_saudi_arabia_circle follows flag_of_algeria in text order, because "of" sorts before
   * "saudi". Walking the flag_* fields in declaration order therefore meets the single
   * flag_of_algeria between the morocco and saudi_arabia pairs.
   */
  public static final int flag_saudi_arabia_circle = 2131233401;

  public static final int flag_saudi_arabia_rect = 2131233402;

  public static final int flag_senegal_circle = 2131233404;

  public static final int flag_senegal_rect = 2131233405;

  public static final int flag_south_africa_circle = 2131233417;

  public static final int flag_south_africa_rect = 2131233418;

  public static final int flag_tunisia_circle = 2131233443;

  public static final int flag_tunisia_rect = 2131233444;

  public static final int flag_uae_circle = 2131233450;

  public static final int flag_uae_rect = 2131233451;

  public static final int flag_uk_circle = 2131233453;

  public static final int flag_uk_rect = 2131233454;

  public static final int flag_usa_circle = 2131233460;

  /**
   * flag_usa_rect (2131233461) is the last flag_* field. fm follows 10 higher, at 2131233471.
   */
  public static final int flag_usa_rect = 2131233461;

  public static final int fm = 2131233471;

  public static final int fo = 2131233472;

  public static final int fr = 2131233473;

  public static final int ga = 2131233488;

  public static final int gb = 2131233489;

  /**
   * gb and the five gb_* fields after it take six consecutive values, 2131233489 to 2131233494. gd
   * follows at 2131233495 with no gap.
   */
  public static final int gb_eng = 2131233490;

  public static final int gb_nir = 2131233491;

  public static final int gb_sct = 2131233492;

  public static final int gb_wls = 2131233493;

  public static final int gb_zet = 2131233494;

  public static final int gd = 2131233495;

  public static final int ge = 2131233496;

  /**
   * gf (2131233542) is 46 above ge (2131233496).
   */
  public static final int gf = 2131233542;

  public static final int gg = 2131233543;

  public static final int gh = 2131233544;

  public static final int gi = 2131233545;

  public static final int gl = 2131233547;

  public static final int gm = 2131233549;

  public static final int gn = 2131233550;

  public static final int gp = 2131233556;

  public static final int gq = 2131233558;

  public static final int gr = 2131233559;

  /**
   * grey_radius_shape (2131233564) lies between gr (2131233559) and gs (2131233566) in both text
   * order and value order.
   */
  public static final int grey_radius_shape = 2131233564;

  public static final int gs = 2131233566;

  public static final int gt = 2131233567;

  public static final int gu = 2131233568;

  public static final int gw = 2131233569;

  public static final int gy = 2131233570;

  public static final int hk = 2131233572;

  public static final int hm = 2131233573;

  public static final int hn = 2131233574;

  public static final int hr = 2131233575;

  public static final int ht = 2131233576;

  public static final int hu = 2131233577;

  /**
   * The ic_* fields start here and end at ic_x_close (2131234410). They cover a span of 830
   * numbers, but with many gaps, so there are fewer fields than numbers in that span. Three of
   * them are the blank finals that the static block assigns.
   */
  public static final int ic_account_arrow_right = 2131233581;

  /**
   * ic_account_circle (2131233583) and account_circle (2131232708) are different fields, 875
   * apart. Code that reads one does not get the other's value.
   */
  public static final int ic_account_circle = 2131233583;

  public static final int ic_account_logout = 2131233589;

  public static final int ic_activities = 2131233590;

  public static final int ic_add = 2131233592;

  public static final int ic_add_a_car = 2131233593;

  public static final int ic_add_circle = 2131233595;

  public static final int ic_advantages = 2131233603;

  public static final int ic_advertisement = 2131233604;

  public static final int ic_alarm = 2131233605;

  public static final int ic_alert = 2131233607;

  public static final int ic_alert_circle = 2131233608;

  public static final int ic_android = 2131233610;

  public static final int ic_apple = 2131233612;

  public static final int ic_arrow = 2131233613;

  public static final int ic_arrow_back = 2131233614;

  /**
   * The ic_arrow_chevron_* group has left, right and up only, at 2131233617 to 2131233619. The
   * separately named ic_chevron_down sits at 2131233753.
   */
  public static final int ic_arrow_chevron_left = 2131233617;

  public static final int ic_arrow_chevron_right = 2131233618;

  public static final int ic_arrow_chevron_up = 2131233619;

  /**
   * A blank final with no initializer here, assigned once in the static initializer at the end of
   * the class. Because its value is not a constant expression, javac does not copy it into
   * callers. Every read fetches it at run time and first triggers initialization of this class.
   * For the same reason it cannot serve as a switch case label or an annotation element value,
   * unlike the literal-initialized fields around it. Its assigned value, 2131233621, still sits
   * between ic_arrow_chevron_up (2131233619) and ic_arrow_down_right (2131233626), keeping the
   * ascending order.
   */
  public static final int ic_arrow_down;

  public static final int ic_arrow_down_right = 2131233626;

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

  /**
   * ic_arrow_left_1 (2131233640) and ic_arrow_left_line (2131233641) are adjacent. On the right
   * side, ic_arrow_right_1 (2131233645) and ic_arrow_right_line (2131233647) skip 2131233646.
   * Matching left and right names are therefore not a fixed distance apart: ic_arrow_right is 5
   * above ic_arrow_left, while ic_arrow_right_line is 6 above ic_arrow_left_line.
   */
  public static final int ic_arrow_left_1 = 2131233640;

  public static final int ic_arrow_left_line = 2131233641;

  public static final int ic_arrow_left_s = 2131233642;

  public static final int ic_arrow_left_s_line = 2131233643;

  public static final int ic_arrow_right = 2131233644;

  public static final int ic_arrow_right_1 = 2131233645;

  public static final int ic_arrow_right_line = 2131233647;

  public static final int ic_arrow_right_s = 2131233648;

  public static final int ic_arrow_right_s_line = 2131233649;

  /**
   * ic_arrow_up (2131233650) and ic_arrow_up_right (2131233653) leave 2131233651 and 2131233652
   * unused in this class.
   */
  public static final int ic_arrow_up = 2131233650;

  public static final int ic_arrow_up_right = 2131233653;

  public static final int ic_arrow_up_s = 2131233654;

  public static final int ic_arrow_up_s_line = 2131233655;

  public static final int ic_assistance = 2131233656;

  public static final int ic_avatar = 2131233658;

  public static final int ic_ball_pen = 2131233665;

  public static final int ic_bank = 2131233666;

  public static final int ic_bank_card = 2131233667;

  public static final int ic_bank_note = 2131233668;

  public static final int ic_banking = 2131233669;

  public static final int ic_bar_chart = 2131233670;

  /**
   * ic_bin (2131233680), ic_delete_bin (2131233807) and ic_trash (2131234381) are three separate
   * fields with unrelated values.
   */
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

  /**
   * ic_call_answer through ic_call_decline_low take six consecutive values, 2131233704 to
   * 2131233709. Each _low name is exactly one above its plain name.
   */
  public static final int ic_call_answer = 2131233704;

  public static final int ic_call_answer_low = 2131233705;

  public static final int ic_call_answer_video = 2131233706;

  public static final int ic_call_answer_video_low = 2131233707;

  public static final int ic_call_decline = 2131233708;

  public static final int ic_call_decline_low = 2131233709;

  public static final int ic_camera = 2131233710;

  public static final int ic_camera_component_instance = 2131233711;

  public static final int ic_camera_fill = 2131233712;

  public static final int ic_camera_outline = 2131233713;

  public static final int ic_cancel_black = 2131233714;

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

  /**
   * ic_chevron_down (2131233753) and ic_chevron_up (2131233756) have ic_chevron_right between them
   * at 2131233755. This class has no ic_chevron_left field.
   */
  public static final int ic_chevron_down = 2131233753;

  public static final int ic_chevron_right = 2131233755;

  public static final int ic_chevron_up = 2131233756;

  public static final int ic_cib = 2131233758;

  public static final int ic_clock_black_24dp = 2131233765;

  public static final int ic_close = 2131233766;

  public static final int ic_close_circle = 2131233769;

  public static final int ic_close_normal = 2131233770;

  public static final int ic_close_small = 2131233771;

  public static final int ic_coins = 2131233773;

  public static final int ic_coins_hand = 2131233774;

  public static final int ic_coins_plus = 2131233775;

  public static final int ic_compass = 2131233777;

  public static final int ic_contract = 2131233781;

  public static final int ic_convert = 2131233782;

  public static final int ic_cooking = 2131233783;

  public static final int ic_copy = 2131233784;

  public static final int ic_coupon = 2131233791;

  public static final int ic_coupon_filled = 2131233792;

  public static final int ic_credit_card = 2131233794;

  public static final int ic_customer_service = 2131233796;

  public static final int ic_dahabia = 2131233797;

  public static final int ic_delete_bin = 2131233807;

  public static final int ic_dial = 2131233814;

  public static final int ic_dial_numpad = 2131233815;

  public static final int ic_dial_numpad_alt = 2131233816;

  public static final int ic_dial_or_message = 2131233817;

  public static final int ic_dial_voip = 2131233818;

  public static final int ic_direction = 2131233822;

  public static final int ic_discount_outline = 2131233823;

  public static final int ic_double_location_pins = 2131233828;

  public static final int ic_download = 2131233829;

  public static final int ic_drag = 2131233830;

  public static final int ic_draggable = 2131233832;

  public static final int ic_drop_down = 2131233833;

  public static final int ic_e_bike = 2131233834;

  public static final int ic_edit = 2131233835;

  public static final int ic_email = 2131233840;

  public static final int ic_equalizer = 2131233847;

  public static final int ic_error_warning = 2131233850;

  public static final int ic_estimate = 2131233851;

  public static final int ic_exit = 2131233853;

  /**
   * ic_external_link (2131233920) is 67 above ic_exit (2131233853).
   */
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

  public static final int ic_grid_view = 2131233968;

  public static final int ic_grid_view_highlighted = 2131233969;

  public static final int ic_group = 2131233973;

  public static final int ic_heart = 2131233977;

  public static final int ic_heart_fill = 2131233979;

  public static final int ic_heart_line = 2131233981;

  public static final int ic_heart_outline = 2131233982;

  public static final int ic_history = 2131233985;

  public static final int ic_home = 2131233986;

  public static final int ic_home_alt = 2131233987;

  /**
   * ic_icon_logo_express, ic_icon_logo_go and ic_icon_logo_market are consecutive, 2131234011 to
   * 2131234013, and start 24 above ic_home_alt. The separate ic_logo gets 2131234062 from the
   * static block.
   */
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

  public static final int ic_invisible = 2131234029;

  public static final int ic_invite_friend = 2131234030;

  public static final int ic_itinerary = 2131234031;

  public static final int ic_keyboard = 2131234033;

  public static final int ic_keyboard_black_24dp = 2131234034;

  public static final int ic_keyboard_box = 2131234035;

  public static final int ic_lifebuoy = 2131234041;

  public static final int ic_loader = 2131234043;

  public static final int ic_loading = 2131234044;

  public static final int ic_locate_me = 2131234045;

  public static final int ic_location_netutral_point_up = 2131234048;

  public static final int ic_location_on_grey50_36dp = 2131234051;

  public static final int ic_location_primary_point_up = 2131234052;

  public static final int ic_location_secondary_point_up = 2131234053;

  public static final int ic_lock = 2131234054;

  public static final int ic_lock_filled = 2131234055;

  public static final int ic_lock_opened = 2131234056;

  public static final int ic_lock_opened_fill = 2131234057;

  public static final int ic_lock_unlock = 2131234058;

  /**
   * Blank final, assigned in the static initializer at the end of the class, with the same rules
   * as ic_arrow_down. Not inlined into callers, not usable as a case label or annotation value,
   * and read only after class initialization. Its value, 2131234062, lies between ic_lock_unlock
   * (2131234058) and ic_logout (2131234064).
   */
  public static final int ic_logo;

  public static final int ic_logout = 2131234064;

  public static final int ic_logout_circle = 2131234065;

  public static final int ic_loyalty_point = 2131234066;

  public static final int ic_loyalty_system = 2131234067;

  public static final int ic_luggage = 2131234068;

  /**
   * The ic_m3_chip_* fields (2131234069 to 2131234071) and the ic_mtrl_* fields (2131234125 to
   * 2131234128) are separate groups. The ic_mtrl_* names are not part of the mtrl_* run further
   * down.
   */
  public static final int ic_m3_chip_check = 2131234069;

  public static final int ic_m3_chip_checked_circle = 2131234070;

  public static final int ic_m3_chip_close = 2131234071;

  public static final int ic_mail = 2131234072;

  public static final int ic_map = 2131234075;

  public static final int ic_map_fill = 2131234076;

  public static final int ic_map_layers = 2131234077;

  public static final int ic_map_outline = 2131234079;

  public static final int ic_map_pin = 2131234080;

  public static final int ic_map_pin_departure = 2131234081;

  public static final int ic_map_pin_destination = 2131234082;

  public static final int ic_map_pin_range = 2131234083;

  public static final int ic_map_stop = 2131234085;

  public static final int ic_marker_pin = 2131234087;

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

  public static final int ic_minimize_box = 2131234107;

  public static final int ic_minus = 2131234108;

  public static final int ic_minus_circle = 2131234109;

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

  /**
   * ic_notification (2131234151), ic_notification_bell_fill and ic_notification_bell_outline take
   * three consecutive values, starting ten above ic_new_message_outline (2131234141).
   */
  public static final int ic_notification = 2131234151;

  public static final int ic_notification_bell_fill = 2131234152;

  public static final int ic_notification_bell_outline = 2131234153;

  public static final int ic_offer_fill = 2131234155;

  public static final int ic_offer_outline = 2131234156;

  public static final int ic_offers = 2131234157;

  /**
   * Blank final, assigned in the static initializer at the end of the class, with the same rules
   * as ic_arrow_down and ic_logo. Its value, 2131234158, lies between ic_offers (2131234157) and
   * ic_order (2131234161), so the ascending order still holds across this field.
   */
  public static final int ic_onboarding;

  /**
   * ic_order (2131234161) is three above the 2131234158 assigned to ic_onboarding. ic_re_order, at
   * 2131234241, is a separate field.
   */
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

  public static final int ic_plus = 2131234216;

  public static final int ic_plus_circle = 2131234217;

  public static final int ic_plus_small = 2131234219;

  public static final int ic_power_on_off = 2131234224;

  public static final int ic_pulse = 2131234235;

  public static final int ic_qr = 2131234236;

  public static final int ic_qr_code = 2131234237;

  public static final int ic_question = 2131234239;

  public static final int ic_re_order = 2131234241;

  public static final int ic_refresh = 2131234247;

  public static final int ic_refresh_line = 2131234248;

  public static final int ic_restaurant = 2131234252;

  public static final int ic_roadster = 2131234259;

  public static final int ic_route_fill = 2131234261;

  public static final int ic_scan_banking = 2131234266;

  public static final int ic_scan_car_documents = 2131234267;

  public static final int ic_scan_document = 2131234268;

  public static final int ic_scan_personal_documents = 2131234269;

  public static final int ic_scan_professional_documents = 2131234270;

  public static final int ic_scan_training_platform = 2131234271;

  public static final int ic_search = 2131234273;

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

  public static final int ic_small_minus = 2131234313;

  public static final int ic_small_x = 2131234317;

  public static final int ic_speaker = 2131234320;

  public static final int ic_speaker_muted = 2131234321;

  public static final int ic_stack = 2131234323;

  public static final int ic_star = 2131234324;

  /**
   * ic_star_fill (2131234328) and ic_star_full (2131234330) are two distinct fields two apart.
   * Both names compile, and each reads its own value.
   */
  public static final int ic_star_fill = 2131234328;

  public static final int ic_star_full = 2131234330;

  public static final int ic_star_half = 2131234331;

  public static final int ic_star_half_s = 2131234332;

  public static final int ic_star_outline = 2131234333;

  public static final int ic_star_s = 2131234334;

  public static final int ic_starting_point = 2131234339;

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
   * ic_time_history (2131234365) and ic_time_histroy (2131234366) are separate fields one apart.
   * Code using either name compiles and gets that field's value.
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

  public static final int ic_trash = 2131234381;

  public static final int ic_trend_down = 2131234382;

  public static final int ic_trend_up = 2131234383;

  public static final int ic_twitter = 2131234385;

  public static final int ic_upload = 2131234390;

  public static final int ic_user = 2131234391;

  public static final int ic_user_add = 2131234392;

  public static final int ic_visa = 2131234394;

  public static final int ic_visibility = 2131234395;

  public static final int ic_visible = 2131234396;

  public static final int ic_volume_mute = 2131234399;

  public static final int ic_volume_up = 2131234400;

  public static final int ic_voucher = 2131234401;

  public static final int ic_voucher_filled = 2131234402;

  public static final int ic_vouchers = 2131234403;

  public static final int ic_wallet = 2131234404;

  public static final int ic_win_points = 2131234407;

  public static final int ic_work = 2131234408;

  /**
   * ic_x_close is the last ic_* field. id follows at 2131234417, seven higher.
   */
  public static final int ic_x_close = 2131234410;

  public static final int id = 2131234417;

  public static final int ie = 2131234418;

  public static final int il = 2131234419;

  public static final int im = 2131234420;

  /**
   * in (2131234432) is 12 above im (2131234420).
   */
  public static final int in = 2131234432;

  public static final int io = 2131234435;

  public static final int iq = 2131234436;

  public static final int ir = 2131234437;

  public static final int is = 2131234438;

  public static final int it = 2131234439;

  public static final int je = 2131234440;

  public static final int jm = 2131234441;

  public static final int jo = 2131234442;

  public static final int jp = 2131234443;

  public static final int ke = 2131234444;

  public static final int kg = 2131234445;

  public static final int kh = 2131234446;

  public static final int ki = 2131234447;

  public static final int km = 2131234448;

  public static final int kn = 2131234449;

  public static final int kp = 2131234450;

  public static final int kr = 2131234451;

  public static final int kw = 2131234452;

  public static final int ky = 2131234453;

  public static final int kz = 2131234454;

  public static final int la = 2131234455;

  public static final int lb = 2131234456;

  public static final int lc = 2131234457;

  public static final int li = 2131234459;

  public static final int lk = 2131234460;

  /**
   * lr (2131234500) is 40 above lk (2131234460).
   */
  public static final int lr = 2131234500;

  public static final int ls = 2131234501;

  public static final int lt = 2131234502;

  public static final int lu = 2131234503;

  public static final int lv = 2131234504;

  public static final int ly = 2131234505;

  /**
   * The m3_* fields run from 2131234506 to 2131234517. Four numbers after m3_appbar_background are
   * skipped, and the other seven fields are consecutive from 2131234511.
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
   * ma (2131234518) sorts after the m3_* names because a digit comes before a letter in character
   * order. Its value keeps that position, one above m3_tabs_transparent_background.
   */
  public static final int ma = 2131234518;

  /**
   * The thirteen map_icn_* fields take consecutive values, 2131234519 to 2131234531, right after
   * ma.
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
   * The ten material_* fields run without gaps from 2131234552 to 2131234561. They start 21 above
   * map_icn_user_position.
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

  public static final int mc = 2131234562;

  public static final int md = 2131234563;

  public static final int me = 2131234564;

  /**
   * mf (2131234578) is 14 above me (2131234564).
   */
  public static final int mf = 2131234578;

  public static final int mg = 2131234579;

  public static final int mh = 2131234580;

  public static final int mk = 2131234587;

  public static final int ml = 2131234588;

  public static final int mm = 2131234589;

  public static final int mn = 2131234590;

  public static final int mo = 2131234591;

  /**
   * From mp at 2131234594 to my at 2131234641, 48 fields take 48 consecutive numbers, including
   * the whole mtrl_* run. The next gap comes before mz at 2131234644.
   */
  public static final int mp = 2131234594;

  public static final int mq = 2131234595;

  public static final int mr = 2131234596;

  public static final int ms = 2131234597;

  public static final int mt = 2131234598;

  /**
   * The mtrl_* entries run without gaps from 2131234599 to 2131234635, one value per declaration
   * in name order. Inserting a name inside this run without renumbering would break the ascending
   * order that the rest of the class keeps.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131234599;

  public static final int mtrl_checkbox_button = 2131234600;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131234601;

  public static final int mtrl_checkbox_button_icon = 2131234602;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131234603;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131234604;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131234605;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131234606;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131234607;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131234608;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131234609;

  public static final int mtrl_dialog_background = 2131234610;

  public static final int mtrl_dropdown_arrow = 2131234611;

  public static final int mtrl_ic_arrow_drop_down = 2131234612;

  public static final int mtrl_ic_arrow_drop_up = 2131234613;

  public static final int mtrl_ic_cancel = 2131234614;

  public static final int mtrl_ic_check_mark = 2131234615;

  public static final int mtrl_ic_checkbox_checked = 2131234616;

  public static final int mtrl_ic_checkbox_unchecked = 2131234617;

  public static final int mtrl_ic_error = 2131234618;

  public static final int mtrl_ic_indeterminate = 2131234619;

  public static final int mtrl_navigation_bar_item_background = 2131234620;

  public static final int mtrl_popupmenu_background = 2131234621;

  public static final int mtrl_popupmenu_background_overlay = 2131234622;

  /**
   * mtrl_switch_thumb and its nine state-named variants take consecutive values 2131234623 through
   * 2131234632. Each is a separate field, and no variant is derived from another.
   */
  public static final int mtrl_switch_thumb = 2131234623;

  public static final int mtrl_switch_thumb_checked = 2131234624;

  public static final int mtrl_switch_thumb_checked_pressed = 2131234625;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131234626;

  public static final int mtrl_switch_thumb_pressed = 2131234627;

  public static final int mtrl_switch_thumb_pressed_checked = 2131234628;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131234629;

  public static final int mtrl_switch_thumb_unchecked = 2131234630;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131234631;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131234632;

  /**
   * mtrl_switch_track and mtrl_switch_track_decoration (2131234633 and 2131234634) come directly
   * after the ten thumb fields.
   */
  public static final int mtrl_switch_track = 2131234633;

  public static final int mtrl_switch_track_decoration = 2131234634;

  public static final int mtrl_tabs_default_indicator = 2131234635;

  public static final int mu = 2131234636;

  /**
   * multiple_select_global_list (2131234637) sits between mu and mv in both text order and value
   * order.
   */
  public static final int multiple_select_global_list = 2131234637;

  public static final int mv = 2131234638;

  public static final int mw = 2131234639;

  public static final int mx = 2131234640;

  public static final int my = 2131234641;

  public static final int mz = 2131234644;

  public static final int na = 2131234645;

  /**
   * navigation_empty_icon (2131234647) and the navigation_icn_* fields run up to 2131234658.
   * 2131234651 is skipped between navigation_icn_back (2131234650) and navigation_icn_burger
   * (2131234652).
   */
  public static final int navigation_empty_icon = 2131234647;

  public static final int navigation_icn_arrow_left = 2131234648;

  public static final int navigation_icn_arrow_right = 2131234649;

  public static final int navigation_icn_back = 2131234650;

  public static final int navigation_icn_burger = 2131234652;

  public static final int navigation_icn_close = 2131234653;

  public static final int navigation_icn_dropdown_up_down = 2131234654;

  public static final int navigation_icn_extra = 2131234655;

  public static final int navigation_icn_home = 2131234656;

  public static final int navigation_icn_home_fill = 2131234657;

  public static final int navigation_icn_logout = 2131234658;

  public static final int nc = 2131234659;

  public static final int ne = 2131234660;

  public static final int nf = 2131234661;

  public static final int ng = 2131234662;

  public static final int ni = 2131234663;

  public static final int nl = 2131234664;

  public static final int no = 2131234665;

  /**
   * The thirteen notification_* and notify_panel_* fields are consecutive, 2131234666 to
   * 2131234678. Each name has its own literal, so removing one leaves a gap instead of shifting
   * the later values.
   */
  public static final int notification_action_background = 2131234666;

  public static final int notification_bg = 2131234667;

  public static final int notification_bg_low = 2131234668;

  public static final int notification_bg_low_normal = 2131234669;

  public static final int notification_bg_low_pressed = 2131234670;

  public static final int notification_bg_normal = 2131234671;

  public static final int notification_bg_normal_pressed = 2131234672;

  public static final int notification_icon_background = 2131234673;

  public static final int notification_oversize_large_icon_bg = 2131234674;

  public static final int notification_template_icon_bg = 2131234675;

  public static final int notification_template_icon_low_bg = 2131234676;

  public static final int notification_tile_bg = 2131234677;

  public static final int notify_panel_notification_icon_bg = 2131234678;

  public static final int np = 2131234679;

  public static final int nr = 2131234680;

  public static final int nu = 2131234681;

  /**
   * Renaming this to drop the underscore will not compile, because null is a Java literal and
   * cannot be an identifier.
   */
  public static final int null_ = 2131234682;

  /**
   * nz (2131234683) is one above null_ (2131234682).
   */
  public static final int nz = 2131234683;

  public static final int om = 2131234684;

  /**
   * on_boarding_main_button_selector (2131234685) and ic_onboarding (2131234158) are separate
   * fields with unrelated values, despite the shared word.
   */
  public static final int on_boarding_main_button_selector = 2131234685;

  /**
   * one_select_global_list is at 2131234686. The number 2131234687 is skipped before
   * others_icn_add_vehicle.
   */
  public static final int one_select_global_list = 2131234686;

  /**
   * The three others_icn_* fields are consecutive, 2131234688 to 2131234690.
   */
  public static final int others_icn_add_vehicle = 2131234688;

  public static final int others_icn_messenger = 2131234689;

  public static final int others_icn_user_card = 2131234690;

  public static final int pa = 2131234692;

  public static final int pe = 2131234694;

  public static final int pf = 2131234695;

  public static final int pg = 2131234696;

  public static final int ph = 2131234697;

  public static final int pk = 2131234705;

  public static final int pl = 2131234706;

  public static final int pm = 2131234712;

  public static final int pn = 2131234713;

  public static final int pr = 2131234717;

  /**
   * The 37 primary_icn_* fields take the consecutive values 2131234721 to 2131234757 in name
   * order.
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

  /**
   * ps (2131234764) is seven above primary_icn_wallet_fill (2131234757).
   */
  public static final int ps = 2131234764;

  public static final int pt = 2131234765;

  public static final int pw = 2131234767;

  public static final int py = 2131234768;

  public static final int qa = 2131234769;

  public static final int re = 2131234777;

  public static final int ro = 2131234785;

  public static final int rs = 2131234796;

  public static final int ru = 2131234797;

  public static final int rw = 2131234798;

  public static final int sa = 2131234799;

  public static final int sb = 2131234800;

  public static final int sc = 2131234801;

  public static final int sd = 2131234802;

  public static final int se = 2131234803;

  /**
   * secondary_button_selector (2131234807) lies between se (2131234803) and sg (2131234813).
   */
  public static final int secondary_button_selector = 2131234807;

  public static final int sg = 2131234813;

  public static final int sh = 2131234814;

  public static final int si = 2131234822;

  public static final int sj = 2131234823;

  public static final int sk = 2131234824;

  public static final int sl = 2131234825;

  public static final int sm = 2131234826;

  public static final int sn = 2131234827;

  public static final int so = 2131234828;

  public static final int sr = 2131234830;

  public static final int ss = 2131234831;

  public static final int st = 2131234832;

  /**
   * The values jump from 2131234832 to 2131234992 here, the largest gap between neighbours in this
   * stretch. Declaration order alone does not bound how far apart two values can be.
   */
  public static final int sv = 2131234992;

  public static final int sx = 2131234995;

  public static final int sy = 2131234996;

  /**
   * system_verified (2131235064) is 68 above sy (2131234996).
   */
  public static final int system_verified = 2131235064;

  public static final int sz = 2131235067;

  public static final int tc = 2131235068;

  public static final int td = 2131235069;

  /**
   * test_level_drawable (2131235070) and text_view_selector (2131235072) skip 2131235071.
   */
  public static final int test_level_drawable = 2131235070;

  public static final int text_view_selector = 2131235072;

  public static final int tf = 2131235073;

  public static final int tg = 2131235074;

  public static final int th = 2131235075;

  public static final int tj = 2131235076;

  public static final int tk = 2131235077;

  public static final int tl = 2131235078;

  public static final int tm = 2131235079;

  public static final int tn = 2131235080;

  public static final int to = 2131235081;

  /**
   * toolbar_circle_shape, tooltip_frame_dark and tooltip_frame_light are consecutive, 2131235082
   * to 2131235084. tr follows at 2131235086.
   */
  public static final int toolbar_circle_shape = 2131235082;

  public static final int tooltip_frame_dark = 2131235083;

  public static final int tooltip_frame_light = 2131235084;

  public static final int tr = 2131235086;

  public static final int tt = 2131235094;

  public static final int tv = 2131235095;

  public static final int tw = 2131235096;

  public static final int tz = 2131235097;

  public static final int ua = 2131235098;

  public static final int ug = 2131235099;

  public static final int um = 2131235100;

  public static final int unselect_global_list = 2131235101;

  /**
   * us (2131235103) and us_ca (2131235104) are adjacent, and uy continues at 2131235105.
   */
  public static final int us = 2131235103;

  public static final int us_ca = 2131235104;

  public static final int uy = 2131235105;

  public static final int uz = 2131235106;

  public static final int va = 2131235107;

  public static final int vc = 2131235108;

  public static final int ve = 2131235109;

  public static final int vg = 2131235110;

  public static final int vi = 2131235111;

  public static final int vn = 2131235113;

  public static final int vu = 2131235114;

  public static final int wf = 2131235118;

  public static final int white_text_color_for_buttons = 2131235119;

  public static final int ws = 2131235122;

  public static final int xk = 2131235124;

  /**
   * This field breaks the text order of the names, sitting between xk and ye. Its value,
   * 2131235127, still falls between theirs, 2131235124 and 2131235128. Name order is therefore not
   * a safe key for searching here; the values are the order to rely on.
   */
  public static final int melrivo_ui_close_container_bg = 2131235127;

  public static final int ye = 2131235128;

  public static final int yt = 2131235129;

  public static final int za = 2131235130;

  /**
   * zm (2131235133) is 86 below zw (2131235219), the last step in the class.
   */
  public static final int zm = 2131235133;

  /**
   * This is the largest value in the class. It is still below Integer.MAX_VALUE (2147483647) by
   * 16248428. An int literal above that limit fails to compile, so any value added after this one
   * must stay within that headroom.
   */
  public static final int zw = 2131235219;

  static {
    // Runs once, when the class is first initialized. Java requires each of the three blank finals
    // to be definitely assigned exactly once here. Dropping a line leaves a final unassigned, and
    // adding a second assignment to the same field is a compile error. None of these assignments
    // reads another field, so their order does not matter. Nothing else in the class depends on
    // them having run.
    ic_arrow_down = 2131233621;
    ic_logo = 2131234062;
    ic_onboarding = 2131234158;
  }
}
