/*
 * Declares a flat table of named int constants that other code reads as Dimens.name; there are no
 * methods and no state beyond these fields. All but one are compile-time constants written as hex
 * literals, so javac copies each value into every class that references it, and such reads never
 * touch this class at run time. The exception, spacing_22x, is a blank final set by the static
 * initializer at the bottom, so reading it goes through the field and first initializes the class.
 * Every value begins with 0x7f07, and the values rise in the same order as the names sort, with
 * gaps between some neighbours.
 */
package com.melrivo.wallet;

/**
 * Final and made only of static fields, so it cannot be subclassed and acts purely as a namespace;
 * callers need no instance. Because the constant fields are inlined at compile time, editing one
 * literal here changes nothing in a class that was compiled earlier until that class is rebuilt
 * too, so every module that uses a changed name must be recompiled together with this file.
 */
public final class Dimens {

  /**
   * The SP-prefixed block holds the lowest values, 0x7f070000 through 0x7f070011, eighteen in a
   * row with no gap. It precedes the abc_ names because names are ordered by character code and
   * uppercase 'S' (83) comes before lowercase 'a' (97). Within the block the order follows
   * letters, not the words spelled: SPeighteen gets 0x7f070000 and SPfifteen gets 0x7f070001.
   */
  public static final int SPeighteen = 0x7f070000;

  /**
   * Sorting by letters is why this name takes 0x7f070001 while SPseventeen, further down, takes
   * 0x7f070003 and SPsixteen 0x7f070004; never infer a value from the word in a name.
   */
  public static final int SPfifteen = 0x7f070001;

  public static final int SPnineteen = 0x7f070002;

  public static final int SPseventeen = 0x7f070003;

  public static final int SPsixteen = 0x7f070004;

  /**
   * A name that is a prefix of another sorts first, so SPthirty (0x7f070005) precedes SPthirty1
   * and SPthirty2 (0x7f070006 and 0x7f070007); the same rule puts SPtwenty at 0x7f070008 ahead of
   * SPtwenty1 through SPtwenty9.
   */
  public static final int SPthirty = 0x7f070005;

  public static final int SPthirty1 = 0x7f070006;

  public static final int SPthirty2 = 0x7f070007;

  public static final int SPtwenty = 0x7f070008;

  /**
   * SPtwenty1 through SPtwenty9 step by one from 0x7f070009 to 0x7f070011; that even stride holds
   * only inside this run of suffixed names.
   */
  public static final int SPtwenty1 = 0x7f070009;

  public static final int SPtwenty2 = 0x7f07000a;

  public static final int SPtwenty3 = 0x7f07000b;

  public static final int SPtwenty4 = 0x7f07000c;

  public static final int SPtwenty5 = 0x7f07000d;

  public static final int SPtwenty6 = 0x7f07000e;

  public static final int SPtwenty7 = 0x7f07000f;

  public static final int SPtwenty8 = 0x7f070010;

  /**
   * Ends the low block at 0x7f070011, decimal 2131165201 (2131165184 + 17). The next constant
   * jumps to 0x7f07030a, so the 760 values strictly between (778 − 17 − 1) have no name in this
   * class; adding one to a constant does not reliably give another declared constant.
   */
  public static final int SPtwenty9 = 0x7f070011;

  /**
   * The abc_ block runs without a break from 0x7f07030a to 0x7f07035a, 81 consecutive values (858
   * − 778 + 1), matching its 81 declarations. 0x7f07030a is 2131165962 in decimal and fits in a
   * signed int, so no long suffix is needed.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f07030a;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f07030b;

  public static final int abc_action_bar_default_height_material = 0x7f07030c;

  public static final int abc_action_bar_default_padding_end_material = 0x7f07030d;

  public static final int abc_action_bar_default_padding_start_material = 0x7f07030e;

  public static final int abc_action_bar_elevation_material = 0x7f07030f;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070310;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070311;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070312;

  /**
   * abc_action_bar_stacked_max_height and abc_action_bar_stacked_tab_max_width sit at adjacent
   * values 0x7f070313 and 0x7f070314 because "stacked_m" sorts before "stacked_t".
   */
  public static final int abc_action_bar_stacked_max_height = 0x7f070313;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070314;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070315;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070316;

  /**
   * The three abc_action_button_* names occupy 0x7f070317 to 0x7f070319;
   * min_width_overflow_material follows min_width_material since the shared text "min_width_" is
   * followed by 'm' in one and 'o' in the other.
   */
  public static final int abc_action_button_min_height_material = 0x7f070317;

  public static final int abc_action_button_min_width_material = 0x7f070318;

  public static final int abc_action_button_min_width_overflow_material = 0x7f070319;

  public static final int abc_alert_dialog_button_bar_height = 0x7f07031a;

  public static final int abc_alert_dialog_button_dimen = 0x7f07031b;

  /**
   * Parallel names recur with different values: abc_button_inset_horizontal_material is 0x7f07031c
   * while compat_button_inset_horizontal_material is 0x7f07038e, so picking the prefix by mistake
   * silently yields a different constant rather than a compile error.
   */
  public static final int abc_button_inset_horizontal_material = 0x7f07031c;

  public static final int abc_button_inset_vertical_material = 0x7f07031d;

  public static final int abc_button_padding_horizontal_material = 0x7f07031e;

  public static final int abc_button_padding_vertical_material = 0x7f07031f;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f070320;

  public static final int abc_config_prefDialogWidth = 0x7f070321;

  public static final int abc_control_corner_material = 0x7f070322;

  public static final int abc_control_inset_material = 0x7f070323;

  public static final int abc_control_padding_material = 0x7f070324;

  public static final int abc_dialog_corner_radius_material = 0x7f070325;

  /**
   * The four abc_dialog_fixed_* names run 0x7f070326 to 0x7f070329: height comes before width ('h'
   * < 'w'), and within each major comes before minor ('a' < 'i' at the second letter).
   */
  public static final int abc_dialog_fixed_height_major = 0x7f070326;

  public static final int abc_dialog_fixed_height_minor = 0x7f070327;

  public static final int abc_dialog_fixed_width_major = 0x7f070328;

  public static final int abc_dialog_fixed_width_minor = 0x7f070329;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07032a;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f07032b;

  public static final int abc_dialog_min_width_major = 0x7f07032c;

  public static final int abc_dialog_min_width_minor = 0x7f07032d;

  public static final int abc_dialog_padding_material = 0x7f07032e;

  public static final int abc_dialog_padding_top_material = 0x7f07032f;

  public static final int abc_dialog_title_divider_material = 0x7f070330;

  /**
   * The _dark and _light pairs get adjacent values, 0x7f070331 and 0x7f070332, since "dark" sorts
   * before "light"; unprefixed disabled_alpha_material_dark and _light repeat the pattern at
   * 0x7f0703c8 and 0x7f0703c9.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070331;

  public static final int abc_disabled_alpha_material_light = 0x7f070332;

  public static final int abc_dropdownitem_icon_width = 0x7f070333;

  /**
   * padding_left (0x7f070334) precedes padding_right (0x7f070335) only because 'l' sorts before
   * 'r'; the same left-before-right order shows up again in the m3_btn_ and mtrl_btn_ blocks.
   */
  public static final int abc_dropdownitem_text_padding_left = 0x7f070334;

  public static final int abc_dropdownitem_text_padding_right = 0x7f070335;

  public static final int abc_edit_text_inset_bottom_material = 0x7f070336;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f070337;

  public static final int abc_edit_text_inset_top_material = 0x7f070338;

  public static final int abc_floating_window_z = 0x7f070339;

  public static final int abc_list_item_height_large_material = 0x7f07033a;

  public static final int abc_list_item_height_material = 0x7f07033b;

  public static final int abc_list_item_height_small_material = 0x7f07033c;

  public static final int abc_list_item_padding_horizontal_material = 0x7f07033d;

  public static final int abc_panel_menu_list_width = 0x7f07033e;

  public static final int abc_progress_bar_height_material = 0x7f07033f;

  public static final int abc_search_view_preferred_height = 0x7f070340;

  public static final int abc_search_view_preferred_width = 0x7f070341;

  public static final int abc_seekbar_track_background_height_material = 0x7f070342;

  public static final int abc_seekbar_track_progress_height_material = 0x7f070343;

  public static final int abc_select_dialog_padding_start_material = 0x7f070344;

  /**
   * abc_star_big, abc_star_medium and abc_star_small take 0x7f070345, 0x7f070346 and 0x7f070347
   * purely by spelling order, so the values carry no ranking among the three.
   */
  public static final int abc_star_big = 0x7f070345;

  public static final int abc_star_medium = 0x7f070346;

  public static final int abc_star_small = 0x7f070347;

  public static final int abc_switch_padding = 0x7f070348;

  /**
   * The eighteen abc_text_size_* names fill 0x7f070349 to 0x7f07035a (858 − 841 + 1 = 18). body_1
   * and body_2 precede button because after "b" the letter 'o' beats 'u'.
   */
  public static final int abc_text_size_body_1_material = 0x7f070349;

  public static final int abc_text_size_body_2_material = 0x7f07034a;

  public static final int abc_text_size_button_material = 0x7f07034b;

  public static final int abc_text_size_caption_material = 0x7f07034c;

  /**
   * display_1 through display_4 step by one from 0x7f07034d to 0x7f070350, so here digit order and
   * value order coincide because each name differs only in a single digit.
   */
  public static final int abc_text_size_display_1_material = 0x7f07034d;

  public static final int abc_text_size_display_2_material = 0x7f07034e;

  public static final int abc_text_size_display_3_material = 0x7f07034f;

  public static final int abc_text_size_display_4_material = 0x7f070350;

  public static final int abc_text_size_headline_material = 0x7f070351;

  public static final int abc_text_size_large_material = 0x7f070352;

  public static final int abc_text_size_medium_material = 0x7f070353;

  public static final int abc_text_size_menu_header_material = 0x7f070354;

  public static final int abc_text_size_menu_material = 0x7f070355;

  public static final int abc_text_size_small_material = 0x7f070356;

  public static final int abc_text_size_subhead_material = 0x7f070357;

  /**
   * subtitle_material_toolbar sorts before title_material, and title_material (0x7f070359) before
   * title_material_toolbar (0x7f07035a), because the shorter name is a prefix of the longer one.
   */
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f070358;

  public static final int abc_text_size_title_material = 0x7f070359;

  /**
   * Closes the abc_ block at 0x7f07035a; the next declared value is 0x7f07035e, so 0x7f07035b to
   * 0x7f07035d have no constant here.
   */
  public static final int abc_text_size_title_material_toolbar = 0x7f07035a;

  /**
   * Stands alone between two gaps: before it three values are skipped, and after it ten more
   * (0x369 − 0x35e − 1 = 10) pass before bottom_sheet_corner_radius at 0x7f070369.
   */
  public static final int appcompat_dialog_background_inset = 0x7f07035e;

  /**
   * From here a contiguous run of 17 values, 0x7f070369 through 0x7f070379, covers the
   * bottom_sheet_ names down to clock_face_margin_start.
   */
  public static final int bottom_sheet_corner_radius = 0x7f070369;

  public static final int bottom_sheet_top_padding = 0x7f07036a;

  /**
   * The browser_actions_ pair takes 0x7f07036b and 0x7f07036c; context_menu_max_width precedes
   * context_menu_min_padding since "ma" sorts before "mi".
   */
  public static final int browser_actions_context_menu_max_width = 0x7f07036b;

  public static final int browser_actions_context_menu_min_padding = 0x7f07036c;

  public static final int button_drawable_left_padding = 0x7f07036d;

  public static final int button_drawable_right_padding = 0x7f07036e;

  public static final int button_height = 0x7f07036f;

  public static final int button_margin = 0x7f070370;

  public static final int button_width = 0x7f070371;

  /**
   * card_view_height (0x7f070372) and cardview_height (0x7f070377) differ only by one underscore
   * yet are separate constants; the underscore name sorts first because '_' (95) comes before 'v'
   * (118).
   */
  public static final int card_view_height = 0x7f070372;

  public static final int cardview_compat_inset_shadow = 0x7f070373;

  public static final int cardview_corners = 0x7f070374;

  public static final int cardview_default_elevation = 0x7f070375;

  /**
   * cardview_default_elevation precedes cardview_default_radius ('e' < 'r'), and both follow
   * cardview_corners because 'c' < 'd' at the first differing character.
   */
  public static final int cardview_default_radius = 0x7f070376;

  public static final int cardview_height = 0x7f070377;

  public static final int ccp_padding = 0x7f070378;

  /**
   * Has a similar name to material_clock_face_margin_top (0x7f07056e) but is a separate value.
   * After it, 20 values (0x38e − 0x379 − 1) are skipped before the compat_ block.
   */
  public static final int clock_face_margin_start = 0x7f070379;

  /**
   * A contiguous run of 60 values starts here at 0x7f07038e and reaches
   * disabled_alpha_material_light at 0x7f0703c9 (969 − 910 + 1 = 60), spanning the compat_,
   * date_picker_, design_ and related names.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f07038e;

  public static final int compat_button_inset_vertical_material = 0x7f07038f;

  public static final int compat_button_padding_horizontal_material = 0x7f070390;

  public static final int compat_button_padding_vertical_material = 0x7f070391;

  public static final int compat_control_corner_material = 0x7f070392;

  /**
   * compat_notification_large_icon_max_height and _max_width (0x7f070393, 0x7f070394) are distinct
   * from notification_large_icon_height and _width further down at 0x7f07065b and 0x7f07065c.
   */
  public static final int compat_notification_large_icon_max_height = 0x7f070393;

  public static final int compat_notification_large_icon_max_width = 0x7f070394;

  public static final int date_picker_limit_text_height = 0x7f070395;

  public static final int def_drawer_elevation = 0x7f070396;

  /**
   * The design_ block holds 48 consecutive values, 0x7f070397 to 0x7f0703c6. design_appbar_ comes
   * first and design_textinput_ last, in plain letter order.
   */
  public static final int design_appbar_elevation = 0x7f070397;

  /**
   * Within design_bottom_navigation_ the active_item_ and active_text_ names come before
   * elevation, and item_max_width follows icon_size, all by letter order.
   */
  public static final int design_bottom_navigation_active_item_max_width = 0x7f070398;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f070399;

  public static final int design_bottom_navigation_active_text_size = 0x7f07039a;

  public static final int design_bottom_navigation_elevation = 0x7f07039b;

  public static final int design_bottom_navigation_height = 0x7f07039c;

  public static final int design_bottom_navigation_icon_size = 0x7f07039d;

  public static final int design_bottom_navigation_item_max_width = 0x7f07039e;

  public static final int design_bottom_navigation_item_min_width = 0x7f07039f;

  public static final int design_bottom_navigation_label_padding = 0x7f0703a0;

  public static final int design_bottom_navigation_margin = 0x7f0703a1;

  public static final int design_bottom_navigation_shadow_height = 0x7f0703a2;

  public static final int design_bottom_navigation_text_size = 0x7f0703a3;

  /**
   * design_bottom_sheet_ sorts after design_bottom_navigation_ because 's' follows 'n'; its three
   * names take 0x7f0703a4 to 0x7f0703a6.
   */
  public static final int design_bottom_sheet_elevation = 0x7f0703a4;

  public static final int design_bottom_sheet_modal_elevation = 0x7f0703a5;

  public static final int design_bottom_sheet_peek_height_min = 0x7f0703a6;

  /**
   * The design_fab_ names run 0x7f0703a7 to 0x7f0703ad; size_mini precedes size_normal and
   * translation_z_hovered_focused precedes translation_z_pressed, again by letter order.
   */
  public static final int design_fab_border_width = 0x7f0703a7;

  public static final int design_fab_elevation = 0x7f0703a8;

  public static final int design_fab_image_size = 0x7f0703a9;

  public static final int design_fab_size_mini = 0x7f0703aa;

  public static final int design_fab_size_normal = 0x7f0703ab;

  public static final int design_fab_translation_z_hovered_focused = 0x7f0703ac;

  public static final int design_fab_translation_z_pressed = 0x7f0703ad;

  /**
   * design_navigation_ covers 0x7f0703ae to 0x7f0703b6; item_horizontal_padding, item_icon_padding
   * and item_vertical_padding sit in that order because 'h' < 'i' < 'v'.
   */
  public static final int design_navigation_elevation = 0x7f0703ae;

  public static final int design_navigation_icon_padding = 0x7f0703af;

  public static final int design_navigation_icon_size = 0x7f0703b0;

  public static final int design_navigation_item_horizontal_padding = 0x7f0703b1;

  public static final int design_navigation_item_icon_padding = 0x7f0703b2;

  public static final int design_navigation_item_vertical_padding = 0x7f0703b3;

  public static final int design_navigation_max_width = 0x7f0703b4;

  public static final int design_navigation_padding_bottom = 0x7f0703b5;

  public static final int design_navigation_separator_vertical_padding = 0x7f0703b6;

  /**
   * The eleven design_snackbar_ names fill 0x7f0703b7 to 0x7f0703c1; padding_vertical (0x7f0703bf)
   * precedes padding_vertical_2lines (0x7f0703c0) because it is a prefix of the longer name.
   */
  public static final int design_snackbar_action_inline_max_width = 0x7f0703b7;

  public static final int design_snackbar_action_text_color_alpha = 0x7f0703b8;

  public static final int design_snackbar_background_corner_radius = 0x7f0703b9;

  public static final int design_snackbar_elevation = 0x7f0703ba;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0703bb;

  public static final int design_snackbar_max_width = 0x7f0703bc;

  public static final int design_snackbar_min_width = 0x7f0703bd;

  public static final int design_snackbar_padding_horizontal = 0x7f0703be;

  public static final int design_snackbar_padding_vertical = 0x7f0703bf;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f0703c0;

  public static final int design_snackbar_text_size = 0x7f0703c1;

  /**
   * The design_tab_ group takes 0x7f0703c2 to 0x7f0703c5; text_size comes before text_size_2line
   * for the same prefix reason.
   */
  public static final int design_tab_max_width = 0x7f0703c2;

  public static final int design_tab_scrollable_min_width = 0x7f0703c3;

  public static final int design_tab_text_size = 0x7f0703c4;

  public static final int design_tab_text_size_2line = 0x7f0703c5;

  public static final int design_textinput_caption_translate_y = 0x7f0703c6;

  /**
   * The name is used exactly as spelled; a reference made with any other spelling will not
   * compile, so copy identifiers rather than retyping them.
   */
  public static final int destination_lis_item_icon_size = 0x7f0703c7;

  public static final int disabled_alpha_material_dark = 0x7f0703c8;

  /**
   * Ends the 60-value run at 0x7f0703c9; two values, 0x7f0703ca and 0x7f0703cb, are skipped before
   * the fastscroll names.
   */
  public static final int disabled_alpha_material_light = 0x7f0703c9;

  /**
   * fastscroll__ names with a double underscore take 0x7f0703cc to 0x7f0703d3 and precede
   * fastscroll_default_thickness, since after "fastscroll_" the second '_' (95) sorts before 'd'
   * (100). The two spellings are distinct families, so keep the underscores exact.
   */
  public static final int fastscroll__bubble_corner = 0x7f0703cc;

  public static final int fastscroll__bubble_size = 0x7f0703cd;

  /**
   * handle_clickable_width, handle_corner, handle_height, handle_inset, handle_padding and
   * handle_width run 0x7f0703ce to 0x7f0703d3 by letter order of the word after "handle_".
   */
  public static final int fastscroll__handle_clickable_width = 0x7f0703ce;

  public static final int fastscroll__handle_corner = 0x7f0703cf;

  public static final int fastscroll__handle_height = 0x7f0703d0;

  public static final int fastscroll__handle_inset = 0x7f0703d1;

  public static final int fastscroll__handle_padding = 0x7f0703d2;

  public static final int fastscroll__handle_width = 0x7f0703d3;

  public static final int fastscroll_default_thickness = 0x7f0703d4;

  public static final int fastscroll_margin = 0x7f0703d5;

  /**
   * Last of the fastscroll names at 0x7f0703d6; 0x7f0703d7 and 0x7f0703d8 carry no constant before
   * the next name.
   */
  public static final int fastscroll_minimum_range = 0x7f0703d6;

  /**
   * An isolated value, 0x7f0703d9, with two skipped values on its lower side and the highlight_
   * run starting immediately above it.
   */
  public static final int google_1x = 0x7f0703d9;

  /**
   * highlight_ and hint_ names form a seven-value run, 0x7f0703da to 0x7f0703e0; for each, _dark
   * precedes _light, and hint_alpha sorts before hint_pressed_alpha ('a' < 'p').
   */
  public static final int highlight_alpha_material_colored = 0x7f0703da;

  public static final int highlight_alpha_material_dark = 0x7f0703db;

  public static final int highlight_alpha_material_light = 0x7f0703dc;

  public static final int hint_alpha_material_dark = 0x7f0703dd;

  public static final int hint_alpha_material_light = 0x7f0703de;

  public static final int hint_pressed_alpha_material_dark = 0x7f0703df;

  public static final int hint_pressed_alpha_material_light = 0x7f0703e0;

  /**
   * icon_height and icon_width take 0x7f0703e3 and 0x7f0703e4, after two skipped values; one more,
   * 0x7f0703e5, is skipped before item_global_list_height.
   */
  public static final int icon_height = 0x7f0703e3;

  public static final int icon_width = 0x7f0703e4;

  /**
   * item_global_list_ (0x7f0703e6 to 0x7f0703e8) and item_touch_helper_ (0x7f0703e9 to 0x7f0703eb)
   * are adjacent; one_selected_item_global_list_padding, similar in name, lives apart at
   * 0x7f070666.
   */
  public static final int item_global_list_height = 0x7f0703e6;

  public static final int item_global_list_margin = 0x7f0703e7;

  public static final int item_global_list_radius = 0x7f0703e8;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0703e9;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0703ea;

  /**
   * swipe_escape_max_velocity (0x7f0703ea) precedes swipe_escape_velocity (0x7f0703eb) because 'm'
   * sorts before 'v'. One value, 0x7f0703ec, is then skipped.
   */
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0703eb;

  /**
   * The m3_ block spans 0x7f0703ed to 0x7f070569, a range of 381 values (1385 − 1005 + 1) holding
   * 361 declarations; the 20 skipped values fall into ten gaps of 7, 1, 3, 2, 1, 2, 1, 1, 1 and 1,
   * which sum to the difference.
   */
  public static final int m3_alert_dialog_action_bottom_padding = 0x7f0703ed;

  public static final int m3_alert_dialog_action_top_padding = 0x7f0703ee;

  public static final int m3_alert_dialog_corner_size = 0x7f0703ef;

  public static final int m3_alert_dialog_elevation = 0x7f0703f0;

  public static final int m3_alert_dialog_icon_margin = 0x7f0703f1;

  public static final int m3_alert_dialog_icon_size = 0x7f0703f2;

  public static final int m3_alert_dialog_title_bottom_margin = 0x7f0703f3;

  /**
   * The m3_appbar_ names run 0x7f0703f4 to 0x7f0703fb; scrim_height_trigger precedes its _large
   * and _medium variants by the prefix rule, and size_compact, size_large, size_medium follow in
   * letter order.
   */
  public static final int m3_appbar_expanded_title_margin_bottom = 0x7f0703f4;

  public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f0703f5;

  public static final int m3_appbar_scrim_height_trigger = 0x7f0703f6;

  public static final int m3_appbar_scrim_height_trigger_large = 0x7f0703f7;

  public static final int m3_appbar_scrim_height_trigger_medium = 0x7f0703f8;

  public static final int m3_appbar_size_compact = 0x7f0703f9;

  public static final int m3_appbar_size_large = 0x7f0703fa;

  public static final int m3_appbar_size_medium = 0x7f0703fb;

  /**
   * Seven values (0x3fc to 0x402) are skipped before this one, the first of the eight m3_badge_
   * names at 0x7f070403 to 0x7f07040a.
   */
  public static final int m3_badge_horizontal_offset = 0x7f070403;

  public static final int m3_badge_offset = 0x7f070404;

  public static final int m3_badge_size = 0x7f070405;

  public static final int m3_badge_vertical_offset = 0x7f070406;

  /**
   * m3_badge_with_text_* mirrors the plain m3_badge_* names four places higher: horizontal_offset
   * is 0x7f070403 and with_text_horizontal_offset is 0x7f070407.
   */
  public static final int m3_badge_with_text_horizontal_offset = 0x7f070407;

  public static final int m3_badge_with_text_offset = 0x7f070408;

  public static final int m3_badge_with_text_size = 0x7f070409;

  public static final int m3_badge_with_text_vertical_offset = 0x7f07040a;

  /**
   * One value, 0x7f07040b, is skipped before m3_bottom_nav_. The names m3_bottom_nav_ and
   * m3_bottom_sheet_ precede m3_bottomappbar_ because '_' (95) sorts before 'a' (97).
   */
  public static final int m3_bottom_nav_item_active_indicator_height = 0x7f07040c;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f07040d;

  public static final int m3_bottom_nav_item_active_indicator_width = 0x7f07040e;

  public static final int m3_bottom_nav_item_padding_bottom = 0x7f07040f;

  public static final int m3_bottom_nav_item_padding_top = 0x7f070410;

  public static final int m3_bottom_nav_min_height = 0x7f070411;

  public static final int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f070412;

  public static final int m3_bottom_sheet_elevation = 0x7f070413;

  public static final int m3_bottom_sheet_modal_elevation = 0x7f070414;

  /**
   * The six m3_bottomappbar_ names take 0x7f070415 to 0x7f07041a; they differ from
   * mtrl_bottomappbar_* names that share suffixes, such as fab_cradle_margin at 0x7f07059e.
   */
  public static final int m3_bottomappbar_fab_cradle_margin = 0x7f070415;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070416;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f070417;

  public static final int m3_bottomappbar_fab_end_margin = 0x7f070418;

  public static final int m3_bottomappbar_height = 0x7f070419;

  public static final int m3_bottomappbar_horizontal_padding = 0x7f07041a;

  /**
   * The m3_btn_ names fill 25 consecutive values, 0x7f07041b to 0x7f070433 (1075 − 1051 + 1).
   */
  public static final int m3_btn_dialog_btn_min_width = 0x7f07041b;

  public static final int m3_btn_dialog_btn_spacing = 0x7f07041c;

  public static final int m3_btn_disabled_elevation = 0x7f07041d;

  public static final int m3_btn_disabled_translation_z = 0x7f07041e;

  public static final int m3_btn_elevated_btn_elevation = 0x7f07041f;

  public static final int m3_btn_elevation = 0x7f070420;

  public static final int m3_btn_icon_btn_padding_left = 0x7f070421;

  public static final int m3_btn_icon_btn_padding_right = 0x7f070422;

  /**
   * icon_only_default_padding, default_size, icon_padding and min_width sit at 0x7f070423 to
   * 0x7f070426; "default_p" precedes "default_s", and "d" precedes "i" and "m".
   */
  public static final int m3_btn_icon_only_default_padding = 0x7f070423;

  public static final int m3_btn_icon_only_default_size = 0x7f070424;

  public static final int m3_btn_icon_only_icon_padding = 0x7f070425;

  public static final int m3_btn_icon_only_min_width = 0x7f070426;

  public static final int m3_btn_inset = 0x7f070427;

  public static final int m3_btn_max_width = 0x7f070428;

  public static final int m3_btn_padding_bottom = 0x7f070429;

  public static final int m3_btn_padding_left = 0x7f07042a;

  public static final int m3_btn_padding_right = 0x7f07042b;

  public static final int m3_btn_padding_top = 0x7f07042c;

  public static final int m3_btn_stroke_size = 0x7f07042d;

  public static final int m3_btn_text_btn_icon_padding_left = 0x7f07042e;

  public static final int m3_btn_text_btn_icon_padding_right = 0x7f07042f;

  public static final int m3_btn_text_btn_padding_left = 0x7f070430;

  public static final int m3_btn_text_btn_padding_right = 0x7f070431;

  public static final int m3_btn_translation_z_base = 0x7f070432;

  public static final int m3_btn_translation_z_hovered = 0x7f070433;

  /**
   * m3_card_ holds nine values, 0x7f070434 to 0x7f07043c; the elevated_ variants sort between
   * dragged_z and elevation because "elevated" sorts before "elevation" ('d' < 'o').
   */
  public static final int m3_card_disabled_z = 0x7f070434;

  public static final int m3_card_dragged_z = 0x7f070435;

  public static final int m3_card_elevated_disabled_z = 0x7f070436;

  public static final int m3_card_elevated_dragged_z = 0x7f070437;

  public static final int m3_card_elevated_elevation = 0x7f070438;

  public static final int m3_card_elevated_hovered_z = 0x7f070439;

  public static final int m3_card_elevation = 0x7f07043a;

  public static final int m3_card_hovered_z = 0x7f07043b;

  public static final int m3_card_stroke_width = 0x7f07043c;

  /**
   * m3_carousel_ takes 0x7f07043d to 0x7f070442; small_item_size_max precedes small_item_size_min
   * ("ma" < "mi").
   */
  public static final int m3_carousel_debug_keyline_width = 0x7f07043d;

  public static final int m3_carousel_extra_small_item_size = 0x7f07043e;

  public static final int m3_carousel_gone_size = 0x7f07043f;

  public static final int m3_carousel_small_item_default_corner_size = 0x7f070440;

  public static final int m3_carousel_small_item_size_max = 0x7f070441;

  public static final int m3_carousel_small_item_size_min = 0x7f070442;

  /**
   * The seven m3_chip_ names run 0x7f070443 to 0x7f070449, with checked_hovered_translation_z
   * first because 'c' is the lowest leading letter among them.
   */
  public static final int m3_chip_checked_hovered_translation_z = 0x7f070443;

  public static final int m3_chip_corner_size = 0x7f070444;

  public static final int m3_chip_disabled_translation_z = 0x7f070445;

  public static final int m3_chip_dragged_translation_z = 0x7f070446;

  public static final int m3_chip_elevated_elevation = 0x7f070447;

  public static final int m3_chip_hovered_translation_z = 0x7f070448;

  public static final int m3_chip_icon_size = 0x7f070449;

  /**
   * m3_comp_ names run from 0x7f07044a to 0x7f0704f6, 173 values in range (1270 − 1098 + 1)
   * holding 165 declarations; the other 8 fall in gaps of 3, 2, 1 and 2.
   */
  public static final int m3_comp_assist_chip_container_height = 0x7f07044a;

  public static final int m3_comp_assist_chip_elevated_container_elevation = 0x7f07044b;

  public static final int m3_comp_assist_chip_flat_container_elevation = 0x7f07044c;

  public static final int m3_comp_assist_chip_flat_outline_width = 0x7f07044d;

  public static final int m3_comp_assist_chip_with_icon_icon_size = 0x7f07044e;

  /**
   * m3_comp_badge_large_size (0x7f07044f) precedes m3_comp_badge_size (0x7f070450) because 'l'
   * sorts before 's'.
   */
  public static final int m3_comp_badge_large_size = 0x7f07044f;

  public static final int m3_comp_badge_size = 0x7f070450;

  public static final int m3_comp_bottom_app_bar_container_elevation = 0x7f070451;

  public static final int m3_comp_bottom_app_bar_container_height = 0x7f070452;

  public static final int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f070453;

  /**
   * Last value before a three-value gap: 0x7f070455 to 0x7f070457 carry no constant, and
   * m3_comp_divider_thickness takes 0x7f070458.
   */
  public static final int m3_comp_circular_progress_indicator_active_indicator_width = 0x7f070454;

  public static final int m3_comp_divider_thickness = 0x7f070458;

  public static final int m3_comp_elevated_button_container_elevation = 0x7f070459;

  public static final int m3_comp_elevated_button_disabled_container_elevation = 0x7f07045a;

  public static final int m3_comp_elevated_card_container_elevation = 0x7f07045b;

  public static final int m3_comp_elevated_card_icon_size = 0x7f07045c;

  /**
   * m3_comp_extended_fab_primary_* (0x7f07045d to 0x7f070465) and m3_comp_fab_primary_*
   * (0x7f070466 to 0x7f070471) are separate sets; 'e' sorts before 'f', so the extended names come
   * first.
   */
  public static final int m3_comp_extended_fab_primary_container_elevation = 0x7f07045d;

  public static final int m3_comp_extended_fab_primary_container_height = 0x7f07045e;

  public static final int m3_comp_extended_fab_primary_focus_container_elevation = 0x7f07045f;

  public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7f070460;

  public static final int m3_comp_extended_fab_primary_hover_container_elevation = 0x7f070461;

  public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7f070462;

  public static final int m3_comp_extended_fab_primary_icon_size = 0x7f070463;

  public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7f070464;

  public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7f070465;

  public static final int m3_comp_fab_primary_container_elevation = 0x7f070466;

  public static final int m3_comp_fab_primary_container_height = 0x7f070467;

  public static final int m3_comp_fab_primary_focus_state_layer_opacity = 0x7f070468;

  public static final int m3_comp_fab_primary_hover_container_elevation = 0x7f070469;

  public static final int m3_comp_fab_primary_hover_state_layer_opacity = 0x7f07046a;

  public static final int m3_comp_fab_primary_icon_size = 0x7f07046b;

  /**
   * large_container_height and large_icon_size (0x7f07046c, 0x7f07046d) sort between icon_size and
   * pressed_*, while small_* lands after pressed_* at 0x7f070470 and 0x7f070471.
   */
  public static final int m3_comp_fab_primary_large_container_height = 0x7f07046c;

  public static final int m3_comp_fab_primary_large_icon_size = 0x7f07046d;

  public static final int m3_comp_fab_primary_pressed_container_elevation = 0x7f07046e;

  public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7f07046f;

  public static final int m3_comp_fab_primary_small_container_height = 0x7f070470;

  public static final int m3_comp_fab_primary_small_icon_size = 0x7f070471;

  public static final int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f070472;

  public static final int m3_comp_filled_button_container_elevation = 0x7f070473;

  public static final int m3_comp_filled_button_with_icon_icon_size = 0x7f070474;

  public static final int m3_comp_filled_card_container_elevation = 0x7f070475;

  public static final int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f070476;

  public static final int m3_comp_filled_card_focus_state_layer_opacity = 0x7f070477;

  public static final int m3_comp_filled_card_hover_state_layer_opacity = 0x7f070478;

  public static final int m3_comp_filled_card_icon_size = 0x7f070479;

  public static final int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f07047a;

  /**
   * The only filled_text_field_ name, at 0x7f07047b, comes after every filled_card_ name because
   * 't' sorts after 'c'.
   */
  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f07047b;

  public static final int m3_comp_filter_chip_container_height = 0x7f07047c;

  public static final int m3_comp_filter_chip_elevated_container_elevation = 0x7f07047d;

  public static final int m3_comp_filter_chip_flat_container_elevation = 0x7f07047e;

  public static final int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f07047f;

  public static final int m3_comp_filter_chip_with_icon_icon_size = 0x7f070480;

  public static final int m3_comp_input_chip_container_elevation = 0x7f070481;

  public static final int m3_comp_input_chip_container_height = 0x7f070482;

  public static final int m3_comp_input_chip_unselected_outline_width = 0x7f070483;

  public static final int m3_comp_input_chip_with_avatar_avatar_size = 0x7f070484;

  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f070485;

  public static final int m3_comp_linear_progress_indicator_active_indicator_height = 0x7f070486;

  public static final int m3_comp_menu_container_elevation = 0x7f070487;

  /**
   * The m3_comp_navigation_bar_, _drawer_ and _rail_ groups follow in letter order from 0x7f070488
   * to 0x7f07049d.
   */
  public static final int m3_comp_navigation_bar_active_indicator_height = 0x7f070488;

  public static final int m3_comp_navigation_bar_active_indicator_width = 0x7f070489;

  public static final int m3_comp_navigation_bar_container_elevation = 0x7f07048a;

  public static final int m3_comp_navigation_bar_container_height = 0x7f07048b;

  public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7f07048c;

  public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7f07048d;

  public static final int m3_comp_navigation_bar_icon_size = 0x7f07048e;

  public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7f07048f;

  public static final int m3_comp_navigation_drawer_container_width = 0x7f070490;

  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f070491;

  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f070492;

  public static final int m3_comp_navigation_drawer_icon_size = 0x7f070493;

  public static final int m3_comp_navigation_drawer_modal_container_elevation = 0x7f070494;

  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f070495;

  public static final int m3_comp_navigation_drawer_standard_container_elevation = 0x7f070496;

  public static final int m3_comp_navigation_rail_active_indicator_height = 0x7f070497;

  public static final int m3_comp_navigation_rail_active_indicator_width = 0x7f070498;

  public static final int m3_comp_navigation_rail_container_elevation = 0x7f070499;

  /**
   * After this value 0x7f07049b and 0x7f07049c are skipped, then navigation_rail_icon_size takes
   * 0x7f07049d and one more value, 0x7f07049e, is skipped.
   */
  public static final int m3_comp_navigation_rail_container_width = 0x7f07049a;

  public static final int m3_comp_navigation_rail_icon_size = 0x7f07049d;

  /**
   * m3_comp_outlined_ names run 0x7f07049f to 0x7f0704ab; autocomplete, button, card, icon_button
   * and text_field appear in letter order.
   */
  public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7f07049f;

  public static final int m3_comp_outlined_button_disabled_outline_opacity = 0x7f0704a0;

  public static final int m3_comp_outlined_button_outline_width = 0x7f0704a1;

  public static final int m3_comp_outlined_card_container_elevation = 0x7f0704a2;

  public static final int m3_comp_outlined_card_disabled_outline_opacity = 0x7f0704a3;

  public static final int m3_comp_outlined_card_icon_size = 0x7f0704a4;

  public static final int m3_comp_outlined_card_outline_width = 0x7f0704a5;

  public static final int m3_comp_outlined_icon_button_unselected_outline_width = 0x7f0704a6;

  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7f0704a7;

  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7f0704a8;

  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 0x7f0704a9;

  public static final int m3_comp_outlined_text_field_focus_outline_width = 0x7f0704aa;

  public static final int m3_comp_outlined_text_field_outline_width = 0x7f0704ab;

  /**
   * The primary_navigation_tab_ names fill 0x7f0704ac to 0x7f0704b3: active_ before inactive_,
   * each in focus, hover, pressed order, with active_indicator_height between active_hover and
   * active_pressed since "ind" sorts before "pre".
   */
  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 0x7f0704ac;

  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 0x7f0704ad;

  public static final int m3_comp_primary_navigation_tab_active_indicator_height = 0x7f0704ae;

  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 0x7f0704af;

  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 0x7f0704b0;

  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 0x7f0704b1;

  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 0x7f0704b2;

  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7f0704b3;

  /**
   * The eight m3_comp_radio_button_ names occupy 0x7f0704b4 to 0x7f0704bb; disabled_ precedes
   * selected_, which precedes unselected_.
   */
  public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7f0704b4;

  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7f0704b5;

  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7f0704b6;

  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7f0704b7;

  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7f0704b8;

  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7f0704b9;

  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7f0704ba;

  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 0x7f0704bb;

  public static final int m3_comp_search_bar_avatar_size = 0x7f0704bc;

  public static final int m3_comp_search_bar_container_elevation = 0x7f0704bd;

  public static final int m3_comp_search_bar_container_height = 0x7f0704be;

  public static final int m3_comp_search_bar_hover_state_layer_opacity = 0x7f0704bf;

  public static final int m3_comp_search_bar_pressed_state_layer_opacity = 0x7f0704c0;

  public static final int m3_comp_search_view_container_elevation = 0x7f0704c1;

  public static final int m3_comp_search_view_docked_header_container_height = 0x7f0704c2;

  public static final int m3_comp_search_view_full_screen_header_container_height = 0x7f0704c3;

  /**
   * secondary_navigation_tab_ takes 0x7f0704c4 to 0x7f0704c7; then 0x7f0704c8 and 0x7f0704c9 are
   * skipped before the sheet names.
   */
  public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7f0704c4;

  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7f0704c5;

  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7f0704c6;

  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 0x7f0704c7;

  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7f0704ca;

  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7f0704cb;

  public static final int m3_comp_sheet_side_docked_container_width = 0x7f0704cc;

  public static final int m3_comp_sheet_side_docked_modal_container_elevation = 0x7f0704cd;

  public static final int m3_comp_sheet_side_docked_standard_container_elevation = 0x7f0704ce;

  public static final int m3_comp_slider_disabled_active_track_opacity = 0x7f0704cf;

  public static final int m3_comp_slider_disabled_handle_opacity = 0x7f0704d0;

  public static final int m3_comp_slider_disabled_inactive_track_opacity = 0x7f0704d1;

  public static final int m3_comp_slider_inactive_track_height = 0x7f0704d2;

  public static final int m3_comp_snackbar_container_elevation = 0x7f0704d3;

  public static final int m3_comp_suggestion_chip_container_height = 0x7f0704d4;

  public static final int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f0704d5;

  public static final int m3_comp_suggestion_chip_flat_container_elevation = 0x7f0704d6;

  public static final int m3_comp_suggestion_chip_flat_outline_width = 0x7f0704d7;

  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f0704d8;

  /**
   * The thirteen m3_comp_switch_ names run 0x7f0704d9 to 0x7f0704e5; track_height and track_width
   * sit between selected_ and unselected_ because 't' sorts between 's' and 'u'.
   */
  public static final int m3_comp_switch_disabled_selected_handle_opacity = 0x7f0704d9;

  public static final int m3_comp_switch_disabled_selected_icon_opacity = 0x7f0704da;

  public static final int m3_comp_switch_disabled_track_opacity = 0x7f0704db;

  public static final int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f0704dc;

  public static final int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f0704dd;

  public static final int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f0704de;

  public static final int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f0704df;

  public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f0704e0;

  public static final int m3_comp_switch_track_height = 0x7f0704e1;

  public static final int m3_comp_switch_track_width = 0x7f0704e2;

  public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f0704e3;

  public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f0704e4;

  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f0704e5;

  public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7f0704e6;

  public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7f0704e7;

  public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7f0704e8;

  /**
   * The single time_input_ name sorts before time_picker_ ("i" < "p"); the picker's
   * period_selector names then precede time_selector names.
   */
  public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f0704e9;

  public static final int m3_comp_time_picker_container_elevation = 0x7f0704ea;

  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f0704eb;

  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f0704ec;

  public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f0704ed;

  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f0704ee;

  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f0704ef;

  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f0704f0;

  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f0704f1;

  public static final int m3_comp_top_app_bar_large_container_height = 0x7f0704f2;

  public static final int m3_comp_top_app_bar_medium_container_height = 0x7f0704f3;

  public static final int m3_comp_top_app_bar_small_container_elevation = 0x7f0704f4;

  public static final int m3_comp_top_app_bar_small_container_height = 0x7f0704f5;

  /**
   * Ends the m3_comp_ names at 0x7f0704f6; m3_datepicker_elevation follows at 0x7f0704f7 because
   * 'd' sorts after 'c'.
   */
  public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f0704f6;

  public static final int m3_datepicker_elevation = 0x7f0704f7;

  public static final int m3_divider_heavy_thickness = 0x7f0704f8;

  public static final int m3_extended_fab_bottom_padding = 0x7f0704f9;

  public static final int m3_extended_fab_end_padding = 0x7f0704fa;

  public static final int m3_extended_fab_icon_padding = 0x7f0704fb;

  public static final int m3_extended_fab_min_height = 0x7f0704fc;

  public static final int m3_extended_fab_start_padding = 0x7f0704fd;

  public static final int m3_extended_fab_top_padding = 0x7f0704fe;

  public static final int m3_fab_border_width = 0x7f0704ff;

  public static final int m3_fab_corner_size = 0x7f070500;

  public static final int m3_fab_translation_z_hovered_focused = 0x7f070501;

  public static final int m3_fab_translation_z_pressed = 0x7f070502;

  /**
   * m3_large_fab_ takes 0x7f070503 and 0x7f070504; 0x7f070505 is skipped before m3_menu_elevation,
   * and 0x7f070508 is skipped after the drawer corner size.
   */
  public static final int m3_large_fab_max_image_size = 0x7f070503;

  public static final int m3_large_fab_size = 0x7f070504;

  public static final int m3_menu_elevation = 0x7f070506;

  public static final int m3_navigation_drawer_layout_corner_size = 0x7f070507;

  /**
   * The m3_navigation_item_ names, 0x7f070509 to 0x7f07050f, list the shape insets bottom, end,
   * start and top in letter order.
   */
  public static final int m3_navigation_item_horizontal_padding = 0x7f070509;

  public static final int m3_navigation_item_icon_padding = 0x7f07050a;

  public static final int m3_navigation_item_shape_inset_bottom = 0x7f07050b;

  public static final int m3_navigation_item_shape_inset_end = 0x7f07050c;

  public static final int m3_navigation_item_shape_inset_start = 0x7f07050d;

  public static final int m3_navigation_item_shape_inset_top = 0x7f07050e;

  public static final int m3_navigation_item_vertical_padding = 0x7f07050f;

  public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f070510;

  public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f070511;

  /**
   * m3_navigation_rail_ covers 0x7f070512 to 0x7f07051b with one skipped value, 0x7f07051a,
   * between item_padding_bottom and item_padding_top.
   */
  public static final int m3_navigation_rail_default_width = 0x7f070512;

  public static final int m3_navigation_rail_elevation = 0x7f070513;

  public static final int m3_navigation_rail_icon_size = 0x7f070514;

  public static final int m3_navigation_rail_item_active_indicator_height = 0x7f070515;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f070516;

  public static final int m3_navigation_rail_item_active_indicator_width = 0x7f070517;

  public static final int m3_navigation_rail_item_min_height = 0x7f070518;

  public static final int m3_navigation_rail_item_padding_bottom = 0x7f070519;

  public static final int m3_navigation_rail_item_padding_top = 0x7f07051b;

  /**
   * A skipped value, 0x7f07051c, precedes the five m3_ripple_ names at 0x7f07051d to 0x7f070521.
   */
  public static final int m3_ripple_default_alpha = 0x7f07051d;

  public static final int m3_ripple_focused_alpha = 0x7f07051e;

  public static final int m3_ripple_hovered_alpha = 0x7f07051f;

  public static final int m3_ripple_pressed_alpha = 0x7f070520;

  public static final int m3_ripple_selectable_pressed_alpha = 0x7f070521;

  /**
   * m3_searchbar_ (0x7f070522 to 0x7f070529) sorts before m3_searchview_ (0x7f07052a to
   * 0x7f07052c) since 'b' < 'v'.
   */
  public static final int m3_searchbar_elevation = 0x7f070522;

  public static final int m3_searchbar_height = 0x7f070523;

  public static final int m3_searchbar_margin_horizontal = 0x7f070524;

  public static final int m3_searchbar_margin_vertical = 0x7f070525;

  public static final int m3_searchbar_outlined_stroke_width = 0x7f070526;

  public static final int m3_searchbar_padding_start = 0x7f070527;

  public static final int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f070528;

  public static final int m3_searchbar_text_size = 0x7f070529;

  public static final int m3_searchview_divider_size = 0x7f07052a;

  public static final int m3_searchview_elevation = 0x7f07052b;

  public static final int m3_searchview_height = 0x7f07052c;

  public static final int m3_side_sheet_margin_detached = 0x7f07052d;

  public static final int m3_side_sheet_modal_elevation = 0x7f07052e;

  public static final int m3_side_sheet_standard_elevation = 0x7f07052f;

  public static final int m3_side_sheet_width = 0x7f070530;

  public static final int m3_simple_item_color_hovered_alpha = 0x7f070531;

  public static final int m3_simple_item_color_selected_alpha = 0x7f070532;

  public static final int m3_slider_inactive_track_height = 0x7f070533;

  public static final int m3_slider_thumb_elevation = 0x7f070534;

  public static final int m3_small_fab_max_image_size = 0x7f070535;

  public static final int m3_small_fab_size = 0x7f070536;

  public static final int m3_snackbar_action_text_color_alpha = 0x7f070537;

  public static final int m3_snackbar_margin = 0x7f070538;

  /**
   * m3_sys_elevation_level0 to level5 hold six consecutive values, 0x7f070539 to 0x7f07053e, each
   * one above the last, matching the single trailing digit.
   */
  public static final int m3_sys_elevation_level0 = 0x7f070539;

  public static final int m3_sys_elevation_level1 = 0x7f07053a;

  public static final int m3_sys_elevation_level2 = 0x7f07053b;

  public static final int m3_sys_elevation_level3 = 0x7f07053c;

  public static final int m3_sys_elevation_level4 = 0x7f07053d;

  public static final int m3_sys_elevation_level5 = 0x7f07053e;

  /**
   * The m3_sys_motion_easing_ names fill 36 consecutive values, 0x7f07053f to 0x7f070562: nine
   * families times four suffixes, always x1, x2, y1, y2 in that order.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f07053f;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f070540;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f070541;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f070542;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f070543;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f070544;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f070545;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f070546;

  /**
   * legacy_accelerate_ (0x7f070547) precedes legacy_control_ (0x7f07054b) because 'a' sorts before
   * 'c', and legacy_decelerate_ follows at 0x7f07054f.
   */
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f070547;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f070548;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f070549;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f07054a;

  public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f07054b;

  public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f07054c;

  public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f07054d;

  public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f07054e;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f07054f;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f070550;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f070551;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f070552;

  public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f070553;

  public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f070554;

  public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f070555;

  public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f070556;

  /**
   * The standard_ families follow the same scheme: standard_accelerate_ at 0x7f070557,
   * standard_control_ at 0x7f07055b, standard_decelerate_ at 0x7f07055f, each four apart.
   */
  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f070557;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f070558;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f070559;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f07055a;

  public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f07055b;

  public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f07055c;

  public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f07055d;

  public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f07055e;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f07055f;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f070560;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f070561;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f070562;

  /**
   * The four m3_sys_state_ names take 0x7f070563 to 0x7f070566, ordered dragged, focus, hover,
   * pressed.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f070563;

  public static final int m3_sys_state_focus_state_layer_opacity = 0x7f070564;

  public static final int m3_sys_state_hover_state_layer_opacity = 0x7f070565;

  public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f070566;

  public static final int m3_timepicker_display_stroke_width = 0x7f070567;

  public static final int m3_timepicker_window_elevation = 0x7f070568;

  /**
   * Ends the m3_ block at 0x7f070569; the material_ names continue directly at 0x7f07056a.
   */
  public static final int m3_toolbar_text_size_title = 0x7f070569;

  /**
   * The material_ block is contiguous: 37 values from 0x7f07056a to 0x7f07058e (1422 − 1386 + 1),
   * matching its 37 declarations.
   */
  public static final int material_bottom_sheet_max_width = 0x7f07056a;

  public static final int material_clock_display_height = 0x7f07056b;

  public static final int material_clock_display_padding = 0x7f07056c;

  public static final int material_clock_display_width = 0x7f07056d;

  public static final int material_clock_face_margin_top = 0x7f07056e;

  public static final int material_clock_hand_center_dot_radius = 0x7f07056f;

  public static final int material_clock_hand_padding = 0x7f070570;

  public static final int material_clock_hand_stroke_width = 0x7f070571;

  public static final int material_clock_number_text_size = 0x7f070572;

  /**
   * period_toggle_height, horizontal_gap, vertical_gap and width run 0x7f070573 to 0x7f070576 in
   * letter order, with material_clock_size right after.
   */
  public static final int material_clock_period_toggle_height = 0x7f070573;

  public static final int material_clock_period_toggle_horizontal_gap = 0x7f070574;

  public static final int material_clock_period_toggle_vertical_gap = 0x7f070575;

  public static final int material_clock_period_toggle_width = 0x7f070576;

  public static final int material_clock_size = 0x7f070577;

  public static final int material_cursor_inset = 0x7f070578;

  public static final int material_cursor_width = 0x7f070579;

  public static final int material_divider_thickness = 0x7f07057a;

  public static final int material_emphasis_disabled = 0x7f07057b;

  public static final int material_emphasis_disabled_background = 0x7f07057c;

  public static final int material_emphasis_high_type = 0x7f07057d;

  public static final int material_emphasis_medium = 0x7f07057e;

  /**
   * The font_1_3 names precede font_2_0 names because '1' sorts before '2'; padding_bottom
   * precedes padding_top for each.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f07057f;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070580;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070581;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070582;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070583;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f070584;

  public static final int material_helper_text_default_padding_top = 0x7f070585;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f070586;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f070587;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f070588;

  public static final int material_textinput_default_width = 0x7f070589;

  public static final int material_textinput_max_width = 0x7f07058a;

  public static final int material_textinput_min_width = 0x7f07058b;

  public static final int material_time_picker_minimum_screen_height = 0x7f07058c;

  public static final int material_time_picker_minimum_screen_width = 0x7f07058d;

  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f07058e;

  /**
   * The mtrl_ block spans 0x7f07058f to 0x7f070653, 197 values (1619 − 1423 + 1) for 196
   * declarations; the one skipped value is 0x7f070640, between the two switch thumb names.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f07058f;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f070590;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f070591;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f070592;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070593;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f070594;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070595;

  public static final int mtrl_badge_size = 0x7f070596;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070597;

  public static final int mtrl_badge_text_size = 0x7f070598;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f070599;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f07059a;

  public static final int mtrl_badge_with_text_size = 0x7f07059b;

  /**
   * mtrl_bottomappbar_fabOffsetEndMode (0x7f07059c) precedes mtrl_bottomappbar_fab_bottom_margin
   * (0x7f07059d) because uppercase 'O' (79) sorts before '_' (95).
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07059c;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07059d;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07059e;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07059f;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0705a0;

  public static final int mtrl_bottomappbar_height = 0x7f0705a1;

  /**
   * The 24 mtrl_btn_ names take 0x7f0705a2 to 0x7f0705b9; mtrl_btn_z comes last since 'z' is the
   * highest leading letter after "mtrl_btn_".
   */
  public static final int mtrl_btn_corner_radius = 0x7f0705a2;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0705a3;

  public static final int mtrl_btn_disabled_elevation = 0x7f0705a4;

  public static final int mtrl_btn_disabled_z = 0x7f0705a5;

  public static final int mtrl_btn_elevation = 0x7f0705a6;

  public static final int mtrl_btn_focused_z = 0x7f0705a7;

  public static final int mtrl_btn_hovered_z = 0x7f0705a8;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0705a9;

  public static final int mtrl_btn_icon_padding = 0x7f0705aa;

  public static final int mtrl_btn_inset = 0x7f0705ab;

  public static final int mtrl_btn_letter_spacing = 0x7f0705ac;

  public static final int mtrl_btn_max_width = 0x7f0705ad;

  public static final int mtrl_btn_padding_bottom = 0x7f0705ae;

  public static final int mtrl_btn_padding_left = 0x7f0705af;

  public static final int mtrl_btn_padding_right = 0x7f0705b0;

  public static final int mtrl_btn_padding_top = 0x7f0705b1;

  public static final int mtrl_btn_pressed_z = 0x7f0705b2;

  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0705b3;

  public static final int mtrl_btn_stroke_size = 0x7f0705b4;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0705b5;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f0705b6;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f0705b7;

  public static final int mtrl_btn_text_size = 0x7f0705b8;

  public static final int mtrl_btn_z = 0x7f0705b9;

  /**
   * The 42 mtrl_calendar_ names fill 0x7f0705ba to 0x7f0705e3 (1507 − 1466 + 1).
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0705ba;

  public static final int mtrl_calendar_action_height = 0x7f0705bb;

  public static final int mtrl_calendar_action_padding = 0x7f0705bc;

  public static final int mtrl_calendar_bottom_padding = 0x7f0705bd;

  public static final int mtrl_calendar_content_padding = 0x7f0705be;

  public static final int mtrl_calendar_day_corner = 0x7f0705bf;

  public static final int mtrl_calendar_day_height = 0x7f0705c0;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0705c1;

  public static final int mtrl_calendar_day_today_stroke = 0x7f0705c2;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f0705c3;

  public static final int mtrl_calendar_day_width = 0x7f0705c4;

  public static final int mtrl_calendar_days_of_week_height = 0x7f0705c5;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f0705c6;

  public static final int mtrl_calendar_header_content_padding = 0x7f0705c7;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0705c8;

  /**
   * header_divider_thickness, header_height, header_height_fullscreen and
   * header_selection_line_height run 0x7f0705c9 to 0x7f0705cc; the _fullscreen variant follows its
   * base name by the prefix rule.
   */
  public static final int mtrl_calendar_header_divider_thickness = 0x7f0705c9;

  public static final int mtrl_calendar_header_height = 0x7f0705ca;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0705cb;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f0705cc;

  public static final int mtrl_calendar_header_text_padding = 0x7f0705cd;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0705ce;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0705cf;

  public static final int mtrl_calendar_landscape_header_width = 0x7f0705d0;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0705d1;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0705d2;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f0705d3;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0705d4;

  public static final int mtrl_calendar_navigation_height = 0x7f0705d5;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f0705d6;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0705d7;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0705d8;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0705d9;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0705da;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0705db;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f0705dc;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0705dd;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0705de;

  public static final int mtrl_calendar_year_corner = 0x7f0705df;

  public static final int mtrl_calendar_year_height = 0x7f0705e0;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0705e1;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f0705e2;

  public static final int mtrl_calendar_year_width = 0x7f0705e3;

  /**
   * The six mtrl_card_ names take 0x7f0705e4 to 0x7f0705e9; mtrl_chip_ follows at 0x7f0705ea and
   * 0x7f0705eb.
   */
  public static final int mtrl_card_checked_icon_margin = 0x7f0705e4;

  public static final int mtrl_card_checked_icon_size = 0x7f0705e5;

  public static final int mtrl_card_corner_radius = 0x7f0705e6;

  public static final int mtrl_card_dragged_z = 0x7f0705e7;

  public static final int mtrl_card_elevation = 0x7f0705e8;

  public static final int mtrl_card_spacing = 0x7f0705e9;

  public static final int mtrl_chip_pressed_translation_z = 0x7f0705ea;

  public static final int mtrl_chip_text_size = 0x7f0705eb;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0705ec;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0705ed;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0705ee;

  /**
   * The sixteen mtrl_extended_fab_ names fill 0x7f0705ef to 0x7f0705fe; end_padding precedes
   * end_padding_icon and start_padding precedes start_padding_icon by the prefix rule.
   */
  public static final int mtrl_extended_fab_bottom_padding = 0x7f0705ef;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0705f0;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0705f1;

  public static final int mtrl_extended_fab_elevation = 0x7f0705f2;

  public static final int mtrl_extended_fab_end_padding = 0x7f0705f3;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0705f4;

  public static final int mtrl_extended_fab_icon_size = 0x7f0705f5;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0705f6;

  public static final int mtrl_extended_fab_min_height = 0x7f0705f7;

  public static final int mtrl_extended_fab_min_width = 0x7f0705f8;

  public static final int mtrl_extended_fab_start_padding = 0x7f0705f9;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0705fa;

  public static final int mtrl_extended_fab_top_padding = 0x7f0705fb;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f0705fc;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0705fd;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0705fe;

  public static final int mtrl_fab_elevation = 0x7f0705ff;

  /**
   * mtrl_fab_min_touch_target (0x7f070600) and mtrl_min_touch_target_size (0x7f07060b) are
   * separate constants despite similar names.
   */
  public static final int mtrl_fab_min_touch_target = 0x7f070600;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070601;

  public static final int mtrl_fab_translation_z_pressed = 0x7f070602;

  /**
   * mtrl_high_ripple_* (0x7f070603 to 0x7f070606) and mtrl_low_ripple_* (0x7f070607 to 0x7f07060a)
   * each list default, focused, hovered, pressed in that order.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f070603;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f070604;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070605;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070606;

  public static final int mtrl_low_ripple_default_alpha = 0x7f070607;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f070608;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070609;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f07060a;

  public static final int mtrl_min_touch_target_size = 0x7f07060b;

  /**
   * mtrl_navigation_bar_, mtrl_navigation_item_ and mtrl_navigation_rail_ run together from
   * 0x7f07060c to 0x7f07061c, with the lone mtrl_navigation_elevation between the bar and item
   * names.
   */
  public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f07060c;

  public static final int mtrl_navigation_bar_item_default_margin = 0x7f07060d;

  public static final int mtrl_navigation_elevation = 0x7f07060e;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07060f;

  public static final int mtrl_navigation_item_icon_padding = 0x7f070610;

  public static final int mtrl_navigation_item_icon_size = 0x7f070611;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070612;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070613;

  public static final int mtrl_navigation_rail_active_text_size = 0x7f070614;

  public static final int mtrl_navigation_rail_compact_width = 0x7f070615;

  public static final int mtrl_navigation_rail_default_width = 0x7f070616;

  public static final int mtrl_navigation_rail_elevation = 0x7f070617;

  public static final int mtrl_navigation_rail_icon_margin = 0x7f070618;

  public static final int mtrl_navigation_rail_icon_size = 0x7f070619;

  public static final int mtrl_navigation_rail_margin = 0x7f07061a;

  public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f07061b;

  public static final int mtrl_navigation_rail_text_size = 0x7f07061c;

  /**
   * In the circular progress names the bare inset and size precede their extra_small, medium and
   * small variants, so inset is 0x7f07061d and inset_small 0x7f070620.
   */
  public static final int mtrl_progress_circular_inset = 0x7f07061d;

  public static final int mtrl_progress_circular_inset_extra_small = 0x7f07061e;

  public static final int mtrl_progress_circular_inset_medium = 0x7f07061f;

  public static final int mtrl_progress_circular_inset_small = 0x7f070620;

  public static final int mtrl_progress_circular_radius = 0x7f070621;

  public static final int mtrl_progress_circular_size = 0x7f070622;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f070623;

  public static final int mtrl_progress_circular_size_medium = 0x7f070624;

  public static final int mtrl_progress_circular_size_small = 0x7f070625;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070626;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070627;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f070628;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070629;

  public static final int mtrl_progress_track_thickness = 0x7f07062a;

  public static final int mtrl_shape_corner_size_large_component = 0x7f07062b;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f07062c;

  public static final int mtrl_shape_corner_size_small_component = 0x7f07062d;

  /**
   * The ten mtrl_slider_ names fill 0x7f07062e to 0x7f070637; label_padding, label_radius and
   * label_square_side are in letter order.
   */
  public static final int mtrl_slider_halo_radius = 0x7f07062e;

  public static final int mtrl_slider_label_padding = 0x7f07062f;

  public static final int mtrl_slider_label_radius = 0x7f070630;

  public static final int mtrl_slider_label_square_side = 0x7f070631;

  public static final int mtrl_slider_thumb_elevation = 0x7f070632;

  public static final int mtrl_slider_thumb_radius = 0x7f070633;

  public static final int mtrl_slider_tick_radius = 0x7f070634;

  public static final int mtrl_slider_track_height = 0x7f070635;

  public static final int mtrl_slider_track_side_padding = 0x7f070636;

  public static final int mtrl_slider_widget_height = 0x7f070637;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070638;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f070639;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07063a;

  public static final int mtrl_snackbar_margin = 0x7f07063b;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f07063c;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f07063d;

  /**
   * mtrl_switch_text_padding and thumb_elevation take 0x7f07063e and 0x7f07063f; 0x7f070640 is
   * skipped, and thumb_size continues at 0x7f070641.
   */
  public static final int mtrl_switch_text_padding = 0x7f07063e;

  public static final int mtrl_switch_thumb_elevation = 0x7f07063f;

  public static final int mtrl_switch_thumb_size = 0x7f070641;

  public static final int mtrl_switch_track_height = 0x7f070642;

  public static final int mtrl_switch_track_width = 0x7f070643;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070644;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070645;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070646;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070647;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070648;

  public static final int mtrl_textinput_counter_margin_start = 0x7f070649;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f07064a;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07064b;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f07064c;

  public static final int mtrl_toolbar_default_height = 0x7f07064d;

  /**
   * The mtrl_tooltip_ names use mixed case; "a", "c", "m", "p" order holds because each lowercase
   * first letter after the underscore decides the sort.
   */
  public static final int mtrl_tooltip_arrowSize = 0x7f07064e;

  public static final int mtrl_tooltip_cornerSize = 0x7f07064f;

  public static final int mtrl_tooltip_minHeight = 0x7f070650;

  public static final int mtrl_tooltip_minWidth = 0x7f070651;

  public static final int mtrl_tooltip_padding = 0x7f070652;

  /**
   * Ends the mtrl_ block at 0x7f070653; the next two names continue directly at 0x7f070654 and
   * 0x7f070655.
   */
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070653;

  /**
   * This pair and the stripe_card_form_view_text_minheight and _textsize fields at 0x7f070722 and
   * 0x7f070723 share suffixes but differ in value, so the prefix decides which constant a caller
   * gets.
   */
  public static final int my_stripe_card_form_view_text_minheight = 0x7f070654;

  public static final int my_stripe_card_form_view_textsize = 0x7f070655;

  /**
   * One value, 0x7f070656, is skipped; the fifteen notification_ names then fill 0x7f070657 to
   * 0x7f070665.
   */
  public static final int notification_action_icon_size = 0x7f070657;

  public static final int notification_action_text_size = 0x7f070658;

  public static final int notification_big_circle_margin = 0x7f070659;

  public static final int notification_content_margin_start = 0x7f07065a;

  public static final int notification_large_icon_height = 0x7f07065b;

  public static final int notification_large_icon_width = 0x7f07065c;

  public static final int notification_main_column_padding_top = 0x7f07065d;

  public static final int notification_media_narrow_margin = 0x7f07065e;

  public static final int notification_right_icon_size = 0x7f07065f;

  public static final int notification_right_side_padding_top = 0x7f070660;

  public static final int notification_small_icon_background_padding = 0x7f070661;

  public static final int notification_small_icon_size_as_large = 0x7f070662;

  public static final int notification_subtext_size = 0x7f070663;

  /**
   * notification_top_pad (0x7f070664) precedes notification_top_pad_large_text (0x7f070665) by the
   * prefix rule.
   */
  public static final int notification_top_pad = 0x7f070664;

  public static final int notification_top_pad_large_text = 0x7f070665;

  public static final int one_selected_item_global_list_padding = 0x7f070666;

  /**
   * After this value at 0x7f070667 the next 42 values (0x692 − 0x667 − 1) are skipped before
   * search_position_icons_height.
   */
  public static final int peek_height_bottom_sheet_selection = 0x7f070667;

  /**
   * The five search_position_ names take 0x7f070692 to 0x7f070696; the last name is spelled as it
   * stands, and references must match that spelling.
   */
  public static final int search_position_icons_height = 0x7f070692;

  public static final int search_position_icons_marginleft = 0x7f070693;

  public static final int search_position_icons_marginright = 0x7f070694;

  public static final int search_position_icons_width = 0x7f070695;

  public static final int search_position_layout_devider = 0x7f070696;

  /**
   * Sits between single and five-value gaps: 0x7f070697 is skipped before it and 0x7f070699 to
   * 0x7f07069d after it.
   */
  public static final int sliding_pane_detail_pane_width = 0x7f070698;

  /**
   * The spacing_ names span 0x7f07069e to 0x7f0706f6, 89 values (1782 − 1694 + 1) for 40
   * declarations, with 49 skipped values scattered between them; there is no formula linking the
   * number in a name to its value.
   */
  public static final int spacing_10x = 0x7f07069e;

  public static final int spacing_11x = 0x7f0706a0;

  public static final int spacing_12x = 0x7f0706a4;

  public static final int spacing_13x = 0x7f0706a6;

  public static final int spacing_14x = 0x7f0706a7;

  public static final int spacing_15x = 0x7f0706ab;

  public static final int spacing_16x = 0x7f0706ad;

  public static final int spacing_17x = 0x7f0706af;

  public static final int spacing_18x = 0x7f0706b0;

  public static final int spacing_19x = 0x7f0706b1;

  /**
   * spacing_1x sorts after spacing_19x because '_' (95) is above every digit (48 to 57); it gets
   * 0x7f0706b2, after spacing_19x at 0x7f0706b1.
   */
  public static final int spacing_1x = 0x7f0706b2;

  public static final int spacing_20x = 0x7f0706b3;

  public static final int spacing_21x = 0x7f0706b4;

  /**
   * Has no initializer, which Java allows for a static final field only if the static initializer
   * assigns it exactly once; it receives 0x7f0706b5, between spacing_21x and spacing_23x. Unlike
   * its neighbours it is not a constant expression, so it cannot serve as a switch case label or
   * annotation value, and each use reads the field at run time.
   */
  public static final int spacing_22x;

  /**
   * spacing_21x through spacing_24x hold consecutive values 0x7f0706b4 to 0x7f0706b7, yet
   * spacing_28x is 0x7f0706bb, four higher, so the one-step pattern does not extend across the
   * block.
   */
  public static final int spacing_23x = 0x7f0706b6;

  public static final int spacing_24x = 0x7f0706b7;

  public static final int spacing_28x = 0x7f0706bb;

  /**
   * spacing_2x is 0x7f0706bc, ten above spacing_1x at 0x7f0706b2, while spacing_3x at 0x7f0706c8
   * is twelve above spacing_2x; the strides differ because each value follows the name's sort
   * position.
   */
  public static final int spacing_2x = 0x7f0706bc;

  public static final int spacing_30x = 0x7f0706be;

  public static final int spacing_31x = 0x7f0706bf;

  public static final int spacing_32x = 0x7f0706c0;

  public static final int spacing_36x = 0x7f0706c5;

  public static final int spacing_3x = 0x7f0706c8;

  public static final int spacing_40x = 0x7f0706c9;

  public static final int spacing_44x = 0x7f0706ce;

  public static final int spacing_47x = 0x7f0706d1;

  /**
   * spacing_4x is 0x7f0706d3, and seven values are skipped before spacing_5x at 0x7f0706db, the
   * widest gap inside this block.
   */
  public static final int spacing_4x = 0x7f0706d3;

  public static final int spacing_5x = 0x7f0706db;

  public static final int spacing_64x = 0x7f0706dd;

  public static final int spacing_6x = 0x7f0706e2;

  public static final int spacing_7x = 0x7f0706e7;

  public static final int spacing_88x = 0x7f0706ea;

  public static final int spacing_8x = 0x7f0706eb;

  public static final int spacing_9x = 0x7f0706ee;

  /**
   * Letter suffixes sort after digit ones, so spacing_l, spacing_m, spacing_s, spacing_xl,
   * spacing_xs and spacing_xxs close the block; xl precedes xs, and xs precedes xxs, by their
   * second letters.
   */
  public static final int spacing_l = 0x7f0706ef;

  public static final int spacing_m = 0x7f0706f0;

  public static final int spacing_s = 0x7f0706f3;

  public static final int spacing_xl = 0x7f0706f4;

  public static final int spacing_xs = 0x7f0706f5;

  /**
   * Ends the spacing_ names at 0x7f0706f6; 19 values (0x70a − 0x6f6 − 1) are then skipped before
   * the next block.
   */
  public static final int spacing_xxs = 0x7f0706f6;

  /**
   * The stripe_ names form a contiguous run of 82 values, 0x7f07070a to 0x7f07075b (1883 − 1802 +
   * 1), matching the 82 declarations.
   */
  public static final int stripe_activity_total_margin = 0x7f07070a;

  public static final int stripe_add_address_vertical_margin = 0x7f07070b;

  public static final int stripe_add_card_element_vertical_margin = 0x7f07070c;

  public static final int stripe_add_card_expiry_middle_margin = 0x7f07070d;

  public static final int stripe_add_card_total_margin = 0x7f07070e;

  public static final int stripe_add_payment_method_vertical_padding = 0x7f07070f;

  public static final int stripe_becs_debit_widget_edit_text_size = 0x7f070710;

  public static final int stripe_becs_debit_widget_mandate_acceptance_padding_top = 0x7f070711;

  /**
   * The five card_brand_spinner_ names take 0x7f070712 to 0x7f070716, then card_brand_view_height
   * and _width follow since 's' sorts before 'v'.
   */
  public static final int stripe_card_brand_spinner_dropdown_drawable_padding = 0x7f070712;

  public static final int stripe_card_brand_spinner_dropdown_padding = 0x7f070713;

  public static final int stripe_card_brand_spinner_dropdown_width = 0x7f070714;

  public static final int stripe_card_brand_spinner_image_height = 0x7f070715;

  public static final int stripe_card_brand_spinner_image_width = 0x7f070716;

  public static final int stripe_card_brand_view_height = 0x7f070717;

  public static final int stripe_card_brand_view_width = 0x7f070718;

  public static final int stripe_card_cvc_initial_margin = 0x7f070719;

  public static final int stripe_card_expiry_initial_margin = 0x7f07071a;

  /**
   * The stripe_card_form_view_ names fill 0x7f07071b to 0x7f070723; error_text_margin_horizontal
   * precedes error_textsize because '_' (95) sorts before 's' (115).
   */
  public static final int stripe_card_form_view_card_elevation = 0x7f07071b;

  public static final int stripe_card_form_view_error_text_margin_horizontal = 0x7f07071c;

  public static final int stripe_card_form_view_error_textsize = 0x7f07071d;

  public static final int stripe_card_form_view_text_input_layout_padding_horizontal = 0x7f07071e;

  public static final int stripe_card_form_view_text_input_layout_padding_vertical = 0x7f07071f;

  public static final int stripe_card_form_view_text_margin_horizontal = 0x7f070720;

  public static final int stripe_card_form_view_text_margin_vertical = 0x7f070721;

  public static final int stripe_card_form_view_text_minheight = 0x7f070722;

  public static final int stripe_card_form_view_textsize = 0x7f070723;

  public static final int stripe_card_icon_multiline_padding = 0x7f070724;

  public static final int stripe_card_icon_multiline_padding_bottom = 0x7f070725;

  public static final int stripe_card_icon_padding = 0x7f070726;

  public static final int stripe_card_number_text_input_layout_progress_end_margin = 0x7f070727;

  public static final int stripe_card_number_text_input_layout_progress_top_margin = 0x7f070728;

  public static final int stripe_card_widget_min_width = 0x7f070729;

  public static final int stripe_card_widget_progress_size = 0x7f07072a;

  public static final int stripe_ciw_stripe_edit_text_size = 0x7f07072b;

  public static final int stripe_cmw_edit_text_minheight = 0x7f07072c;

  public static final int stripe_list_row_end_padding = 0x7f07072d;

  public static final int stripe_list_row_height = 0x7f07072e;

  public static final int stripe_list_row_start_padding = 0x7f07072f;

  public static final int stripe_list_top_margin = 0x7f070730;

  public static final int stripe_masked_card_icon_height = 0x7f070731;

  public static final int stripe_masked_card_icon_width = 0x7f070732;

  /**
   * The 36 stripe_paymentsheet_ names take 0x7f070733 to 0x7f070756;
   * add_payment_method_form_stroke_width comes before add_pm_card_* since "pa" sorts before "pm".
   */
  public static final int stripe_paymentsheet_add_payment_method_form_stroke_width = 0x7f070733;

  public static final int stripe_paymentsheet_add_pm_card_elevation = 0x7f070734;

  public static final int stripe_paymentsheet_add_pm_card_elevation_selected = 0x7f070735;

  public static final int stripe_paymentsheet_add_pm_card_height = 0x7f070736;

  public static final int stripe_paymentsheet_add_pm_card_stroke_width = 0x7f070737;

  public static final int stripe_paymentsheet_add_pm_card_stroke_width_selected = 0x7f070738;

  public static final int stripe_paymentsheet_add_pm_card_width = 0x7f070739;

  public static final int stripe_paymentsheet_button_container_spacing = 0x7f07073a;

  public static final int stripe_paymentsheet_button_container_spacing_bottom = 0x7f07073b;

  public static final int stripe_paymentsheet_card_elevation = 0x7f07073c;

  public static final int stripe_paymentsheet_card_stroke_width = 0x7f07073d;

  public static final int stripe_paymentsheet_card_stroke_width_selected = 0x7f07073e;

  public static final int stripe_paymentsheet_cardwidget_margin_horizontal = 0x7f07073f;

  public static final int stripe_paymentsheet_cardwidget_margin_vertical = 0x7f070740;

  public static final int stripe_paymentsheet_error_textsize = 0x7f070741;

  public static final int stripe_paymentsheet_form_textsize = 0x7f070742;

  public static final int stripe_paymentsheet_googlepay_button_height = 0x7f070743;

  public static final int stripe_paymentsheet_googlepay_button_margin = 0x7f070744;

  public static final int stripe_paymentsheet_loading_container_height = 0x7f070745;

  public static final int stripe_paymentsheet_loading_indicator_size = 0x7f070746;

  public static final int stripe_paymentsheet_loading_indicator_stroke_width = 0x7f070747;

  public static final int stripe_paymentsheet_max_primary_button_height = 0x7f070748;

  public static final int stripe_paymentsheet_minimum_tap_size = 0x7f070749;

  public static final int stripe_paymentsheet_outer_spacing_horizontal = 0x7f07074a;

  public static final int stripe_paymentsheet_outer_spacing_top = 0x7f07074b;

  public static final int stripe_paymentsheet_paymentmethod_icon_height = 0x7f07074c;

  public static final int stripe_paymentsheet_paymentmethod_icon_width = 0x7f07074d;

  public static final int stripe_paymentsheet_paymentoption_card_height = 0x7f07074e;

  public static final int stripe_paymentsheet_paymentoption_card_width = 0x7f07074f;

  public static final int stripe_paymentsheet_paymentoptions_margin_bottom = 0x7f070750;

  public static final int stripe_paymentsheet_paymentoptions_margin_top = 0x7f070751;

  public static final int stripe_paymentsheet_primary_button_height = 0x7f070752;

  public static final int stripe_paymentsheet_primary_button_icon_padding = 0x7f070753;

  public static final int stripe_paymentsheet_primary_button_icon_size = 0x7f070754;

  public static final int stripe_paymentsheet_primary_button_padding = 0x7f070755;

  public static final int stripe_paymentsheet_toolbar_elevation = 0x7f070756;

  /**
   * The stripe_shipping_ names take 0x7f070757 to 0x7f07075a, and stripe_toolbar_elevation ends
   * the run at 0x7f07075b.
   */
  public static final int stripe_shipping_check_icon_width = 0x7f070757;

  public static final int stripe_shipping_widget_horizontal_margin = 0x7f070758;

  public static final int stripe_shipping_widget_outer_margin = 0x7f070759;

  public static final int stripe_shipping_widget_vertical_margin = 0x7f07075a;

  public static final int stripe_toolbar_elevation = 0x7f07075b;

  /**
   * subtitle_ (0x7f07075c to 0x7f07075f) and text_field_ (0x7f070760 to 0x7f070764) continue
   * without a break; six values, 0x7f070765 to 0x7f07076a, are skipped afterwards.
   */
  public static final int subtitle_corner_radius = 0x7f07075c;

  public static final int subtitle_outline_width = 0x7f07075d;

  public static final int subtitle_shadow_offset = 0x7f07075e;

  public static final int subtitle_shadow_radius = 0x7f07075f;

  public static final int text_field_border = 0x7f070760;

  public static final int text_field_corners = 0x7f070761;

  public static final int text_field_height = 0x7f070762;

  public static final int text_field_horizontalmargin = 0x7f070763;

  public static final int text_field_width = 0x7f070764;

  /**
   * Distinct from mtrl_toolbar_default_height at 0x7f07064d; the tooltip_ names follow directly
   * from 0x7f07076c.
   */
  public static final int toolbar_height = 0x7f07076b;

  public static final int tooltip_corner_radius = 0x7f07076c;

  public static final int tooltip_horizontal_padding = 0x7f07076d;

  public static final int tooltip_margin = 0x7f07076e;

  /**
   * tooltip_precise_anchor_extra_offset precedes tooltip_precise_anchor_threshold ('e' < 't'), and
   * the y_offset pair closes the list with non_touch before touch.
   */
  public static final int tooltip_precise_anchor_extra_offset = 0x7f07076f;

  public static final int tooltip_precise_anchor_threshold = 0x7f070770;

  public static final int tooltip_vertical_padding = 0x7f070771;

  public static final int tooltip_y_offset_non_touch = 0x7f070772;

  /**
   * The highest value in the class, 0x7f070773, is 2131167091 in decimal (2131165184 + 1907),
   * still below Integer.MAX_VALUE of 2147483647, so every literal here is a positive int.
   */
  public static final int tooltip_y_offset_touch = 0x7f070773;

  static {
    // Runs once, when the class is initialized, which happens on the first read of spacing_22x;
    // reads of the other fields are compile-time constants and do not trigger it. Removing this
    // assignment without adding an initializer to the declaration, or assigning the field a second
    // time, is a compile error.
    spacing_22x = 0x7f0706b5;
  }
}
