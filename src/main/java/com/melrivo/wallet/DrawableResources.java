/*
 * Gives each named drawable a fixed int number, so other code can pick a drawable by reading a
 * field instead of writing a literal. Most fields have their value written on the declaration,
 * which makes them constant variables: the compiler copies the number into every class that reads
 * them. Thirty-two fields are declared without a value and get one only in the static block at the
 * end of the class. Those are read from this class at run time, and such a read first makes sure
 * the class has run that block. There is no method and no other state, so callers rely on no call
 * order.
 */
package com.melrivo.wallet;

// Drawable resource identifiers.
public final class DrawableResources {
    public static final int aaaa = 2131232623;

    /**
     * The abc_ entries run from 2131232624 here to 2131232702 at abc_vector_test, 79 fields over
     * 79 numbers in the order shown, so inside this block each field is exactly one above the
     * field before it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131232624;

    public static final int abc_action_bar_item_background_material = 2131232625;

    /**
     * A class that reads this field gets 2131232626 compiled into its own code, as it would for
     * any field here whose value is on its declaration. Changing the number here has no effect on
     * that class until it is rebuilt.
     */
    public static final int abc_btn_borderless_material = 2131232626;

    /**
     * Because its value is a constant expression, this field may serve as a case label in a switch
     * on an int drawable id. The fields assigned in the static block at the end cannot.
     */
    public static final int abc_btn_check_material = 2131232627;

    public static final int abc_btn_check_material_anim = 2131232628;

    /**
     * The digits at the end of these two names play no part in the value: the 000 entry is
     * 2131232629 and the 015 entry is 2131232630, only one apart.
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
     * Same here: 00001 maps to 2131232637 and 00012 to 2131232638, so the name suffix cannot be
     * used to work out the number.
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

    /**
     * The dark and light variants are separate fields with adjacent numbers, 2131232658 and
     * 2131232659. Nothing in this class derives one from the other, so a caller that chooses by
     * theme has to name each one.
     */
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
     * This is the last number of the unbroken abc_ run. The next field, account_circle, is
     * 2131232708, so no field in this class holds 2131232703 through 2131232707.
     */
    public static final int abc_vector_test = 2131232702;

    /**
     * account_circle here and ic_account_circle further down are different entries, 2131232708
     * against 2131233583, so the prefix decides which drawable a lookup gets.
     */
    public static final int account_circle = 2131232708;

    /**
     * The action_icn_ entries fill 2131232711 through 2131232720 with one number each: ten fields,
     * ten values. cross and loading get their numbers from the static block, not from their own
     * declarations.
     */
    public static final int action_icn_add = 2131232711;

    public static final int action_icn_arrow_down = 2131232712;

    public static final int action_icn_checkmark = 2131232713;

    /**
     * This final field has no value on its declaration, so it stays blank until the static block
     * assigns 2131232714. Java rejects the class if that block leaves it unassigned or assigns it
     * twice.
     */
    public static final int action_icn_cross;

    public static final int action_icn_filter = 2131232715;

    /**
     * This field is also blank here and is set to 2131232716 in the static block. Unlike its
     * constant neighbours, another class reads its number at run time, and that read first makes
     * sure this class has run its static initializer.
     */
    public static final int action_icn_loading;

    public static final int action_icn_poweroff = 2131232717;

    public static final int action_icn_refresh = 2131232718;

    public static final int action_icn_reorder = 2131232719;

    public static final int action_icn_search = 2131232720;

    /**
     * After action_icn_search at 2131232720 the numbering jumps to 2131232747, skipping 26 values.
     * A field's position in this list therefore cannot be turned into its id by counting.
     */
    public static final int avd_hide_password = 2131232747;

    public static final int avd_show_password = 2131232748;

    public static final int bac = 2131232753;

    public static final int back_main = 2131232755;

    public static final int back_main_light = 2131232756;

    public static final int back_offre_card1 = 2131232757;

    public static final int back_orange = 2131232758;

    public static final int back_s = 2131232759;

    public static final int back_shodow = 2131232760;

    public static final int back_voucher = 2131232761;

    public static final int backdarkvoucher = 2131232762;

    public static final int background_pin = 2131232764;

    public static final int backgrounda = 2131232765;

    /**
     * Another jump: backgrounda is 2131232765 and this entry is 2131232790, so 24 numbers between
     * them belong to no field here.
     */
    public static final int bg_bottom_sheet_dialog_fragment = 2131232790;

    public static final int bg_conditions = 2131232803;

    /**
     * The two filter entries are separate fields, 2131232817 and 2131232818. The trailing 2 in the
     * second name is not an offset that code could add to the first value.
     */
    public static final int bg_filter_transaction = 2131232817;

    public static final int bg_filter_transaction2 = 2131232818;

    public static final int bg_grey_selection_payment = 2131232841;

    public static final int bg_grey_with_borders = 2131232842;

    public static final int bg_grey_without_borders = 2131232843;

    public static final int bg_handle = 2131232844;

    public static final int bg_item_global_list = 2131232846;

    public static final int bg_item_select_list_normal = 2131232850;

    public static final int bg_item_select_list_pressed = 2131232851;

    /**
     * The normal and pressed list entries above are 2131232850 and 2131232851, and this state
     * entry is far away at 2131232894. Related names do not imply neighbouring numbers.
     */
    public static final int bg_state_select_list = 2131232894;

    public static final int bg_white_with_borders = 2131232917;

    public static final int black_thick_wallet = 2131232923;

    public static final int brand_button_selector = 2131232930;

    /**
     * The four checkbox and four radio entries from here take 2131232934 through 2131232941, one
     * each in the order listed.
     */
    public static final int btn_checkbox_checked_mtrl = 2131232934;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232935;

    public static final int btn_checkbox_unchecked_mtrl = 2131232936;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232937;

    public static final int btn_radio_off_mtrl = 2131232938;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131232939;

    public static final int btn_radio_on_mtrl = 2131232940;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131232941;

    /**
     * btnnn sits at 2131232942, just after the last radio animation entry at 2131232941. It is its
     * own constant and shares no value with the btn_ fields above it.
     */
    public static final int btnnn = 2131232942;

    /**
     * The two button colour entries are 2131232943 and 2131232946. No field in this class holds
     * the two numbers between them.
     */
    public static final int button_background_color = 2131232943;

    public static final int button_text_color = 2131232946;

    public static final int ccp_ic_arrow_drop_down = 2131232955;

    public static final int checkbox_filter_tint = 2131232963;

    public static final int checkbox_selector = 2131232964;

    public static final int circle_dark = 2131232969;

    public static final int circle_shape = 2131232970;

    public static final int circle_shape_border = 2131232971;

    public static final int circle_shape_button_payment_method = 2131232972;

    /**
     * circle_shape_button_payment_method is 2131232972 and this entry is 2131232974, so 2131232973
     * belongs to no field here.
     */
    public static final int circle_shape_with_stroke = 2131232974;

    /**
     * The numbering jumps from 2131232974 to 2131233006 at this entry, skipping 31 values.
     */
    public static final int commerce_cooking = 2131233006;

    public static final int commerce_food = 2131233008;

    /**
     * This entry takes 2131233011, and the 18 common_google_signin_btn_ fields below it take
     * 2131233012 through 2131233029 in the order listed, one number each.
     */
    public static final int common_full_open_on_phone = 2131233011;

    public static final int common_google_signin_btn_icon_dark = 2131233012;

    public static final int common_google_signin_btn_icon_dark_focused = 2131233013;

    public static final int common_google_signin_btn_icon_dark_normal = 2131233014;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131233015;

    public static final int common_google_signin_btn_icon_disabled = 2131233016;

    public static final int common_google_signin_btn_icon_light = 2131233017;

    public static final int common_google_signin_btn_icon_light_focused = 2131233018;

    public static final int common_google_signin_btn_icon_light_normal = 2131233019;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131233020;

    /**
     * The icon group ends at 2131233020 and the text group starts at 2131233021. Each group has
     * nine entries in the same pattern of dark, focused, normal, normal background, disabled and
     * light forms.
     */
    public static final int common_google_signin_btn_text_dark = 2131233021;

    public static final int common_google_signin_btn_text_dark_focused = 2131233022;

    public static final int common_google_signin_btn_text_dark_normal = 2131233023;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131233024;

    public static final int common_google_signin_btn_text_disabled = 2131233025;

    public static final int common_google_signin_btn_text_light = 2131233026;

    public static final int common_google_signin_btn_text_light_focused = 2131233027;

    public static final int common_google_signin_btn_text_light_normal = 2131233028;

    public static final int common_google_signin_btn_text_light_normal_background = 2131233029;

    /**
     * The communication entries start at 2131233036. call_message is 2131233038 and error is
     * 2131233040, so the run has a hole at 2131233039.
     */
    public static final int communication_icn_alert = 2131233036;

    public static final int communication_icn_call = 2131233037;

    public static final int communication_icn_call_message = 2131233038;

    public static final int communication_icn_error = 2131233040;

    public static final int communication_icn_message = 2131233041;

    public static final int communication_icn_notification = 2131233042;

    public static final int communication_icn_notification_alt = 2131233043;

    public static final int communication_icn_question = 2131233044;

    public static final int congratulation_back = 2131233063;

    /**
     * The corner_rounded entries and cornercircle fill 2131233094 through 2131233098 with no gap.
     */
    public static final int corner_rounded = 2131233094;

    public static final int corner_rounded_dark = 2131233095;

    public static final int corner_rounded_green = 2131233096;

    public static final int corner_rounded_red = 2131233097;

    public static final int cornercircle = 2131233098;

    public static final int custom_progressbar = 2131233115;

    public static final int dark_button_selector = 2131233121;

    public static final int dark_text_color_for_buttons = 2131233123;

    /**
     * The five design_ entries take 2131233128 through 2131233132, one after another.
     */
    public static final int design_fab_background = 2131233128;

    public static final int design_ic_visibility = 2131233129;

    public static final int design_ic_visibility_off = 2131233130;

    public static final int design_password_eye = 2131233131;

    public static final int design_snackbar_background = 2131233132;

    /**
     * devider is used here exactly as spelled. A lookup must use this name and its number,
     * 2131233136.
     */
    public static final int devider = 2131233136;

    public static final int dialog_curved_background = 2131233137;

    public static final int edit_contact = 2131233155;

    public static final int edit_text_back = 2131233156;

    public static final int empty_transaction = 2131233161;

    /**
     * The two app icon entries are adjacent, 2131233168 and 2131233169, and are separate
     * drawables.
     */
    public static final int express_client_app_icon = 2131233168;

    public static final int express_driver_app_icon = 2131233169;

    /**
     * The double underscore is part of each of these two names, so a reference has to spell it
     * that way to compile.
     */
    public static final int fastscroll__default_bubble = 2131233173;

    public static final int fastscroll__default_handle = 2131233174;

    /**
     * The flag_ entries begin here at 2131233194 and end at flag_zimbabwe with 2131233470. Their
     * numbers rise down the list, but several numbers inside that span are held by no flag field,
     * as the later steps show.
     */
    public static final int flag_afghanistan = 2131233194;

    public static final int flag_aland = 2131233195;

    public static final int flag_albania = 2131233196;

    /**
     * This blank final is set to 2131233197 in the static block. flag_albania above is 2131233196
     * and flag_american_samoa below is 2131233200, so its value still fits the rising order even
     * though it is not written here.
     */
    public static final int flag_algeria;

    public static final int flag_american_samoa = 2131233200;

    public static final int flag_andorra = 2131233201;

    public static final int flag_angola = 2131233202;

    public static final int flag_anguilla = 2131233203;

    public static final int flag_antarctica = 2131233204;

    public static final int flag_antigua_and_barbuda = 2131233205;

    public static final int flag_argentina = 2131233206;

    public static final int flag_armenia = 2131233207;

    public static final int flag_aruba = 2131233208;

    public static final int flag_australia = 2131233209;

    public static final int flag_austria = 2131233210;

    public static final int flag_azerbaijan = 2131233211;

    public static final int flag_bahamas = 2131233212;

    public static final int flag_bahrain = 2131233213;

    public static final int flag_bangladesh = 2131233214;

    public static final int flag_barbados = 2131233215;

    public static final int flag_belarus = 2131233216;

    public static final int flag_belgium = 2131233217;

    public static final int flag_belize = 2131233218;

    public static final int flag_benin = 2131233219;

    public static final int flag_bermuda = 2131233220;

    public static final int flag_bhutan = 2131233221;

    public static final int flag_bolivia = 2131233222;

    public static final int flag_bosnia = 2131233223;

    public static final int flag_botswana = 2131233224;

    public static final int flag_brazil = 2131233225;

    public static final int flag_british_indian_ocean_territory = 2131233226;

    public static final int flag_british_virgin_islands = 2131233227;

    public static final int flag_brunei = 2131233228;

    public static final int flag_bulgaria = 2131233229;

    public static final int flag_burkina_faso = 2131233230;

    public static final int flag_burundi = 2131233231;

    public static final int flag_cambodia = 2131233232;

    public static final int flag_cameroon = 2131233233;

    /**
     * From flag_canada at 2131233234 to flag_cape_verde at 2131233237 two numbers are skipped.
     * Code that steps through flag ids by adding one would land on numbers no field here names.
     */
    public static final int flag_canada = 2131233234;

    public static final int flag_cape_verde = 2131233237;

    public static final int flag_cayman_islands = 2131233238;

    public static final int flag_central_african_republic = 2131233239;

    public static final int flag_chad = 2131233240;

    public static final int flag_chile = 2131233241;

    public static final int flag_china = 2131233242;

    public static final int flag_christmas_island = 2131233243;

    public static final int flag_cocos = 2131233244;

    public static final int flag_colombia = 2131233245;

    public static final int flag_comoros = 2131233246;

    public static final int flag_cook_islands = 2131233247;

    public static final int flag_costa_rica = 2131233248;

    public static final int flag_cote_divoire = 2131233249;

    public static final int flag_croatia = 2131233250;

    public static final int flag_cuba = 2131233251;

    public static final int flag_curacao = 2131233252;

    public static final int flag_cyprus = 2131233253;

    public static final int flag_czech_republic = 2131233254;

    public static final int flag_democratic_republic_of_the_congo = 2131233255;

    public static final int flag_denmark = 2131233256;

    public static final int flag_djibouti = 2131233257;

    public static final int flag_dominica = 2131233258;

    public static final int flag_dominican_republic = 2131233259;

    public static final int flag_ecuador = 2131233260;

    public static final int flag_egypt = 2131233261;

    /**
     * flag_egypt is 2131233261 and this entry is 2131233264, another gap of two.
     */
    public static final int flag_el_salvador = 2131233264;

    public static final int flag_equatorial_guinea = 2131233267;

    public static final int flag_eritrea = 2131233268;

    public static final int flag_estonia = 2131233269;

    public static final int flag_ethiopia = 2131233270;

    public static final int flag_falkland_islands = 2131233273;

    public static final int flag_faroe_islands = 2131233274;

    public static final int flag_fiji = 2131233275;

    public static final int flag_finland = 2131233276;

    public static final int flag_france = 2131233277;

    /**
     * flag_france is 2131233277 and this entry is 2131233280, so 2131233278 and 2131233279 are not
     * flag fields in this class.
     */
    public static final int flag_french_polynesia = 2131233280;

    public static final int flag_gabon = 2131233281;

    public static final int flag_gambia = 2131233282;

    public static final int flag_georgia = 2131233283;

    public static final int flag_germany = 2131233284;

    public static final int flag_ghana = 2131233285;

    public static final int flag_gibraltar = 2131233286;

    public static final int flag_greece = 2131233287;

    public static final int flag_greenland = 2131233288;

    public static final int flag_grenada = 2131233289;

    public static final int flag_guadeloupe = 2131233290;

    public static final int flag_guam = 2131233291;

    public static final int flag_guatemala = 2131233292;

    public static final int flag_guernsey = 2131233293;

    public static final int flag_guinea = 2131233294;

    public static final int flag_guinea_bissau = 2131233295;

    public static final int flag_guyana = 2131233296;

    /**
     * flag_guyana and flag_guyane are two distinct fields, 2131233296 and 2131233297. The names
     * differ by one letter and the values by one.
     */
    public static final int flag_guyane = 2131233297;

    public static final int flag_haiti = 2131233298;

    public static final int flag_honduras = 2131233299;

    public static final int flag_hong_kong = 2131233300;

    public static final int flag_hungary = 2131233301;

    public static final int flag_iceland = 2131233302;

    public static final int flag_india = 2131233303;

    public static final int flag_indonesia = 2131233304;

    public static final int flag_iran = 2131233305;

    public static final int flag_iraq = 2131233306;

    /**
     * flag_iraq is 2131233306 and flag_iraq_new is 2131233307. A caller must name the one it
     * wants, because neither field refers to the other.
     */
    public static final int flag_iraq_new = 2131233307;

    public static final int flag_ireland = 2131233308;

    public static final int flag_isleof_man = 2131233309;

    public static final int flag_israel = 2131233310;

    public static final int flag_italy = 2131233311;

    public static final int flag_jamaica = 2131233312;

    public static final int flag_japan = 2131233313;

    public static final int flag_jersey = 2131233314;

    public static final int flag_jordan = 2131233315;

    public static final int flag_kazakhstan = 2131233316;

    public static final int flag_kenya = 2131233317;

    public static final int flag_kiribati = 2131233318;

    public static final int flag_kosovo = 2131233319;

    public static final int flag_kuwait = 2131233320;

    public static final int flag_kyrgyzstan = 2131233321;

    public static final int flag_laos = 2131233322;

    public static final int flag_latvia = 2131233323;

    public static final int flag_lebanon = 2131233324;

    public static final int flag_lesotho = 2131233325;

    public static final int flag_liberia = 2131233326;

    public static final int flag_libya = 2131233327;

    public static final int flag_liechtenstein = 2131233328;

    public static final int flag_lithuania = 2131233329;

    public static final int flag_luxembourg = 2131233330;

    public static final int flag_macao = 2131233331;

    public static final int flag_macedonia = 2131233332;

    public static final int flag_madagascar = 2131233333;

    public static final int flag_malawi = 2131233334;

    public static final int flag_malaysia = 2131233335;

    public static final int flag_maldives = 2131233336;

    public static final int flag_mali = 2131233337;

    public static final int flag_malta = 2131233338;

    public static final int flag_marshall_islands = 2131233339;

    public static final int flag_martinique = 2131233340;

    public static final int flag_mauritania = 2131233341;

    public static final int flag_mauritius = 2131233342;

    public static final int flag_mexico = 2131233343;

    public static final int flag_micronesia = 2131233344;

    public static final int flag_moldova = 2131233345;

    public static final int flag_monaco = 2131233346;

    public static final int flag_mongolia = 2131233347;

    public static final int flag_montserrat = 2131233348;

    public static final int flag_morocco = 2131233349;

    /**
     * flag_morocco is 2131233349 and this entry is 2131233352, a gap of two.
     */
    public static final int flag_mozambique = 2131233352;

    public static final int flag_myanmar = 2131233353;

    public static final int flag_namibia = 2131233354;

    public static final int flag_nauru = 2131233355;

    public static final int flag_nepal = 2131233356;

    public static final int flag_netherlands = 2131233357;

    public static final int flag_netherlands_antilles = 2131233358;

    public static final int flag_new_caledonia = 2131233359;

    public static final int flag_new_zealand = 2131233360;

    public static final int flag_nicaragua = 2131233361;

    public static final int flag_niger = 2131233362;

    public static final int flag_nigeria = 2131233363;

    public static final int flag_niue = 2131233364;

    public static final int flag_norfolk_island = 2131233365;

    public static final int flag_north_korea = 2131233366;

    public static final int flag_northern_mariana_islands = 2131233367;

    public static final int flag_norway = 2131233368;

    /**
     * flag_norway is 2131233368 and this entry is 2131233370. The prefix of this name differs from
     * the other flag_ names, so a search for the country name alone will not find the flag_
     * spelling above it.
     */
    public static final int flag_of_montenegro = 2131233370;

    public static final int flag_oman = 2131233371;

    public static final int flag_pakistan = 2131233372;

    public static final int flag_palau = 2131233373;

    public static final int flag_palestine = 2131233374;

    public static final int flag_panama = 2131233375;

    public static final int flag_papua_new_guinea = 2131233376;

    public static final int flag_paraguay = 2131233377;

    public static final int flag_peru = 2131233378;

    public static final int flag_philippines = 2131233379;

    public static final int flag_pitcairn_islands = 2131233380;

    /**
     * flag_pitcairn_islands is 2131233380 and this entry is 2131233382, so 2131233381 is skipped.
     */
    public static final int flag_poland = 2131233382;

    public static final int flag_portugal = 2131233383;

    public static final int flag_puerto_rico = 2131233384;

    public static final int flag_qatar = 2131233385;

    public static final int flag_republic_of_the_congo = 2131233386;

    public static final int flag_romania = 2131233387;

    public static final int flag_russian_federation = 2131233388;

    public static final int flag_rwanda = 2131233389;

    public static final int flag_saint_barthelemy = 2131233390;

    public static final int flag_saint_helena = 2131233391;

    public static final int flag_saint_kitts_and_nevis = 2131233392;

    public static final int flag_saint_lucia = 2131233393;

    public static final int flag_saint_martin = 2131233394;

    public static final int flag_saint_pierre = 2131233395;

    public static final int flag_saint_vicent_and_the_grenadines = 2131233396;

    public static final int flag_samoa = 2131233397;

    public static final int flag_san_marino = 2131233398;

    public static final int flag_sao_tome_and_principe = 2131233399;

    public static final int flag_saudi_arabia = 2131233400;

    /**
     * flag_saudi_arabia is 2131233400 and this entry is 2131233403. The next entry, flag_serbia,
     * is 2131233406, so two small gaps sit close together here.
     */
    public static final int flag_senegal = 2131233403;

    public static final int flag_serbia = 2131233406;

    /**
     * This combined entry is its own field at 2131233407, one above flag_serbia at 2131233406. It
     * is not derived from that field or from flag_of_montenegro.
     */
    public static final int flag_serbia_and_montenegro = 2131233407;

    public static final int flag_seychelles = 2131233408;

    public static final int flag_sierra_leone = 2131233409;

    public static final int flag_singapore = 2131233410;

    public static final int flag_sint_maarten = 2131233411;

    public static final int flag_slovakia = 2131233412;

    public static final int flag_slovenia = 2131233413;

    public static final int flag_soloman_islands = 2131233414;

    public static final int flag_somalia = 2131233415;

    public static final int flag_south_africa = 2131233416;

    /**
     * flag_south_africa is 2131233416 and this entry is 2131233419, another gap of two.
     */
    public static final int flag_south_georgia = 2131233419;

    public static final int flag_south_korea = 2131233420;

    public static final int flag_south_sudan = 2131233421;

    public static final int flag_soviet_union = 2131233422;

    public static final int flag_spain = 2131233423;

    public static final int flag_sri_lanka = 2131233424;

    public static final int flag_sudan = 2131233425;

    public static final int flag_suriname = 2131233426;

    public static final int flag_swaziland = 2131233427;

    public static final int flag_sweden = 2131233428;

    public static final int flag_switzerland = 2131233429;

    public static final int flag_syria = 2131233430;

    public static final int flag_taiwan = 2131233431;

    public static final int flag_tajikistan = 2131233432;

    public static final int flag_tanzania = 2131233433;

    public static final int flag_thailand = 2131233434;

    public static final int flag_tibet = 2131233435;

    public static final int flag_timor_leste = 2131233436;

    public static final int flag_togo = 2131233437;

    public static final int flag_tokelau = 2131233438;

    public static final int flag_tonga = 2131233439;

    /**
     * flag_transparent, at 2131233440, falls between flag_tonga at 2131233439 and
     * flag_trinidad_and_tobago at 2131233441. A range check from flag_afghanistan to flag_zimbabwe
     * would include it along with the country entries.
     */
    public static final int flag_transparent = 2131233440;

    public static final int flag_trinidad_and_tobago = 2131233441;

    public static final int flag_tunisia = 2131233442;

    /**
     * flag_tunisia is 2131233442 and this entry is 2131233445, a gap of two.
     */
    public static final int flag_turkey = 2131233445;

    public static final int flag_turkmenistan = 2131233446;

    public static final int flag_turks_and_caicos_islands = 2131233447;

    public static final int flag_tuvalu = 2131233448;

    public static final int flag_uae = 2131233449;

    /**
     * flag_uae is 2131233449 and this entry is 2131233452. flag_ukraine, two fields down, jumps
     * again, from 2131233452 to 2131233455.
     */
    public static final int flag_uganda = 2131233452;

    public static final int flag_ukraine = 2131233455;

    public static final int flag_united_kingdom = 2131233456;

    public static final int flag_united_states_of_america = 2131233457;

    public static final int flag_uruguay = 2131233458;

    public static final int flag_us_virgin_islands = 2131233459;

    /**
     * flag_us_virgin_islands is 2131233459 and this entry is 2131233462, a gap of two.
     */
    public static final int flag_uzbekistan = 2131233462;

    public static final int flag_vanuatu = 2131233463;

    public static final int flag_vatican_city = 2131233464;

    public static final int flag_venezuela = 2131233465;

    public static final int flag_vietnam = 2131233466;

    public static final int flag_wallis_and_futuna = 2131233467;

    public static final int flag_yemen = 2131233468;

    public static final int flag_zambia = 2131233469;

    /**
     * This is the last flag field, at 2131233470. Any range test over flag ids that uses it as the
     * upper bound is inclusive only if the caller writes it that way.
     */
    public static final int flag_zimbabwe = 2131233470;

    /**
     * After the flags the numbering jumps from 2131233470 to 2131233546, so 75 numbers belong to
     * no field in this class.
     */
    public static final int gift_card_about_img = 2131233546;

    public static final int googleg_disabled_color_18 = 2131233554;

    public static final int googleg_standard_color_18 = 2131233555;

    public static final int gradient_color = 2131233560;

    public static final int gradient_color_statusbar = 2131233561;

    public static final int greenprogress = 2131233563;

    public static final int grey_radius_shape = 2131233564;

    public static final int group_melrivo = 2131233565;

    /**
     * ic_aaaaa, at 2131233578, and aaaa at the top of the class, at 2131232623, are unrelated
     * constants despite their similar names.
     */
    public static final int ic_aaaaa = 2131233578;

    public static final int ic_about = 2131233579;

    public static final int ic_account_arrow_right = 2131233581;

    public static final int ic_account_circle = 2131233583;

    public static final int ic_account_logout = 2131233589;

    public static final int ic_activities = 2131233590;

    /**
     * ic_add is 2131233592 and ic_add_a_car is 2131233593, but ic_add_circle is 2131233595, so
     * 2131233594 is skipped.
     */
    public static final int ic_add = 2131233592;

    public static final int ic_add_a_car = 2131233593;

    public static final int ic_add_circle = 2131233595;

    public static final int ic_advantages = 2131233603;

    public static final int ic_advertisement = 2131233604;

    public static final int ic_alarm = 2131233605;

    public static final int ic_alert = 2131233607;

    public static final int ic_android = 2131233610;

    public static final int ic_apple = 2131233612;

    public static final int ic_arrow = 2131233613;

    public static final int ic_arrow_back_black_24 = 2131233615;

    public static final int ic_arrow_chevron_left = 2131233617;

    /**
     * This blank final gets 2131233618 in the static block. It sits between ic_arrow_chevron_left
     * at 2131233617 and ic_arrow_chevron_up at 2131233619, so the three chevron ids are still
     * consecutive.
     */
    public static final int ic_arrow_chevron_right;

    public static final int ic_arrow_chevron_up = 2131233619;

    public static final int ic_arrow_down = 2131233621;

    public static final int ic_arrow_down_local = 2131233625;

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

    /**
     * ic_arrow_right_1 is 2131233645 and this entry is 2131233647. The right-arrow family has a
     * hole at 2131233646, while the left-arrow family above runs 2131233639 through 2131233643
     * without one.
     */
    public static final int ic_arrow_right_line = 2131233647;

    public static final int ic_arrow_right_s = 2131233648;

    public static final int ic_arrow_right_s_line = 2131233649;

    public static final int ic_arrow_up = 2131233650;

    public static final int ic_arrow_up_s = 2131233654;

    public static final int ic_arrow_up_s_line = 2131233655;

    public static final int ic_assistance = 2131233656;

    /**
     * This blank final is set to 2131233658 in the static block. ic_assistance above is 2131233656
     * and ic_back_oranges below is 2131233663.
     */
    public static final int ic_avatar;

    public static final int ic_back_oranges = 2131233663;

    public static final int ic_backspace_black_24dp = 2131233664;

    public static final int ic_ball_pen = 2131233665;

    public static final int ic_bank = 2131233666;

    public static final int ic_bank_card = 2131233667;

    public static final int ic_banking = 2131233669;

    public static final int ic_bar_chart = 2131233670;

    /**
     * The baseline entries take 2131233671 through 2131233676 in the order listed. The last three
     * are blank here and are filled in by the static block, but they still continue the run.
     */
    public static final int ic_baseline_account_balance_wallet_24 = 2131233671;

    public static final int ic_baseline_check_24 = 2131233672;

    public static final int ic_baseline_check_circle_24 = 2131233673;

    /**
     * This field is blank until the static block sets it to 2131233674, one above
     * ic_baseline_check_circle_24 at 2131233673.
     */
    public static final int ic_baseline_history_24;

    /**
     * This field is blank here and becomes 2131233675 in the static block. Like the others set
     * there, it cannot be a switch case label.
     */
    public static final int ic_baseline_keyboard_arrow_down_24;

    /**
     * This field is blank here and becomes 2131233676. ic_bin below is 2131233680, so 2131233677
     * through 2131233679 are held by no field.
     */
    public static final int ic_baseline_qr_code_scanner_24;

    public static final int ic_bin = 2131233680;

    public static final int ic_blocked_send = 2131233681;

    public static final int ic_book_read = 2131233682;

    public static final int ic_bus = 2131233693;

    public static final int ic_buy_offer_fill = 2131233694;

    public static final int ic_buy_offer_outline = 2131233695;

    /**
     * The eight ic_calendar entries from here fill 2131233696 through 2131233703 with no gap.
     */
    public static final int ic_calendar = 2131233696;

    public static final int ic_calendar_check = 2131233697;

    public static final int ic_calendar_checked = 2131233698;

    public static final int ic_calendar_edit = 2131233699;

    public static final int ic_calendar_event = 2131233700;

    public static final int ic_calendar_jump_to = 2131233701;

    public static final int ic_calendar_jump_to_cycle = 2131233702;

    public static final int ic_calendar_outline = 2131233703;

    public static final int ic_call_answer = 2131233704;

    public static final int ic_call_answer_low = 2131233705;

    public static final int ic_call_answer_video = 2131233706;

    public static final int ic_call_answer_video_low = 2131233707;

    public static final int ic_call_decline = 2131233708;

    public static final int ic_call_decline_low = 2131233709;

    public static final int ic_camera = 2131233710;

    public static final int ic_camera_fill = 2131233712;

    public static final int ic_camera_outline = 2131233713;

    public static final int ic_cancel_black = 2131233714;

    /**
     * The car entries are 2131233717, 2131233718, 2131233721 and 2131233722. The two missing
     * numbers in the middle belong to no field here.
     */
    public static final int ic_car = 2131233717;

    public static final int ic_car_fill = 2131233718;

    public static final int ic_car_outline = 2131233721;

    public static final int ic_car_pin = 2131233722;

    public static final int ic_card_add_illustration = 2131233723;

    public static final int ic_card_number = 2131233724;

    public static final int ic_cart = 2131233726;

    public static final int ic_ccp = 2131233727;

    public static final int ic_center = 2131233728;

    public static final int ic_charge_icon = 2131233729;

    public static final int ic_chat = 2131233730;

    public static final int ic_chat_3_fill = 2131233731;

    public static final int ic_chat_voice = 2131233734;

    /**
     * This blank final is set to 2131233735 in the static block, one above ic_chat_voice at
     * 2131233734.
     */
    public static final int ic_check;

    /**
     * ic_check is 2131233735 and this entry is 2131233737, so the check family skips 2131233736.
     */
    public static final int ic_check_circle_empty = 2131233737;

    public static final int ic_check_circular = 2131233738;

    public static final int ic_check_circular_alt = 2131233739;

    public static final int ic_check_double = 2131233740;

    public static final int ic_check_mark_icon = 2131233743;

    public static final int ic_check_small = 2131233744;

    public static final int ic_checkbox_checked = 2131233746;

    public static final int ic_checkbox_circle = 2131233747;

    public static final int ic_checkbox_multiple_blank = 2131233748;

    public static final int ic_checkbox_unchecked = 2131233750;

    public static final int ic_cib = 2131233758;

    /**
     * The names ending in 24 and in 24dp are separate entries, 2131233762 and 2131233763. Dropping
     * the suffix letters picks a different drawable.
     */
    public static final int ic_clear_black_24 = 2131233762;

    public static final int ic_clear_black_24dp = 2131233763;

    public static final int ic_clock_black_24dp = 2131233765;

    public static final int ic_close = 2131233766;

    public static final int ic_close_bg = 2131233767;

    public static final int ic_close_circle = 2131233769;

    public static final int ic_close_normal = 2131233770;

    /**
     * This blank final becomes 2131233771 in the static block. It follows ic_close_normal at
     * 2131233770, and ic_coins after it is 2131233773.
     */
    public static final int ic_close_small;

    public static final int ic_coins = 2131233773;

    public static final int ic_compass = 2131233777;

    public static final int ic_convert = 2131233782;

    public static final int ic_cooking = 2131233783;

    public static final int ic_copy = 2131233784;

    public static final int ic_coupon = 2131233791;

    public static final int ic_coupon_filled = 2131233792;

    public static final int ic_customer_service = 2131233796;

    public static final int ic_dahabia = 2131233797;

    /**
     * This blank final is set to 2131233804. ic_dahabia above is 2131233797 and ic_delete_bin
     * below is 2131233807, so it stands apart from both.
     */
    public static final int ic_delete;

    public static final int ic_delete_bin = 2131233807;

    public static final int ic_delete_card_info = 2131233808;

    public static final int ic_dest_icon_map = 2131233812;

    public static final int ic_dial = 2131233814;

    public static final int ic_dial_numpad = 2131233815;

    public static final int ic_dial_numpad_alt = 2131233816;

    public static final int ic_dial_or_message = 2131233817;

    public static final int ic_dial_voip = 2131233818;

    public static final int ic_direction = 2131233822;

    public static final int ic_discount_outline = 2131233823;

    /**
     * This blank final gets 2131233826 in the static block, between ic_discount_outline at
     * 2131233823 and ic_download at 2131233829.
     */
    public static final int ic_dollar;

    public static final int ic_download = 2131233829;

    public static final int ic_draggable = 2131233832;

    /**
     * This blank final is set to 2131233833, which sits between ic_draggable at 2131233832 and
     * ic_e_bike at 2131233834 with no gap on either side.
     */
    public static final int ic_drop_down;

    public static final int ic_e_bike = 2131233834;

    public static final int ic_edit = 2131233835;

    public static final int ic_ellipse = 2131233838;

    public static final int ic_email = 2131233840;

    /**
     * This field and ic_envoyer just below are both blank here, set to 2131233844 and 2131233846.
     * Both are read at run time rather than inlined.
     */
    public static final int ic_empty_offer;

    public static final int ic_envoyer;

    public static final int ic_equalizer = 2131233847;

    public static final int ic_error_warning = 2131233850;

    public static final int ic_estimate = 2131233851;

    public static final int ic_exit = 2131233853;

    /**
     * From ic_exit at 2131233853 the numbering jumps to 2131233920 here, skipping 66 values.
     */
    public static final int ic_external_link = 2131233920;

    public static final int ic_eye = 2131233921;

    public static final int ic_eye_off = 2131233922;

    public static final int ic_fab_close = 2131233923;

    public static final int ic_facebook = 2131233925;

    public static final int ic_facebook_circle = 2131233926;

    public static final int ic_fav_stores = 2131233928;

    public static final int ic_fb_messenger = 2131233930;

    public static final int ic_fidelite_icon = 2131233931;

    public static final int ic_file_3 = 2131233933;

    public static final int ic_file_copy_2 = 2131233934;

    public static final int ic_file_list_2 = 2131233935;

    public static final int ic_file_list_3 = 2131233936;

    public static final int ic_file_list_3_1 = 2131233937;

    public static final int ic_file_paper_2 = 2131233938;

    public static final int ic_filter = 2131233941;

    public static final int ic_fingerprint = 2131233943;

    public static final int ic_flag = 2131233944;

    /**
     * This blank final becomes 2131233946 in the static block. ic_flag is 2131233944 and
     * ic_flag_outline is 2131233947, so only 2131233945 is skipped around it.
     */
    public static final int ic_flag_fill;

    public static final int ic_flag_outline = 2131233947;

    public static final int ic_focus = 2131233948;

    public static final int ic_frame_26 = 2131233953;

    public static final int ic_gift = 2131233958;

    public static final int ic_globe = 2131233960;

    public static final int ic_google = 2131233962;

    public static final int ic_google_colored = 2131233963;

    public static final int ic_google_flat = 2131233964;

    /**
     * This blank final is set to 2131233965, just after the three google entries at 2131233962
     * through 2131233964.
     */
    public static final int ic_gps;

    public static final int ic_grid_view = 2131233968;

    public static final int ic_grid_view_highlighted = 2131233969;

    public static final int ic_group = 2131233973;

    /**
     * The heart entries are 2131233977, 2131233979, 2131233981 and 2131233982. Fill and line are
     * not one step apart, unlike line and outline.
     */
    public static final int ic_heart = 2131233977;

    public static final int ic_heart_fill = 2131233979;

    public static final int ic_heart_line = 2131233981;

    public static final int ic_heart_outline = 2131233982;

    public static final int ic_history = 2131233985;

    public static final int ic_home = 2131233986;

    public static final int ic_home_alt = 2131233987;

    public static final int ic_icn_card = 2131234005;

    /**
     * This blank final becomes 2131234007 in the static block. ic_icn_card above is 2131234005.
     */
    public static final int ic_icon;

    public static final int ic_icon_circle_yass = 2131234008;

    public static final int ic_icon_edit_contact = 2131234009;

    public static final int ic_icon_logo_express = 2131234011;

    /**
     * This blank final is set to 2131234012, between the two other logo entries at 2131234011 and
     * 2131234013.
     */
    public static final int ic_icon_logo_go;

    public static final int ic_icon_logo_market = 2131234013;

    public static final int ic_icon_phone = 2131234014;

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

    /**
     * The launcher background and foreground entries are adjacent constants, 2131234036 and
     * 2131234037.
     */
    public static final int ic_launcher_background = 2131234036;

    public static final int ic_launcher_foreground = 2131234037;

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

    public static final int ic_logo_recaptcha = 2131234063;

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

    public static final int ic_map_pin_range = 2131234083;

    public static final int ic_mastercard = 2131234088;

    public static final int ic_menu = 2131234091;

    public static final int ic_menu_burger = 2131234092;

    public static final int ic_menu_more = 2131234093;

    public static final int ic_message_fill = 2131234095;

    public static final int ic_message_outline = 2131234096;

    /**
     * ic_messanger is blank here and becomes 2131234098 in the static block. ic_messenger just
     * below is a separate constant at 2131234099, so the two spellings lead to different
     * drawables.
     */
    public static final int ic_messanger;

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

    /**
     * This blank final becomes 2131234116, between ic_money_dollar_box at 2131234115 and
     * ic_money_wallet at 2131234117.
     */
    public static final int ic_money_payment_card;

    public static final int ic_money_wallet = 2131234117;

    public static final int ic_money_wallet_outline = 2131234118;

    /**
     * This blank final is set to 2131234119, one below ic_more at 2131234120.
     */
    public static final int ic_montant;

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

    public static final int ic_payment_add = 2131234182;

    public static final int ic_payment_cib = 2131234183;

    public static final int ic_payment_first_use = 2131234184;

    public static final int ic_payment_first_use_illustration = 2131234185;

    public static final int ic_payment_methods = 2131234186;

    public static final int ic_paypal = 2131234188;

    public static final int ic_paypal_added_icon = 2131234189;

    public static final int ic_paypal_removed_icon = 2131234190;

    public static final int ic_peach = 2131234191;

    public static final int ic_percent = 2131234194;

    /**
     * This name, with its triple underscores, is blank here and set to 2131234195 in the static
     * block. ic_person_add_fill below is a different constant, 2131234196.
     */
    public static final int ic_person___add___fill;

    public static final int ic_person_add_fill = 2131234196;

    public static final int ic_person_add_outline = 2131234197;

    public static final int ic_person_fill = 2131234198;

    public static final int ic_person_group_fill = 2131234199;

    public static final int ic_person_group_outline = 2131234200;

    /**
     * This field and ic_person_silhouette below are both blank, set to 2131234201 and 2131234202.
     * ic_personal_info follows at 2131234203, so the run stays unbroken.
     */
    public static final int ic_person_outline;

    public static final int ic_person_silhouette;

    public static final int ic_personal_info = 2131234203;

    public static final int ic_phone = 2131234204;

    public static final int ic_pin = 2131234207;

    public static final int ic_pin_a_b = 2131234208;

    public static final int ic_pin_alt = 2131234209;

    public static final int ic_pin_distance = 2131234212;

    public static final int ic_plus_icon = 2131234218;

    public static final int ic_plus_small = 2131234219;

    public static final int ic_power_on_off = 2131234224;

    public static final int ic_pulse = 2131234235;

    /**
     * ic_qr, ic_qr_code and ic_qrcode are three separate entries, 2131234236, 2131234237 and
     * 2131234238. The spelling decides which one is used.
     */
    public static final int ic_qr = 2131234236;

    public static final int ic_qr_code = 2131234237;

    public static final int ic_qrcode = 2131234238;

    public static final int ic_question = 2131234239;

    public static final int ic_re_order = 2131234241;

    /**
     * The recaptcha entries here, 2131234242 and 2131234243, are distinct from ic_logo_recaptcha
     * at 2131234063 and from icon_recaptcha at 2131234415.
     */
    public static final int ic_recaptcha = 2131234242;

    public static final int ic_recaptcha_logo = 2131234243;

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

    public static final int ic_search_black_24 = 2131234274;

    public static final int ic_send = 2131234281;

    public static final int ic_send_fill = 2131234283;

    /**
     * This blank final becomes 2131234285. ic_send_fill is 2131234283 and ic_send_plane is
     * 2131234286.
     */
    public static final int ic_send_outline;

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

    public static final int ic_site_settings = 2131234310;

    public static final int ic_speaker = 2131234320;

    public static final int ic_speaker_muted = 2131234321;

    public static final int ic_stack = 2131234323;

    public static final int ic_star = 2131234324;

    public static final int ic_star2 = 2131234325;

    public static final int ic_star_fill = 2131234328;

    public static final int ic_star_half = 2131234331;

    public static final int ic_star_half_s = 2131234332;

    public static final int ic_star_outline = 2131234333;

    public static final int ic_star_s = 2131234334;

    public static final int ic_steering = 2131234349;

    public static final int ic_steering_wheel = 2131234350;

    public static final int ic_store = 2131234352;

    public static final int ic_subtract = 2131234355;

    /**
     * This blank final gets 2131234356 in the static block, one below ic_suitcase at 2131234357.
     */
    public static final int ic_success_check;

    public static final int ic_suitcase = 2131234357;

    public static final int ic_takeaway_fill = 2131234360;

    public static final int ic_terms_conditions = 2131234362;

    /**
     * This blank final becomes 2131234363, directly before ic_time_alt at 2131234364.
     */
    public static final int ic_time;

    public static final int ic_time_alt = 2131234364;

    public static final int ic_time_history = 2131234365;

    /**
     * ic_time_history at 2131234365 and this entry at 2131234366 are separate fields. Each name as
     * spelled maps to its own number.
     */
    public static final int ic_time_histroy = 2131234366;

    public static final int ic_time_outline = 2131234367;

    public static final int ic_times = 2131234368;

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

    public static final int ic_upload = 2131234390;

    /**
     * This blank final is set to 2131234391, one below ic_user_add at 2131234392.
     */
    public static final int ic_user;

    public static final int ic_user_add = 2131234392;

    /**
     * ic_visa here is 2131234394. visa further down is 2131235112 and stripe_ic_visa is
     * 2131234970, so the three are different drawables.
     */
    public static final int ic_visa = 2131234394;

    public static final int ic_visibility = 2131234395;

    public static final int ic_volume_mute = 2131234399;

    public static final int ic_volume_up = 2131234400;

    public static final int ic_voucher = 2131234401;

    public static final int ic_voucher_filled = 2131234402;

    public static final int ic_vouchers = 2131234403;

    public static final int ic_wallet = 2131234404;

    public static final int ic_win_points = 2131234407;

    public static final int ic_work = 2131234408;

    public static final int icon_recaptcha = 2131234415;

    public static final int image_voucher = 2131234423;

    public static final int image_voucher_dark = 2131234424;

    /**
     * This blank final becomes 2131234433 in the static block. ic_information_error, at
     * 2131234024, is a different field with a different number.
     */
    public static final int information_error;

    /**
     * After information_error the numbering jumps from 2131234433 to 2131234506 here.
     */
    public static final int m3_appbar_background = 2131234506;

    public static final int m3_avd_hide_password = 2131234507;

    public static final int m3_avd_show_password = 2131234508;

    public static final int m3_password_eye = 2131234510;

    public static final int m3_popupmenu_background_overlay = 2131234511;

    public static final int m3_radiobutton_ripple = 2131234512;

    public static final int m3_selection_control_ripple = 2131234513;

    public static final int m3_tabs_background = 2131234514;

    public static final int m3_tabs_line_indicator = 2131234515;

    public static final int m3_tabs_rounded_line_indicator = 2131234516;

    public static final int m3_tabs_transparent_background = 2131234517;

    /**
     * The thirteen map_icn_ entries take 2131234519 through 2131234531 with no gap.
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
     * The material_ entries from here fill 2131234552 through 2131234561 in order.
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

    public static final int mini_dark_200_circle_shape = 2131234583;

    public static final int money_pin_back = 2131234593;

    public static final int mtrl_bottomsheet_drag_handle = 2131234599;

    /**
     * The ten mtrl_checkbox_button entries take 2131234600 through 2131234609, one each.
     */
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
     * The ten mtrl_switch_thumb entries take 2131234623 through 2131234632. The track and track
     * decoration entries follow at 2131234633 and 2131234634.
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

    public static final int mtrl_switch_track = 2131234633;

    public static final int mtrl_switch_track_decoration = 2131234634;

    public static final int mtrl_tabs_default_indicator = 2131234635;

    public static final int multiple_select_global_list = 2131234637;

    public static final int my_stripe_card_form_view_text_color = 2131234642;

    public static final int myrect = 2131234643;

    public static final int navigation_empty_icon = 2131234647;

    public static final int navigation_icn_arrow_left = 2131234648;

    public static final int navigation_icn_arrow_right = 2131234649;

    /**
     * This blank final becomes 2131234650. navigation_icn_arrow_right is 2131234649 and
     * navigation_icn_burger is 2131234652, so 2131234651 is skipped after it.
     */
    public static final int navigation_icn_back;

    public static final int navigation_icn_burger = 2131234652;

    public static final int navigation_icn_close = 2131234653;

    public static final int navigation_icn_dropdown_up_down = 2131234654;

    public static final int navigation_icn_extra = 2131234655;

    public static final int navigation_icn_home = 2131234656;

    public static final int navigation_icn_home_fill = 2131234657;

    public static final int navigation_icn_logout = 2131234658;

    /**
     * The thirteen notification entries from here take 2131234666 through 2131234678 with no gap.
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

    /**
     * null_ is written with a trailing underscore and holds 2131234682. References must use that
     * exact spelling.
     */
    public static final int null_ = 2131234682;

    public static final int one_select_global_list = 2131234686;

    public static final int others_icn_add_vehicle = 2131234688;

    public static final int others_icn_messenger = 2131234689;

    public static final int others_icn_user_card = 2131234690;

    /**
     * This blank final is set to 2131234720 in the static block. The 37 primary_icn_ entries below
     * then run from 2131234721 to 2131234757 without a gap.
     */
    public static final int primary_background;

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

    public static final int progress = 2131234759;

    public static final int red_button_selector = 2131234778;

    /**
     * rounded_back_corner is 2131234789, and the rounded_circle entries take 2131234791 through
     * 2131234795, so 2131234790 is skipped.
     */
    public static final int rounded_back_corner = 2131234789;

    public static final int rounded_circle = 2131234791;

    public static final int rounded_circle_card = 2131234792;

    public static final int rounded_circle_grey = 2131234793;

    public static final int rounded_circle_solid = 2131234794;

    public static final int rounded_circle_solid_swip = 2131234795;

    public static final int secondary_button_selector = 2131234807;

    public static final int shape_button = 2131234816;

    public static final int shape_circle_button = 2131234817;

    public static final int shape_rounded = 2131234818;

    public static final int stripe_card_form_view_text_input_layout_background = 2131234847;

    public static final int stripe_card_progress_background = 2131234848;

    public static final int stripe_google_pay_mark = 2131234853;

    public static final int stripe_ic_add_black_32dp = 2131234854;

    public static final int stripe_ic_amex = 2131234857;

    public static final int stripe_ic_amex_template_32 = 2131234858;

    /**
     * The 35 stripe_ic_bank entries from here fill 2131234860 through 2131234894 in the order
     * listed.
     */
    public static final int stripe_ic_bank = 2131234860;

    public static final int stripe_ic_bank_affin = 2131234861;

    public static final int stripe_ic_bank_alliance = 2131234862;

    public static final int stripe_ic_bank_ambank = 2131234863;

    public static final int stripe_ic_bank_becs = 2131234864;

    public static final int stripe_ic_bank_boa = 2131234865;

    public static final int stripe_ic_bank_bsn = 2131234866;

    public static final int stripe_ic_bank_capitalone = 2131234867;

    public static final int stripe_ic_bank_cimb = 2131234868;

    public static final int stripe_ic_bank_citi = 2131234869;

    public static final int stripe_ic_bank_compass = 2131234870;

    public static final int stripe_ic_bank_error = 2131234871;

    public static final int stripe_ic_bank_generic = 2131234872;

    public static final int stripe_ic_bank_hong_leong = 2131234873;

    public static final int stripe_ic_bank_hsbc = 2131234874;

    public static final int stripe_ic_bank_islam = 2131234875;

    public static final int stripe_ic_bank_kfh = 2131234876;

    public static final int stripe_ic_bank_maybank = 2131234877;

    public static final int stripe_ic_bank_morganchase = 2131234878;

    public static final int stripe_ic_bank_muamalat = 2131234879;

    public static final int stripe_ic_bank_nfcu = 2131234880;

    public static final int stripe_ic_bank_ocbc = 2131234881;

    public static final int stripe_ic_bank_pnc = 2131234882;

    public static final int stripe_ic_bank_public = 2131234883;

    public static final int stripe_ic_bank_raykat = 2131234884;

    public static final int stripe_ic_bank_rhb = 2131234885;

    public static final int stripe_ic_bank_standard_chartered = 2131234886;

    public static final int stripe_ic_bank_stripe = 2131234887;

    public static final int stripe_ic_bank_suntrust = 2131234888;

    public static final int stripe_ic_bank_svb = 2131234889;

    public static final int stripe_ic_bank_td = 2131234890;

    public static final int stripe_ic_bank_uob = 2131234891;

    public static final int stripe_ic_bank_usaa = 2131234892;

    public static final int stripe_ic_bank_usbank = 2131234893;

    public static final int stripe_ic_bank_wellsfargo = 2131234894;

    public static final int stripe_ic_cartebancaire = 2131234897;

    public static final int stripe_ic_cartebancaire_template_32 = 2131234898;

    public static final int stripe_ic_checkmark = 2131234904;

    public static final int stripe_ic_checkmark_tinted = 2131234905;

    public static final int stripe_ic_clear = 2131234907;

    public static final int stripe_ic_cvc = 2131234909;

    public static final int stripe_ic_cvc_amex = 2131234910;

    public static final int stripe_ic_delete_symbol = 2131234911;

    public static final int stripe_ic_diners = 2131234912;

    public static final int stripe_ic_diners_template_32 = 2131234913;

    public static final int stripe_ic_discover = 2131234914;

    public static final int stripe_ic_discover_template_32 = 2131234915;

    public static final int stripe_ic_error = 2131234917;

    public static final int stripe_ic_error_amex = 2131234918;

    public static final int stripe_ic_jcb = 2131234919;

    public static final int stripe_ic_jcb_template_32 = 2131234920;

    public static final int stripe_ic_mastercard = 2131234924;

    public static final int stripe_ic_mastercard_template_32 = 2131234925;

    /**
     * The 18 paymentsheet entries from here take 2131234926 through 2131234943 with no gap.
     */
    public static final int stripe_ic_paymentsheet_add_dark = 2131234926;

    public static final int stripe_ic_paymentsheet_add_light = 2131234927;

    public static final int stripe_ic_paymentsheet_back = 2131234928;

    public static final int stripe_ic_paymentsheet_card_amex = 2131234929;

    public static final int stripe_ic_paymentsheet_card_dinersclub = 2131234930;

    public static final int stripe_ic_paymentsheet_card_discover = 2131234931;

    public static final int stripe_ic_paymentsheet_card_jcb = 2131234932;

    public static final int stripe_ic_paymentsheet_card_mastercard = 2131234933;

    public static final int stripe_ic_paymentsheet_card_unionpay = 2131234934;

    public static final int stripe_ic_paymentsheet_card_unknown = 2131234935;

    public static final int stripe_ic_paymentsheet_card_visa = 2131234936;

    public static final int stripe_ic_paymentsheet_close = 2131234937;

    public static final int stripe_ic_paymentsheet_ctil_chevron = 2131234938;

    public static final int stripe_ic_paymentsheet_ctil_chevron_down = 2131234939;

    public static final int stripe_ic_paymentsheet_ctil_chevron_up = 2131234940;

    public static final int stripe_ic_paymentsheet_googlepay_primary_button_checkmark = 2131234941;

    public static final int stripe_ic_paymentsheet_googlepay_primary_button_lock = 2131234942;

    public static final int stripe_ic_paymentsheet_link = 2131234943;

    /**
     * After stripe_ic_paymentsheet_link at 2131234943 the numbering jumps to 2131234961 here, so
     * 17 numbers are held by no field.
     */
    public static final int stripe_ic_paymentsheet_polling_failure = 2131234961;

    public static final int stripe_ic_trash = 2131234966;

    public static final int stripe_ic_unionpay = 2131234967;

    public static final int stripe_ic_unionpay_template_32 = 2131234968;

    public static final int stripe_ic_unknown = 2131234969;

    public static final int stripe_ic_visa = 2131234970;

    public static final int stripe_ic_visa_template_32 = 2131234971;

    public static final int stripe_link_mark = 2131234985;

    public static final int stripe_paymentsheet_testmode_background = 2131234987;

    public static final int stripe_simple_button_background = 2131234989;

    public static final int stroke_corner = 2131234990;

    /**
     * From stroke_corner at 2131234990 the numbering jumps to 2131235070 here, skipping 79 values.
     */
    public static final int test_level_drawable = 2131235070;

    public static final int text_handle = 2131235071;

    public static final int text_view_selector = 2131235072;

    public static final int toolbar_circle_shape = 2131235082;

    public static final int tooltip_frame_dark = 2131235083;

    public static final int tooltip_frame_light = 2131235084;

    public static final int transparent_red_selector = 2131235087;

    public static final int transparent_selector = 2131235088;

    public static final int unselect_global_list = 2131235101;

    public static final int visa = 2131235112;

    public static final int wad_of_money = 2131235115;

    public static final int white_text_color_for_buttons = 2131235119;

    /**
     * This name breaks the alphabetical order of the list, but its value, 2131235127, is still
     * above white_text_color_for_buttons at 2131235119. It is the highest number in the class.
     */
    public static final int melrivo_ui_close_container_bg = 2131235127;

    static {
        // Assigns the 32 blank finals declared above. None of these statements reads another
        // field, so their order inside the block does not change any value. The block runs once,
        // when the class is initialized.
        action_icn_cross = 2131232714;
        action_icn_loading = 2131232716;
        // This assignment is the only place flag_algeria gets its value. If it were removed, the
        // class would not compile, because the field is final and has no initializer.
        flag_algeria = 2131233197;
        ic_arrow_chevron_right = 2131233618;
        ic_avatar = 2131233658;
        ic_baseline_history_24 = 2131233674;
        ic_baseline_keyboard_arrow_down_24 = 2131233675;
        ic_baseline_qr_code_scanner_24 = 2131233676;
        // ic_check becomes 2131233735 here. Code in another class that reads it gets whatever this
        // line sets when it runs, not a number copied in at compile time.
        ic_check = 2131233735;
        ic_close_small = 2131233771;
        ic_delete = 2131233804;
        ic_dollar = 2131233826;
        ic_drop_down = 2131233833;
        ic_empty_offer = 2131233844;
        ic_envoyer = 2131233846;
        ic_flag_fill = 2131233946;
        ic_gps = 2131233965;
        ic_icon = 2131234007;
        ic_icon_logo_go = 2131234012;
        // This sets the misspelled messenger field to 2131234098. Keep it distinct from
        // ic_messenger's 2131234099.
        ic_messanger = 2131234098;
        ic_money_payment_card = 2131234116;
        ic_montant = 2131234119;
        // The field with the triple-underscore name gets 2131234195 here, one below
        // ic_person_add_fill.
        ic_person___add___fill = 2131234195;
        ic_person_outline = 2131234201;
        ic_person_silhouette = 2131234202;
        ic_send_outline = 2131234285;
        ic_success_check = 2131234356;
        ic_time = 2131234363;
        ic_user = 2131234391;
        // information_error is set to 2131234433 here. That is well above the nearby declared
        // fields, so it does not follow their spacing.
        information_error = 2131234433;
        navigation_icn_back = 2131234650;
        // This is the last assignment, giving primary_background 2131234720, one below
        // primary_icn_activity at 2131234721.
        primary_background = 2131234720;
    }
}
