/*
 * Holds a flat table of named int constants that other code reads through the class name. The
 * class has no methods, no instance state and nothing that changes once the class is initialized.
 * Most fields get a literal at their declaration, which makes them constant variables: the number
 * is copied into any class that refers to them when that class is compiled. The last fourteen
 * fields are blank finals set in the static initializer, so their values are read at run time, and
 * the first such read from another class initializes this one. Values run from 2131165184 to
 * 2131167092 with gaps, and declaration order does not always match value order.
 */
package com.melrivo.darkstore;

/**
 * Being final, the class cannot be extended. Every member is static, so all access goes through
 * the class name, and an instance would carry no state of its own.
 */
public final class DimensionIds {
  /**
   * Smallest value in the table and the first of eighteen fields one value apart, ending at
   * 2131165201. Value order follows the spelling of the names, not the number word inside them:
   * SPfifteen is 2131165185, one above SPeighteen.
   */
  public static final int SPeighteen = 2131165184;

  public static final int SPfifteen = 2131165185;

  public static final int SPnineteen = 2131165186;

  /**
   * SPseventeen is 2131165187, below SPsixteen at 2131165188, for the same reason: "se" sorts
   * before "si", whatever the numbers the words name.
   */
  public static final int SPseventeen = 2131165187;

  public static final int SPsixteen = 2131165188;

  /**
   * The thirty names come before the twenty names because "th" sorts before "tw". SPthirty is
   * 2131165189, while SPtwenty is 2131165192, three values higher.
   */
  public static final int SPthirty = 2131165189;

  public static final int SPthirty1 = 2131165190;

  public static final int SPthirty2 = 2131165191;

  /**
   * The twenty names fill ten consecutive values, 2131165192 through 2131165201. The bare name
   * comes first, then SPtwenty1 to SPtwenty9 each one higher than the last.
   */
  public static final int SPtwenty = 2131165192;

  public static final int SPtwenty1 = 2131165193;

  public static final int SPtwenty2 = 2131165194;

  public static final int SPtwenty3 = 2131165195;

  public static final int SPtwenty4 = 2131165196;

  public static final int SPtwenty5 = 2131165197;

  public static final int SPtwenty6 = 2131165198;

  public static final int SPtwenty7 = 2131165199;

  public static final int SPtwenty8 = 2131165200;

  /**
   * Last value of the first run. The next field jumps to 2131165962, a gap of 761, so a field's
   * value cannot be worked out from the one declared before it.
   */
  public static final int SPtwenty9 = 2131165201;

  /**
   * Opens a run of 81 fields one value apart, from 2131165962 to 2131166042. Each is a
   * literal-initialized static final int, so a class that reads one keeps its own copy of the
   * number; a changed value reaches that class only once it is compiled again.
   */
  public static final int abc_action_bar_content_inset_material = 2131165962;

  public static final int abc_action_bar_content_inset_with_nav = 2131165963;

  public static final int abc_action_bar_default_height_material = 2131165964;

  public static final int abc_action_bar_default_padding_end_material = 2131165965;

  public static final int abc_action_bar_default_padding_start_material = 2131165966;

  public static final int abc_action_bar_elevation_material = 2131165967;

  public static final int abc_action_bar_icon_vertical_padding_material = 2131165968;

  public static final int abc_action_bar_overflow_padding_end_material = 2131165969;

  public static final int abc_action_bar_overflow_padding_start_material = 2131165970;

  public static final int abc_action_bar_stacked_max_height = 2131165971;

  public static final int abc_action_bar_stacked_tab_max_width = 2131165972;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165973;

  public static final int abc_action_bar_subtitle_top_margin_material = 2131165974;

  public static final int abc_action_button_min_height_material = 2131165975;

  public static final int abc_action_button_min_width_material = 2131165976;

  public static final int abc_action_button_min_width_overflow_material = 2131165977;

  public static final int abc_alert_dialog_button_bar_height = 2131165978;

  public static final int abc_alert_dialog_button_dimen = 2131165979;

  public static final int abc_button_inset_horizontal_material = 2131165980;

  public static final int abc_button_inset_vertical_material = 2131165981;

  public static final int abc_button_padding_horizontal_material = 2131165982;

  public static final int abc_button_padding_vertical_material = 2131165983;

  public static final int abc_cascading_menus_min_smallest_width = 2131165984;

  /**
   * The name is mixed case and is used as it stands. Its value, 2131165985, sits between
   * abc_cascading_menus_min_smallest_width (2131165984) and abc_control_corner_material
   * (2131165986), because "config" sorts before "control".
   */
  public static final int abc_config_prefDialogWidth = 2131165985;

  public static final int abc_control_corner_material = 2131165986;

  public static final int abc_control_inset_material = 2131165987;

  public static final int abc_control_padding_material = 2131165988;

  public static final int abc_dialog_corner_radius_material = 2131165989;

  public static final int abc_dialog_fixed_height_major = 2131165990;

  public static final int abc_dialog_fixed_height_minor = 2131165991;

  public static final int abc_dialog_fixed_width_major = 2131165992;

  public static final int abc_dialog_fixed_width_minor = 2131165993;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165994;

  public static final int abc_dialog_list_padding_top_no_title = 2131165995;

  public static final int abc_dialog_min_width_major = 2131165996;

  public static final int abc_dialog_min_width_minor = 2131165997;

  public static final int abc_dialog_padding_material = 2131165998;

  public static final int abc_dialog_padding_top_material = 2131165999;

  public static final int abc_dialog_title_divider_material = 2131166000;

  /**
   * The dark and light pair take adjacent values, 2131166001 and 2131166002, with dark first since
   * "d" sorts before "l".
   */
  public static final int abc_disabled_alpha_material_dark = 2131166001;

  public static final int abc_disabled_alpha_material_light = 2131166002;

  public static final int abc_dropdownitem_icon_width = 2131166003;

  public static final int abc_dropdownitem_text_padding_left = 2131166004;

  public static final int abc_dropdownitem_text_padding_right = 2131166005;

  public static final int abc_edit_text_inset_bottom_material = 2131166006;

  public static final int abc_edit_text_inset_horizontal_material = 2131166007;

  public static final int abc_edit_text_inset_top_material = 2131166008;

  public static final int abc_floating_window_z = 2131166009;

  public static final int abc_list_item_height_large_material = 2131166010;

  public static final int abc_list_item_height_material = 2131166011;

  public static final int abc_list_item_height_small_material = 2131166012;

  public static final int abc_list_item_padding_horizontal_material = 2131166013;

  public static final int abc_panel_menu_list_width = 2131166014;

  public static final int abc_progress_bar_height_material = 2131166015;

  public static final int abc_search_view_preferred_height = 2131166016;

  public static final int abc_search_view_preferred_width = 2131166017;

  public static final int abc_seekbar_track_background_height_material = 2131166018;

  public static final int abc_seekbar_track_progress_height_material = 2131166019;

  public static final int abc_select_dialog_padding_start_material = 2131166020;

  public static final int abc_star_big = 2131166021;

  public static final int abc_star_medium = 2131166022;

  public static final int abc_star_small = 2131166023;

  public static final int abc_switch_padding = 2131166024;

  /**
   * Body, button, caption and display names keep to spelling order. display_1 through display_4
   * therefore take the four consecutive values 2131166029 to 2131166032.
   */
  public static final int abc_text_size_body_1_material = 2131166025;

  public static final int abc_text_size_body_2_material = 2131166026;

  public static final int abc_text_size_button_material = 2131166027;

  public static final int abc_text_size_caption_material = 2131166028;

  public static final int abc_text_size_display_1_material = 2131166029;

  public static final int abc_text_size_display_2_material = 2131166030;

  public static final int abc_text_size_display_3_material = 2131166031;

  public static final int abc_text_size_display_4_material = 2131166032;

  public static final int abc_text_size_headline_material = 2131166033;

  public static final int abc_text_size_large_material = 2131166034;

  public static final int abc_text_size_medium_material = 2131166035;

  public static final int abc_text_size_menu_header_material = 2131166036;

  public static final int abc_text_size_menu_material = 2131166037;

  public static final int abc_text_size_small_material = 2131166038;

  public static final int abc_text_size_subhead_material = 2131166039;

  public static final int abc_text_size_subtitle_material_toolbar = 2131166040;

  public static final int abc_text_size_title_material = 2131166041;

  /**
   * Closes the 81-field run at 2131166042. No field in this class holds 2131166043 to 2131166045,
   * since the next field is 2131166046.
   */
  public static final int abc_text_size_title_material_toolbar = 2131166042;

  /**
   * Stands alone at 2131166046. The button fields that follow jump ahead to 2131166061.
   */
  public static final int appcompat_dialog_background_inset = 2131166046;

  /**
   * The five button fields run from 2131166061 to 2131166065.
   */
  public static final int button_drawable_left_padding = 2131166061;

  public static final int button_drawable_right_padding = 2131166062;

  public static final int button_height = 2131166063;

  public static final int button_margin = 2131166064;

  public static final int button_width = 2131166065;

  /**
   * The five cardview fields run from 2131166067 to 2131166071, and no field here holds
   * 2131166066.
   */
  public static final int cardview_compat_inset_shadow = 2131166067;

  public static final int cardview_corners = 2131166068;

  public static final int cardview_default_elevation = 2131166069;

  public static final int cardview_default_radius = 2131166070;

  public static final int cardview_height = 2131166071;

  /**
   * Declared after the cardview fields yet lower in value. These three, 2131166056 to 2131166058,
   * fall between appcompat_dialog_background_inset (2131166046) and button_drawable_left_padding
   * (2131166061), so position in the file cannot be used to find a value's neighbours.
   */
  public static final int bottom_padding_for_cart_info = 2131166056;

  public static final int bottom_sheet_corner_radius = 2131166057;

  public static final int bottom_sheet_top_padding = 2131166058;

  /**
   * Its value, 2131166073, skips 2131166072 after cardview_height (2131166071). The compat fields
   * resume at 2131166094.
   */
  public static final int clock_face_margin_start = 2131166073;

  /**
   * The seven compat fields run from 2131166094 to 2131166100.
   */
  public static final int compat_button_inset_horizontal_material = 2131166094;

  public static final int compat_button_inset_vertical_material = 2131166095;

  public static final int compat_button_padding_horizontal_material = 2131166096;

  public static final int compat_button_padding_vertical_material = 2131166097;

  public static final int compat_control_corner_material = 2131166098;

  public static final int compat_notification_large_icon_max_height = 2131166099;

  public static final int compat_notification_large_icon_max_width = 2131166100;

  /**
   * date_picker_limit_text_height (2131166101) and def_drawer_elevation (2131166102) continue
   * straight on from the compat run.
   */
  public static final int date_picker_limit_text_height = 2131166101;

  public static final int def_drawer_elevation = 2131166102;

  /**
   * Opens the design run of 48 consecutive values, from 2131166103 to
   * design_textinput_caption_translate_y at 2131166150.
   */
  public static final int design_appbar_elevation = 2131166103;

  public static final int design_bottom_navigation_active_item_max_width = 2131166104;

  public static final int design_bottom_navigation_active_item_min_width = 2131166105;

  public static final int design_bottom_navigation_active_text_size = 2131166106;

  public static final int design_bottom_navigation_elevation = 2131166107;

  public static final int design_bottom_navigation_height = 2131166108;

  public static final int design_bottom_navigation_icon_size = 2131166109;

  public static final int design_bottom_navigation_item_max_width = 2131166110;

  public static final int design_bottom_navigation_item_min_width = 2131166111;

  public static final int design_bottom_navigation_label_padding = 2131166112;

  public static final int design_bottom_navigation_margin = 2131166113;

  public static final int design_bottom_navigation_shadow_height = 2131166114;

  public static final int design_bottom_navigation_text_size = 2131166115;

  public static final int design_bottom_sheet_elevation = 2131166116;

  public static final int design_bottom_sheet_modal_elevation = 2131166117;

  public static final int design_bottom_sheet_peek_height_min = 2131166118;

  public static final int design_fab_border_width = 2131166119;

  public static final int design_fab_elevation = 2131166120;

  public static final int design_fab_image_size = 2131166121;

  public static final int design_fab_size_mini = 2131166122;

  public static final int design_fab_size_normal = 2131166123;

  public static final int design_fab_translation_z_hovered_focused = 2131166124;

  public static final int design_fab_translation_z_pressed = 2131166125;

  public static final int design_navigation_elevation = 2131166126;

  public static final int design_navigation_icon_padding = 2131166127;

  public static final int design_navigation_icon_size = 2131166128;

  public static final int design_navigation_item_horizontal_padding = 2131166129;

  public static final int design_navigation_item_icon_padding = 2131166130;

  public static final int design_navigation_item_vertical_padding = 2131166131;

  public static final int design_navigation_max_width = 2131166132;

  public static final int design_navigation_padding_bottom = 2131166133;

  public static final int design_navigation_separator_vertical_padding = 2131166134;

  public static final int design_snackbar_action_inline_max_width = 2131166135;

  public static final int design_snackbar_action_text_color_alpha = 2131166136;

  public static final int design_snackbar_background_corner_radius = 2131166137;

  public static final int design_snackbar_elevation = 2131166138;

  public static final int design_snackbar_extra_spacing_horizontal = 2131166139;

  public static final int design_snackbar_max_width = 2131166140;

  public static final int design_snackbar_min_width = 2131166141;

  public static final int design_snackbar_padding_horizontal = 2131166142;

  public static final int design_snackbar_padding_vertical = 2131166143;

  public static final int design_snackbar_padding_vertical_2lines = 2131166144;

  public static final int design_snackbar_text_size = 2131166145;

  public static final int design_tab_max_width = 2131166146;

  public static final int design_tab_scrollable_min_width = 2131166147;

  public static final int design_tab_text_size = 2131166148;

  /**
   * The _2line variant takes the value right after its base: design_tab_text_size is 2131166148
   * and this one is 2131166149.
   */
  public static final int design_tab_text_size_2line = 2131166149;

  public static final int design_textinput_caption_translate_y = 2131166150;

  /**
   * The name is used as spelled. Its value, 2131166151, follows the design run with no gap.
   */
  public static final int destination_lis_item_icon_size = 2131166151;

  /**
   * The dark and light pair take 2131166152 and 2131166153. The fastscroll fields then jump to
   * 2131166164, leaving ten values that no field here holds.
   */
  public static final int disabled_alpha_material_dark = 2131166152;

  public static final int disabled_alpha_material_light = 2131166153;

  /**
   * The three fastscroll fields run from 2131166164 to 2131166166.
   */
  public static final int fastscroll_default_thickness = 2131166164;

  public static final int fastscroll_margin = 2131166165;

  public static final int fastscroll_minimum_range = 2131166166;

  /**
   * for_you_item_height and for_you_item_width take 2131166167 and 2131166168. No field here holds
   * 2131166169, since highlight_alpha_material_colored is 2131166170.
   */
  public static final int for_you_item_height = 2131166167;

  public static final int for_you_item_width = 2131166168;

  public static final int highlight_alpha_material_colored = 2131166170;

  public static final int highlight_alpha_material_dark = 2131166171;

  public static final int highlight_alpha_material_light = 2131166172;

  /**
   * The four hint fields run from 2131166173 to 2131166176, the pressed pair after the plain pair.
   */
  public static final int hint_alpha_material_dark = 2131166173;

  public static final int hint_alpha_material_light = 2131166174;

  public static final int hint_pressed_alpha_material_dark = 2131166175;

  public static final int hint_pressed_alpha_material_light = 2131166176;

  /**
   * icon_height is 2131166179, three above hint_pressed_alpha_material_light (2131166176). The two
   * values between are assigned in the static initializer, to home_product_item_height
   * (2131166177) and home_product_item_width (2131166178).
   */
  public static final int icon_height = 2131166179;

  public static final int icon_width = 2131166180;

  /**
   * The item_global_list fields start at 2131166182, so no field here holds 2131166181.
   */
  public static final int item_global_list_height = 2131166182;

  public static final int item_global_list_margin = 2131166183;

  public static final int item_global_list_radius = 2131166184;

  /**
   * The three item_touch_helper fields run from 2131166185 to 2131166187. line_spacing_7x follows
   * at 2131166188.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166185;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166186;

  public static final int item_touch_helper_swipe_escape_velocity = 2131166187;

  public static final int line_spacing_7x = 2131166188;

  /**
   * The seven m3_alert_dialog fields run from 2131166189 to 2131166195. The m3_appbar fields
   * continue at once from 2131166196 to 2131166203.
   */
  public static final int m3_alert_dialog_action_bottom_padding = 2131166189;

  public static final int m3_alert_dialog_action_top_padding = 2131166190;

  public static final int m3_alert_dialog_corner_size = 2131166191;

  public static final int m3_alert_dialog_elevation = 2131166192;

  public static final int m3_alert_dialog_icon_margin = 2131166193;

  public static final int m3_alert_dialog_icon_size = 2131166194;

  public static final int m3_alert_dialog_title_bottom_margin = 2131166195;

  public static final int m3_appbar_expanded_title_margin_bottom = 2131166196;

  public static final int m3_appbar_expanded_title_margin_horizontal = 2131166197;

  public static final int m3_appbar_scrim_height_trigger = 2131166198;

  public static final int m3_appbar_scrim_height_trigger_large = 2131166199;

  public static final int m3_appbar_scrim_height_trigger_medium = 2131166200;

  public static final int m3_appbar_size_compact = 2131166201;

  public static final int m3_appbar_size_large = 2131166202;

  public static final int m3_appbar_size_medium = 2131166203;

  /**
   * The badge offsets are not consecutive: 2131166211, 2131166214, 2131166215 and 2131166218. No
   * field here holds the values between them, or 2131166204 to 2131166210 before them.
   */
  public static final int m3_badge_horizontal_offset = 2131166211;

  public static final int m3_badge_vertical_offset = 2131166214;

  public static final int m3_badge_with_text_horizontal_offset = 2131166215;

  public static final int m3_badge_with_text_vertical_offset = 2131166218;

  /**
   * The six bottom-nav fields run from 2131166220 to 2131166225. The bottom sheet pair then
   * resumes at 2131166227.
   */
  public static final int m3_bottom_nav_item_active_indicator_height = 2131166220;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166221;

  public static final int m3_bottom_nav_item_active_indicator_width = 2131166222;

  public static final int m3_bottom_nav_item_padding_bottom = 2131166223;

  public static final int m3_bottom_nav_item_padding_top = 2131166224;

  public static final int m3_bottom_nav_min_height = 2131166225;

  public static final int m3_bottom_sheet_elevation = 2131166227;

  public static final int m3_bottom_sheet_modal_elevation = 2131166228;

  /**
   * The three bottomappbar cradle fields run from 2131166229 to 2131166231.
   */
  public static final int m3_bottomappbar_fab_cradle_margin = 2131166229;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166230;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131166231;

  /**
   * The m3_btn fields take 25 consecutive values, 2131166235 to 2131166259. No field here holds
   * 2131166232 to 2131166234 before them.
   */
  public static final int m3_btn_dialog_btn_min_width = 2131166235;

  public static final int m3_btn_dialog_btn_spacing = 2131166236;

  public static final int m3_btn_disabled_elevation = 2131166237;

  public static final int m3_btn_disabled_translation_z = 2131166238;

  public static final int m3_btn_elevated_btn_elevation = 2131166239;

  public static final int m3_btn_elevation = 2131166240;

  public static final int m3_btn_icon_btn_padding_left = 2131166241;

  public static final int m3_btn_icon_btn_padding_right = 2131166242;

  public static final int m3_btn_icon_only_default_padding = 2131166243;

  public static final int m3_btn_icon_only_default_size = 2131166244;

  public static final int m3_btn_icon_only_icon_padding = 2131166245;

  public static final int m3_btn_icon_only_min_width = 2131166246;

  public static final int m3_btn_inset = 2131166247;

  public static final int m3_btn_max_width = 2131166248;

  public static final int m3_btn_padding_bottom = 2131166249;

  public static final int m3_btn_padding_left = 2131166250;

  public static final int m3_btn_padding_right = 2131166251;

  public static final int m3_btn_padding_top = 2131166252;

  public static final int m3_btn_stroke_size = 2131166253;

  public static final int m3_btn_text_btn_icon_padding_left = 2131166254;

  public static final int m3_btn_text_btn_icon_padding_right = 2131166255;

  public static final int m3_btn_text_btn_padding_left = 2131166256;

  public static final int m3_btn_text_btn_padding_right = 2131166257;

  public static final int m3_btn_translation_z_base = 2131166258;

  public static final int m3_btn_translation_z_hovered = 2131166259;

  /**
   * m3_card_dragged_z is 2131166261 and m3_card_elevated_dragged_z is 2131166263, so 2131166262 is
   * held by no field here. The remaining card fields run on to 2131166268.
   */
  public static final int m3_card_dragged_z = 2131166261;

  public static final int m3_card_elevated_dragged_z = 2131166263;

  public static final int m3_card_elevated_elevation = 2131166264;

  public static final int m3_card_elevated_hovered_z = 2131166265;

  public static final int m3_card_elevation = 2131166266;

  public static final int m3_card_hovered_z = 2131166267;

  public static final int m3_card_stroke_width = 2131166268;

  /**
   * The m3_chip fields take 2131166275 to 2131166281, leaving 2131166269 to 2131166274 unused by
   * any field here.
   */
  public static final int m3_chip_checked_hovered_translation_z = 2131166275;

  public static final int m3_chip_corner_size = 2131166276;

  public static final int m3_chip_disabled_translation_z = 2131166277;

  public static final int m3_chip_dragged_translation_z = 2131166278;

  public static final int m3_chip_elevated_elevation = 2131166279;

  public static final int m3_chip_hovered_translation_z = 2131166280;

  public static final int m3_chip_icon_size = 2131166281;

  /**
   * At 2131166455 this is 174 above m3_chip_icon_size (2131166281), the widest gap between m3
   * fields next to each other in value.
   */
  public static final int m3_datepicker_elevation = 2131166455;

  public static final int m3_divider_heavy_thickness = 2131166456;

  /**
   * The six extended FAB fields run from 2131166457 to 2131166462. The plain FAB fields follow
   * from 2131166463 to 2131166466.
   */
  public static final int m3_extended_fab_bottom_padding = 2131166457;

  public static final int m3_extended_fab_end_padding = 2131166458;

  public static final int m3_extended_fab_icon_padding = 2131166459;

  public static final int m3_extended_fab_min_height = 2131166460;

  public static final int m3_extended_fab_start_padding = 2131166461;

  public static final int m3_extended_fab_top_padding = 2131166462;

  public static final int m3_fab_border_width = 2131166463;

  public static final int m3_fab_corner_size = 2131166464;

  public static final int m3_fab_translation_z_hovered_focused = 2131166465;

  public static final int m3_fab_translation_z_pressed = 2131166466;

  public static final int m3_large_fab_max_image_size = 2131166467;

  public static final int m3_large_fab_size = 2131166468;

  /**
   * m3_menu_elevation is 2131166470, one past m3_large_fab_size (2131166468), so 2131166469 is
   * skipped.
   */
  public static final int m3_menu_elevation = 2131166470;

  public static final int m3_navigation_drawer_layout_corner_size = 2131166471;

  /**
   * The navigation item fields start at 2131166473, skipping 2131166472, and run without a break
   * to the rail default width at 2131166482.
   */
  public static final int m3_navigation_item_horizontal_padding = 2131166473;

  public static final int m3_navigation_item_icon_padding = 2131166474;

  public static final int m3_navigation_item_shape_inset_bottom = 2131166475;

  public static final int m3_navigation_item_shape_inset_end = 2131166476;

  public static final int m3_navigation_item_shape_inset_start = 2131166477;

  public static final int m3_navigation_item_shape_inset_top = 2131166478;

  public static final int m3_navigation_item_vertical_padding = 2131166479;

  public static final int m3_navigation_menu_divider_horizontal_padding = 2131166480;

  public static final int m3_navigation_menu_headline_horizontal_padding = 2131166481;

  public static final int m3_navigation_rail_default_width = 2131166482;

  /**
   * The rail item fields hold 2131166485 to 2131166489. The padding-top field is 2131166491,
   * skipping 2131166490.
   */
  public static final int m3_navigation_rail_item_active_indicator_height = 2131166485;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166486;

  public static final int m3_navigation_rail_item_active_indicator_width = 2131166487;

  public static final int m3_navigation_rail_item_min_height = 2131166488;

  public static final int m3_navigation_rail_item_padding_bottom = 2131166489;

  public static final int m3_navigation_rail_item_padding_top = 2131166491;

  /**
   * The five ripple alpha fields run from 2131166493 to 2131166497. m3_slider_thumb_elevation then
   * jumps to 2131166516.
   */
  public static final int m3_ripple_default_alpha = 2131166493;

  public static final int m3_ripple_focused_alpha = 2131166494;

  public static final int m3_ripple_hovered_alpha = 2131166495;

  public static final int m3_ripple_pressed_alpha = 2131166496;

  public static final int m3_ripple_selectable_pressed_alpha = 2131166497;

  public static final int m3_slider_thumb_elevation = 2131166516;

  public static final int m3_snackbar_action_text_color_alpha = 2131166519;

  public static final int m3_snackbar_margin = 2131166520;

  /**
   * level0 through level5 take six consecutive values, 2131166521 to 2131166526.
   */
  public static final int m3_sys_elevation_level0 = 2131166521;

  public static final int m3_sys_elevation_level1 = 2131166522;

  public static final int m3_sys_elevation_level2 = 2131166523;

  public static final int m3_sys_elevation_level3 = 2131166524;

  public static final int m3_sys_elevation_level4 = 2131166525;

  public static final int m3_sys_elevation_level5 = 2131166526;

  /**
   * The easing fields fill 36 consecutive values, 2131166527 to 2131166562: four per curve, in x1,
   * x2, y1, y2 order, with the curves in spelling order. For example, legacy_accelerate_control_x1
   * (2131166535) comes before legacy_control_x1 (2131166539) because "a" sorts before "c".
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166527;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166528;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166529;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166530;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166531;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166532;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166533;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166534;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166535;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166536;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166537;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166538;

  /**
   * The bare legacy curve sits between its accelerate and decelerate variants, at 2131166539 to
   * 2131166542. The same happens for standard, at 2131166555 to 2131166558.
   */
  public static final int m3_sys_motion_easing_legacy_control_x1 = 2131166539;

  public static final int m3_sys_motion_easing_legacy_control_x2 = 2131166540;

  public static final int m3_sys_motion_easing_legacy_control_y1 = 2131166541;

  public static final int m3_sys_motion_easing_legacy_control_y2 = 2131166542;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166543;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166544;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166545;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166546;

  public static final int m3_sys_motion_easing_linear_control_x1 = 2131166547;

  public static final int m3_sys_motion_easing_linear_control_x2 = 2131166548;

  public static final int m3_sys_motion_easing_linear_control_y1 = 2131166549;

  public static final int m3_sys_motion_easing_linear_control_y2 = 2131166550;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166551;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166552;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166553;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166554;

  public static final int m3_sys_motion_easing_standard_control_x1 = 2131166555;

  public static final int m3_sys_motion_easing_standard_control_x2 = 2131166556;

  public static final int m3_sys_motion_easing_standard_control_y1 = 2131166557;

  public static final int m3_sys_motion_easing_standard_control_y2 = 2131166558;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166559;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166560;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166561;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166562;

  /**
   * The four state opacities take 2131166563 to 2131166566. The timepicker pair continues at
   * 2131166567 and 2131166568.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 2131166563;

  public static final int m3_sys_state_focus_state_layer_opacity = 2131166564;

  public static final int m3_sys_state_hover_state_layer_opacity = 2131166565;

  public static final int m3_sys_state_pressed_state_layer_opacity = 2131166566;

  public static final int m3_timepicker_display_stroke_width = 2131166567;

  public static final int m3_timepicker_window_elevation = 2131166568;

  /**
   * The material clock fields have gaps: 2131166572, then 2131166574 to 2131166579, then
   * 2131166582 and 2131166583. No field here holds 2131166571, 2131166573, 2131166580, 2131166581
   * or 2131166584.
   */
  public static final int material_bottom_sheet_max_width = 2131166570;

  public static final int material_clock_display_padding = 2131166572;

  public static final int material_clock_face_margin_top = 2131166574;

  public static final int material_clock_hand_center_dot_radius = 2131166575;

  public static final int material_clock_hand_padding = 2131166576;

  public static final int material_clock_hand_stroke_width = 2131166577;

  public static final int material_clock_number_text_size = 2131166578;

  public static final int material_clock_period_toggle_height = 2131166579;

  public static final int material_clock_period_toggle_width = 2131166582;

  public static final int material_clock_size = 2131166583;

  /**
   * From here the material fields take 22 consecutive values, 2131166585 to 2131166606.
   */
  public static final int material_cursor_width = 2131166585;

  public static final int material_divider_thickness = 2131166586;

  public static final int material_emphasis_disabled = 2131166587;

  public static final int material_emphasis_disabled_background = 2131166588;

  public static final int material_emphasis_high_type = 2131166589;

  public static final int material_emphasis_medium = 2131166590;

  /**
   * In each font variant, bottom sorts before top. font_1_3 takes 2131166591 and 2131166592, and
   * font_2_0 takes 2131166593 and 2131166594.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 2131166591;

  public static final int material_filled_edittext_font_1_3_padding_top = 2131166592;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 2131166593;

  public static final int material_filled_edittext_font_2_0_padding_top = 2131166594;

  public static final int material_font_1_3_box_collapsed_padding_top = 2131166595;

  public static final int material_font_2_0_box_collapsed_padding_top = 2131166596;

  public static final int material_helper_text_default_padding_top = 2131166597;

  public static final int material_helper_text_font_1_3_padding_horizontal = 2131166598;

  public static final int material_helper_text_font_1_3_padding_top = 2131166599;

  public static final int material_input_text_to_prefix_suffix_padding = 2131166600;

  public static final int material_textinput_default_width = 2131166601;

  public static final int material_textinput_max_width = 2131166602;

  public static final int material_textinput_min_width = 2131166603;

  public static final int material_time_picker_minimum_screen_height = 2131166604;

  public static final int material_time_picker_minimum_screen_width = 2131166605;

  public static final int material_timepicker_dialog_buttons_margin_top = 2131166606;

  /**
   * Opens the mtrl names at 2131166607. They run to 2131166803, with single gaps at 2131166614,
   * 2131166619, 2131166772 and 2131166782 and a four-value gap from 2131166784 to 2131166787.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131166607;

  public static final int mtrl_alert_dialog_background_inset_end = 2131166608;

  public static final int mtrl_alert_dialog_background_inset_start = 2131166609;

  public static final int mtrl_alert_dialog_background_inset_top = 2131166610;

  public static final int mtrl_alert_dialog_picker_background_inset = 2131166611;

  public static final int mtrl_badge_horizontal_edge_offset = 2131166612;

  public static final int mtrl_badge_long_text_horizontal_padding = 2131166613;

  public static final int mtrl_badge_text_horizontal_edge_offset = 2131166615;

  public static final int mtrl_badge_text_size = 2131166616;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166617;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166618;

  /**
   * At 2131166620 this precedes mtrl_bottomappbar_fab_bottom_margin (2131166621). That matches
   * ASCII order, where an uppercase "O" sorts before "_".
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166620;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166621;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166622;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166623;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166624;

  public static final int mtrl_bottomappbar_height = 2131166625;

  /**
   * The button run holds 24 consecutive values, from this field at 2131166626 to mtrl_btn_z at
   * 2131166649.
   */
  public static final int mtrl_btn_corner_radius = 2131166626;

  public static final int mtrl_btn_dialog_btn_min_width = 2131166627;

  public static final int mtrl_btn_disabled_elevation = 2131166628;

  public static final int mtrl_btn_disabled_z = 2131166629;

  public static final int mtrl_btn_elevation = 2131166630;

  public static final int mtrl_btn_focused_z = 2131166631;

  public static final int mtrl_btn_hovered_z = 2131166632;

  public static final int mtrl_btn_icon_btn_padding_left = 2131166633;

  public static final int mtrl_btn_icon_padding = 2131166634;

  public static final int mtrl_btn_inset = 2131166635;

  public static final int mtrl_btn_letter_spacing = 2131166636;

  public static final int mtrl_btn_max_width = 2131166637;

  public static final int mtrl_btn_padding_bottom = 2131166638;

  public static final int mtrl_btn_padding_left = 2131166639;

  public static final int mtrl_btn_padding_right = 2131166640;

  public static final int mtrl_btn_padding_top = 2131166641;

  public static final int mtrl_btn_pressed_z = 2131166642;

  public static final int mtrl_btn_snackbar_margin_horizontal = 2131166643;

  public static final int mtrl_btn_stroke_size = 2131166644;

  public static final int mtrl_btn_text_btn_icon_padding = 2131166645;

  public static final int mtrl_btn_text_btn_padding_left = 2131166646;

  public static final int mtrl_btn_text_btn_padding_right = 2131166647;

  public static final int mtrl_btn_text_size = 2131166648;

  public static final int mtrl_btn_z = 2131166649;

  /**
   * The calendar fields take 42 consecutive values, 2131166650 to 2131166691.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 2131166650;

  public static final int mtrl_calendar_action_height = 2131166651;

  public static final int mtrl_calendar_action_padding = 2131166652;

  public static final int mtrl_calendar_bottom_padding = 2131166653;

  public static final int mtrl_calendar_content_padding = 2131166654;

  public static final int mtrl_calendar_day_corner = 2131166655;

  public static final int mtrl_calendar_day_height = 2131166656;

  public static final int mtrl_calendar_day_horizontal_padding = 2131166657;

  public static final int mtrl_calendar_day_today_stroke = 2131166658;

  public static final int mtrl_calendar_day_vertical_padding = 2131166659;

  public static final int mtrl_calendar_day_width = 2131166660;

  public static final int mtrl_calendar_days_of_week_height = 2131166661;

  public static final int mtrl_calendar_dialog_background_inset = 2131166662;

  public static final int mtrl_calendar_header_content_padding = 2131166663;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166664;

  public static final int mtrl_calendar_header_divider_thickness = 2131166665;

  public static final int mtrl_calendar_header_height = 2131166666;

  public static final int mtrl_calendar_header_height_fullscreen = 2131166667;

  public static final int mtrl_calendar_header_selection_line_height = 2131166668;

  public static final int mtrl_calendar_header_text_padding = 2131166669;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166670;

  public static final int mtrl_calendar_header_toggle_margin_top = 2131166671;

  public static final int mtrl_calendar_landscape_header_width = 2131166672;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166673;

  public static final int mtrl_calendar_month_horizontal_padding = 2131166674;

  public static final int mtrl_calendar_month_vertical_padding = 2131166675;

  public static final int mtrl_calendar_navigation_bottom_padding = 2131166676;

  public static final int mtrl_calendar_navigation_height = 2131166677;

  public static final int mtrl_calendar_navigation_top_padding = 2131166678;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166679;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166680;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166681;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166682;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166683;

  public static final int mtrl_calendar_text_input_padding_top = 2131166684;

  public static final int mtrl_calendar_title_baseline_to_top = 2131166685;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166686;

  public static final int mtrl_calendar_year_corner = 2131166687;

  public static final int mtrl_calendar_year_height = 2131166688;

  public static final int mtrl_calendar_year_horizontal_padding = 2131166689;

  public static final int mtrl_calendar_year_vertical_padding = 2131166690;

  public static final int mtrl_calendar_year_width = 2131166691;

  public static final int mtrl_card_checked_icon_margin = 2131166692;

  public static final int mtrl_card_checked_icon_size = 2131166693;

  public static final int mtrl_card_corner_radius = 2131166694;

  public static final int mtrl_card_dragged_z = 2131166695;

  public static final int mtrl_card_elevation = 2131166696;

  public static final int mtrl_card_spacing = 2131166697;

  public static final int mtrl_chip_pressed_translation_z = 2131166698;

  public static final int mtrl_chip_text_size = 2131166699;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166700;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166701;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166702;

  public static final int mtrl_extended_fab_bottom_padding = 2131166703;

  public static final int mtrl_extended_fab_disabled_elevation = 2131166704;

  public static final int mtrl_extended_fab_disabled_translation_z = 2131166705;

  public static final int mtrl_extended_fab_elevation = 2131166706;

  public static final int mtrl_extended_fab_end_padding = 2131166707;

  public static final int mtrl_extended_fab_end_padding_icon = 2131166708;

  public static final int mtrl_extended_fab_icon_size = 2131166709;

  public static final int mtrl_extended_fab_icon_text_spacing = 2131166710;

  public static final int mtrl_extended_fab_min_height = 2131166711;

  public static final int mtrl_extended_fab_min_width = 2131166712;

  public static final int mtrl_extended_fab_start_padding = 2131166713;

  public static final int mtrl_extended_fab_start_padding_icon = 2131166714;

  public static final int mtrl_extended_fab_top_padding = 2131166715;

  public static final int mtrl_extended_fab_translation_z_base = 2131166716;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166717;

  public static final int mtrl_extended_fab_translation_z_pressed = 2131166718;

  public static final int mtrl_fab_elevation = 2131166719;

  public static final int mtrl_fab_min_touch_target = 2131166720;

  public static final int mtrl_fab_translation_z_hovered_focused = 2131166721;

  public static final int mtrl_fab_translation_z_pressed = 2131166722;

  /**
   * The high ripple alphas take 2131166723 to 2131166726 and the low ones 2131166727 to
   * 2131166730. Within each group, default, focused, hovered and pressed are one value apart.
   */
  public static final int mtrl_high_ripple_default_alpha = 2131166723;

  public static final int mtrl_high_ripple_focused_alpha = 2131166724;

  public static final int mtrl_high_ripple_hovered_alpha = 2131166725;

  public static final int mtrl_high_ripple_pressed_alpha = 2131166726;

  public static final int mtrl_low_ripple_default_alpha = 2131166727;

  public static final int mtrl_low_ripple_focused_alpha = 2131166728;

  public static final int mtrl_low_ripple_hovered_alpha = 2131166729;

  public static final int mtrl_low_ripple_pressed_alpha = 2131166730;

  public static final int mtrl_min_touch_target_size = 2131166731;

  public static final int mtrl_navigation_bar_item_default_icon_size = 2131166732;

  public static final int mtrl_navigation_bar_item_default_margin = 2131166733;

  public static final int mtrl_navigation_elevation = 2131166734;

  public static final int mtrl_navigation_item_horizontal_padding = 2131166735;

  public static final int mtrl_navigation_item_icon_padding = 2131166736;

  public static final int mtrl_navigation_item_icon_size = 2131166737;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166738;

  public static final int mtrl_navigation_item_shape_vertical_margin = 2131166739;

  public static final int mtrl_navigation_rail_active_text_size = 2131166740;

  public static final int mtrl_navigation_rail_compact_width = 2131166741;

  public static final int mtrl_navigation_rail_default_width = 2131166742;

  public static final int mtrl_navigation_rail_elevation = 2131166743;

  public static final int mtrl_navigation_rail_icon_margin = 2131166744;

  public static final int mtrl_navigation_rail_icon_size = 2131166745;

  public static final int mtrl_navigation_rail_margin = 2131166746;

  public static final int mtrl_navigation_rail_text_bottom_margin = 2131166747;

  public static final int mtrl_navigation_rail_text_size = 2131166748;

  /**
   * The circular progress fields hold 2131166749 to 2131166760. The indicator corner radius and
   * the track thickness follow at 2131166761 and 2131166762.
   */
  public static final int mtrl_progress_circular_inset = 2131166749;

  public static final int mtrl_progress_circular_inset_extra_small = 2131166750;

  public static final int mtrl_progress_circular_inset_medium = 2131166751;

  public static final int mtrl_progress_circular_inset_small = 2131166752;

  public static final int mtrl_progress_circular_radius = 2131166753;

  public static final int mtrl_progress_circular_size = 2131166754;

  public static final int mtrl_progress_circular_size_extra_small = 2131166755;

  public static final int mtrl_progress_circular_size_medium = 2131166756;

  public static final int mtrl_progress_circular_size_small = 2131166757;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166758;

  public static final int mtrl_progress_circular_track_thickness_medium = 2131166759;

  public static final int mtrl_progress_circular_track_thickness_small = 2131166760;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166761;

  public static final int mtrl_progress_track_thickness = 2131166762;

  public static final int mtrl_shape_corner_size_large_component = 2131166763;

  public static final int mtrl_shape_corner_size_medium_component = 2131166764;

  public static final int mtrl_shape_corner_size_small_component = 2131166765;

  public static final int mtrl_slider_halo_radius = 2131166766;

  public static final int mtrl_slider_label_padding = 2131166767;

  public static final int mtrl_slider_label_radius = 2131166768;

  public static final int mtrl_slider_label_square_side = 2131166769;

  public static final int mtrl_slider_thumb_elevation = 2131166770;

  public static final int mtrl_slider_thumb_radius = 2131166771;

  /**
   * The value 2131166773 leaves 2131166772, right after mtrl_slider_thumb_radius (2131166771),
   * held by no field here.
   */
  public static final int mtrl_slider_track_height = 2131166773;

  public static final int mtrl_slider_track_side_padding = 2131166774;

  public static final int mtrl_slider_widget_height = 2131166775;

  public static final int mtrl_snackbar_action_text_color_alpha = 2131166776;

  public static final int mtrl_snackbar_background_corner_radius = 2131166777;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166778;

  public static final int mtrl_snackbar_margin = 2131166779;

  public static final int mtrl_snackbar_message_margin_horizontal = 2131166780;

  public static final int mtrl_snackbar_padding_horizontal = 2131166781;

  public static final int mtrl_switch_thumb_elevation = 2131166783;

  /**
   * The text input fields resume at 2131166788, four above mtrl_switch_thumb_elevation
   * (2131166783).
   */
  public static final int mtrl_textinput_box_corner_radius_medium = 2131166788;

  public static final int mtrl_textinput_box_corner_radius_small = 2131166789;

  public static final int mtrl_textinput_box_label_cutout_padding = 2131166790;

  public static final int mtrl_textinput_box_stroke_width_default = 2131166791;

  public static final int mtrl_textinput_box_stroke_width_focused = 2131166792;

  public static final int mtrl_textinput_counter_margin_start = 2131166793;

  public static final int mtrl_textinput_end_icon_margin_start = 2131166794;

  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166795;

  public static final int mtrl_textinput_start_icon_margin_end = 2131166796;

  public static final int mtrl_toolbar_default_height = 2131166797;

  public static final int mtrl_tooltip_arrowSize = 2131166798;

  public static final int mtrl_tooltip_cornerSize = 2131166799;

  public static final int mtrl_tooltip_minHeight = 2131166800;

  public static final int mtrl_tooltip_minWidth = 2131166801;

  public static final int mtrl_tooltip_padding = 2131166802;

  public static final int mtrl_transition_shared_axis_slide_distance = 2131166803;

  /**
   * negative_33x is 2131166806, so 2131166804 and 2131166805 lie unused after
   * mtrl_transition_shared_axis_slide_distance.
   */
  public static final int negative_33x = 2131166806;

  /**
   * The notification fields take 15 consecutive values, 2131166807 to 2131166821.
   */
  public static final int notification_action_icon_size = 2131166807;

  public static final int notification_action_text_size = 2131166808;

  public static final int notification_big_circle_margin = 2131166809;

  public static final int notification_content_margin_start = 2131166810;

  public static final int notification_large_icon_height = 2131166811;

  public static final int notification_large_icon_width = 2131166812;

  public static final int notification_main_column_padding_top = 2131166813;

  public static final int notification_media_narrow_margin = 2131166814;

  public static final int notification_right_icon_size = 2131166815;

  public static final int notification_right_side_padding_top = 2131166816;

  public static final int notification_small_icon_background_padding = 2131166817;

  public static final int notification_small_icon_size_as_large = 2131166818;

  public static final int notification_subtext_size = 2131166819;

  public static final int notification_top_pad = 2131166820;

  public static final int notification_top_pad_large_text = 2131166821;

  /**
   * At 2131166822 this is followed by a jump to promo_info_height at 2131166846, leaving 23 values
   * held by no field here.
   */
  public static final int one_selected_item_global_list_padding = 2131166822;

  public static final int promo_info_height = 2131166846;

  public static final int promotion_item_height = 2131166847;

  /**
   * The search fields run from 2131166865 to 2131166870. secondary_banner_item_width (2131166871,
   * set in the static initializer) comes before sliding_pane_detail_pane_width at 2131166872.
   */
  public static final int search_bar_height = 2131166865;

  public static final int search_position_icons_height = 2131166866;

  public static final int search_position_icons_marginleft = 2131166867;

  public static final int search_position_icons_marginright = 2131166868;

  public static final int search_position_icons_width = 2131166869;

  public static final int search_position_layout_devider = 2131166870;

  public static final int sliding_pane_detail_pane_width = 2131166872;

  /**
   * spacing_0 is lower at 2131166873 and is assigned in the static initializer. No field here
   * holds 2131166874.
   */
  public static final int spacing_1 = 2131166875;

  /**
   * The suffix sorts as text, not as a number: spacing_100x is 2131166876, spacing_104x is
   * 2131166877 and spacing_10x is 2131166878, because any digit sorts before "x".
   */
  public static final int spacing_100x = 2131166876;

  public static final int spacing_104x = 2131166877;

  public static final int spacing_10x = 2131166878;

  public static final int spacing_113x = 2131166879;

  public static final int spacing_11x = 2131166880;

  /**
   * A bare number sorts just before its x form: spacing_125 is 2131166881 and spacing_125x is
   * 2131166882.
   */
  public static final int spacing_125 = 2131166881;

  public static final int spacing_125x = 2131166882;

  /**
   * spacing_129 is 2131166883 and spacing_133 is 2131166885. The value between, 2131166884, goes
   * to spacing_12x in the static initializer, since "9" sorts before "x".
   */
  public static final int spacing_129 = 2131166883;

  public static final int spacing_133 = 2131166885;

  public static final int spacing_13x = 2131166886;

  public static final int spacing_14x = 2131166887;

  public static final int spacing_156 = 2131166890;

  public static final int spacing_15x = 2131166891;

  public static final int spacing_164 = 2131166892;

  public static final int spacing_17x = 2131166895;

  public static final int spacing_18x = 2131166896;

  public static final int spacing_19x = 2131166897;

  /**
   * Although declared after spacing_17x to spacing_19x, spacing_1x has the higher value,
   * 2131166898, because "x" sorts after every digit. spacing_19x is 2131166897.
   */
  public static final int spacing_1x = 2131166898;

  public static final int spacing_20x = 2131166899;

  public static final int spacing_21x = 2131166900;

  public static final int spacing_22x = 2131166901;

  public static final int spacing_23x = 2131166902;

  public static final int spacing_24x = 2131166903;

  public static final int spacing_25 = 2131166904;

  public static final int spacing_25x = 2131166905;

  public static final int spacing_26x = 2131166906;

  public static final int spacing_28x = 2131166907;

  /**
   * spacing_3 is 2131166909, one above spacing_2x (2131166908, set in the static initializer),
   * because a shorter prefix sorts first.
   */
  public static final int spacing_3 = 2131166909;

  public static final int spacing_30x = 2131166910;

  public static final int spacing_31x = 2131166911;

  public static final int spacing_32x = 2131166912;

  public static final int spacing_33x = 2131166913;

  public static final int spacing_35 = 2131166915;

  public static final int spacing_35x = 2131166916;

  public static final int spacing_36x = 2131166917;

  public static final int spacing_37x = 2131166918;

  public static final int spacing_38x = 2131166919;

  /**
   * spacing_40x (2131166921) sits between two fields assigned in the static initializer:
   * spacing_3x at 2131166920 and spacing_41x at 2131166922.
   */
  public static final int spacing_40x = 2131166921;

  public static final int spacing_42x = 2131166923;

  public static final int spacing_43 = 2131166924;

  public static final int spacing_43x = 2131166925;

  public static final int spacing_44x = 2131166926;

  public static final int spacing_45x = 2131166927;

  public static final int spacing_46 = 2131166928;

  public static final int spacing_47x = 2131166929;

  public static final int spacing_48x = 2131166930;

  /**
   * spacing_5 is 2131166932, one above spacing_4x (2131166931, static initializer). spacing_50x
   * takes 2131166933 before spacing_52x.
   */
  public static final int spacing_5 = 2131166932;

  public static final int spacing_52x = 2131166934;

  public static final int spacing_53x = 2131166935;

  public static final int spacing_54x = 2131166936;

  public static final int spacing_55 = 2131166937;

  /**
   * spacing_5x is 2131166939, two above spacing_55 (2131166937), so 2131166938 is held by no field
   * here.
   */
  public static final int spacing_5x = 2131166939;

  public static final int spacing_60x = 2131166940;

  public static final int spacing_64x = 2131166941;

  public static final int spacing_65x = 2131166942;

  public static final int spacing_66x = 2131166943;

  public static final int spacing_68x = 2131166944;

  public static final int spacing_69x = 2131166945;

  public static final int spacing_7 = 2131166947;

  public static final int spacing_72x = 2131166948;

  public static final int spacing_75x = 2131166949;

  public static final int spacing_77x = 2131166950;

  public static final int spacing_7x = 2131166951;

  public static final int spacing_80x = 2131166952;

  public static final int spacing_83x = 2131166953;

  public static final int spacing_88x = 2131166954;

  /**
   * spacing_94x is 2131166956. spacing_8x, at 2131166955 from the static initializer, falls
   * between spacing_88x (2131166954) and this field.
   */
  public static final int spacing_94x = 2131166956;

  public static final int spacing_95x = 2131166957;

  public static final int spacing_9x = 2131166958;

  public static final int spacing_l = 2131166959;

  public static final int spacing_m = 2131166960;

  /**
   * spacing_minus_15x (2131166961) and spacing_minus_20x (2131166962, static initializer) sort
   * between spacing_m and spacing_s, so the minus names sit among the letter-named values.
   */
  public static final int spacing_minus_15x = 2131166961;

  public static final int spacing_s = 2131166963;

  public static final int spacing_xl = 2131166964;

  public static final int spacing_xs = 2131166965;

  /**
   * Last spacing value at 2131166966. subtitle_corner_radius follows at 2131167068, a gap of 102.
   */
  public static final int spacing_xxs = 2131166966;

  public static final int subtitle_corner_radius = 2131167068;

  public static final int subtitle_outline_width = 2131167069;

  public static final int subtitle_shadow_offset = 2131167070;

  public static final int subtitle_shadow_radius = 2131167071;

  /**
   * The text_field fields take 2131167072 to 2131167076, straight after the four subtitle fields
   * at 2131167068 to 2131167071.
   */
  public static final int text_field_border = 2131167072;

  public static final int text_field_corners = 2131167073;

  public static final int text_field_height = 2131167074;

  public static final int text_field_horizontalmargin = 2131167075;

  public static final int text_field_width = 2131167076;

  /**
   * text_size_11x is 2131167077, below text_size_5x at 2131167078, because "1" sorts before "5".
   */
  public static final int text_size_11x = 2131167077;

  public static final int text_size_5x = 2131167078;

  public static final int text_size_6x = 2131167079;

  public static final int text_size_7x = 2131167080;

  public static final int text_size_8x = 2131167081;

  public static final int text_size_9x = 2131167082;

  /**
   * The tooltip fields run from 2131167084 to 2131167091, leaving 2131167083 unused after
   * text_size_9x.
   */
  public static final int tooltip_corner_radius = 2131167084;

  public static final int tooltip_horizontal_padding = 2131167085;

  public static final int tooltip_margin = 2131167086;

  public static final int tooltip_precise_anchor_extra_offset = 2131167087;

  public static final int tooltip_precise_anchor_threshold = 2131167088;

  public static final int tooltip_vertical_padding = 2131167089;

  public static final int tooltip_y_offset_non_touch = 2131167090;

  public static final int tooltip_y_offset_touch = 2131167091;

  /**
   * Largest value in the table, 2131167092, and the last field given a literal at its declaration.
   */
  public static final int transition_elevation = 2131167092;

  /**
   * Blank final with no initializer here; the static initializer must assign it exactly once, or
   * the class will not compile. It is not a constant variable, so readers fetch it at run time
   * rather than keeping a copy, and it cannot be used as a switch case label.
   */
  public static final int spacing_0;

  public static final int spacing_12x;

  public static final int spacing_16x;

  public static final int spacing_2x;

  public static final int spacing_3x;

  public static final int spacing_41x;

  public static final int spacing_4x;

  public static final int spacing_50x;

  public static final int spacing_6x;

  public static final int spacing_8x;

  /**
   * Like the other blank finals, its value is fixed only once the static initializer runs. A read
   * from another class first initializes this class, which performs every assignment in the block.
   */
  public static final int spacing_minus_20x;

  /**
   * home_product_item_height and home_product_item_width receive values that fall between the hint
   * and icon fields declared above.
   */
  public static final int home_product_item_height;

  public static final int home_product_item_width;

  /**
   * Receives 2131166871, the value between the last search field and
   * sliding_pane_detail_pane_width.
   */
  public static final int secondary_banner_item_width;

  static {
    // The assignments run in textual order during class initialization. The values fill gaps
    // inside the literal-initialized ranges above rather than extending past them: the lowest is
    // 2131166177 and the highest 2131166962.
    spacing_0 = 2131166873;
    // 2131166884 sits between spacing_129 (2131166883) and spacing_133 (2131166885).
    spacing_12x = 2131166884;
    // 2131166893 sits between spacing_164 (2131166892) and spacing_17x (2131166895); 2131166894 is
    // held by no field here.
    spacing_16x = 2131166893;
    // 2131166908 follows spacing_28x (2131166907) and comes just before spacing_3 (2131166909).
    spacing_2x = 2131166908;
    // 2131166920 follows spacing_38x (2131166919), since "3x" sorts after every "3" plus digit
    // name.
    spacing_3x = 2131166920;
    spacing_41x = 2131166922;
    // 2131166931 follows spacing_48x (2131166930) and comes just before spacing_5 (2131166932).
    spacing_4x = 2131166931;
    spacing_50x = 2131166933;
    // 2131166946 comes just before spacing_7 (2131166947), following spacing_69x (2131166945).
    spacing_6x = 2131166946;
    spacing_8x = 2131166955;
    // 2131166962 sits between spacing_minus_15x (2131166961) and spacing_s (2131166963).
    spacing_minus_20x = 2131166962;
    // These two take 2131166177 and 2131166178, between hint_pressed_alpha_material_light
    // (2131166176) and icon_height (2131166179).
    home_product_item_height = 2131166177;
    home_product_item_width = 2131166178;
    // 2131166871 sits between search_position_layout_devider (2131166870) and
    // sliding_pane_detail_pane_width (2131166872).
    secondary_banner_item_width = 2131166871;
  }
}
