/*
 * Defines a fixed table of named int constants with no methods and no mutable state. Every value
 * lies in one block from 0x7f0a0005 to 0x7f0a0a21, so the fields differ only in their low 16 bits.
 * The fields fall into two runs: one from BOTTOM_END to melrivo_ui_title, and a second from
 * app_bar to txtInvitation. Each run ascends in value on its own, and the two runs interleave
 * rather than follow each other. Callers read values by name through the class, so there is no
 * call order or shared state to respect.
 */
package com.melrivo.account;

/**
 * Each field is public static final int with a literal initializer, which makes it a constant
 * variable in Java. Code elsewhere that names one gets the number copied in when that code is
 * compiled, and reading it does not initialize this class. A changed value therefore reaches a
 * caller only after the caller is compiled again; a caller built earlier keeps the old number. The
 * same rule lets any field serve as a switch case label.
 */
public final class ViewIds {
  /**
   * Upper-case names hold the lowest values because character order puts 'B', 'M', 'N', 'S' and
   * 'T' before every lower-case letter, and values here follow that order. BOTTOM_END (0x7f0a0005)
   * comes before BOTTOM_START (0x7f0a0006) because, after the shared prefix BOTTOM_, 'E' sorts
   * before 'S'.
   */
  public static final int BOTTOM_END = 0x7f0a0005;

  public static final int BOTTOM_START = 0x7f0a0006;

  /**
   * Values are not consecutive: after BOTTOM_START at 0x7f0a0006, the next value in this class is
   * 0x7f0a002d. Adding one to a constant, or looping over a numeric range, does not step only
   * through fields declared here.
   */
  public static final int MULTIPLE_SELECT = 0x7f0a002d;

  /**
   * Every value is below 0x80000000, so each is a positive int. Signed comparison with < or >
   * therefore gives the same order as reading the hex digits; for example, NO_DEBUG (0x7f0a0033)
   * is greater than MULTIPLE_SELECT (0x7f0a002d) either way.
   */
  public static final int NO_DEBUG = 0x7f0a0033;

  /**
   * Names sharing a long prefix often take adjacent values. SHOW_ALL, SHOW_PATH and SHOW_PROGRESS
   * hold 0x7f0a0041, 0x7f0a0042 and 0x7f0a0043, in the character order A, PA, PR. SINGLE_SELECT
   * then jumps to 0x7f0a0049 because "SI" sorts after "SH".
   */
  public static final int SHOW_ALL = 0x7f0a0041;

  public static final int SHOW_PATH = 0x7f0a0042;

  public static final int SHOW_PROGRESS = 0x7f0a0043;

  public static final int SINGLE_SELECT = 0x7f0a0049;

  /**
   * TOP_END (0x7f0a0051) and TOP_START (0x7f0a0052) are the highest upper-case values. Every
   * lower-case name that follows is above 0x7f0a0052.
   */
  public static final int TOP_END = 0x7f0a0051;

  public static final int TOP_START = 0x7f0a0052;

  /**
   * The lower-case names start at 0x7f0a0067, which puts accelerate after every upper-case field
   * in value. This matches 'a' sorting after any capital letter.
   */
  public static final int accelerate = 0x7f0a0067;

  public static final int accessibility_action_clickable_span = 0x7f0a0069;

  /**
   * The numbered accessibility_custom_action_N fields follow character order, not numeric order.
   * _0 is 0x7f0a006a and _1 is 0x7f0a006b, then _10 through _19 take 0x7f0a006c to 0x7f0a0075, and
   * only then does _2 get 0x7f0a0076. So a field's value is not 0x7f0a006a plus N: 0x7f0a0073
   * belongs to _17, not _9.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a006a;

  public static final int accessibility_custom_action_1 = 0x7f0a006b;

  public static final int accessibility_custom_action_10 = 0x7f0a006c;

  public static final int accessibility_custom_action_11 = 0x7f0a006d;

  public static final int accessibility_custom_action_12 = 0x7f0a006e;

  public static final int accessibility_custom_action_13 = 0x7f0a006f;

  public static final int accessibility_custom_action_14 = 0x7f0a0070;

  public static final int accessibility_custom_action_15 = 0x7f0a0071;

  public static final int accessibility_custom_action_16 = 0x7f0a0072;

  public static final int accessibility_custom_action_17 = 0x7f0a0073;

  public static final int accessibility_custom_action_18 = 0x7f0a0074;

  public static final int accessibility_custom_action_19 = 0x7f0a0075;

  /**
   * _2 is at 0x7f0a0076 and _20 directly follows at 0x7f0a0077. Every two-digit suffix starting
   * with 2 sorts right after the bare 2, so _21 through _29 fill 0x7f0a0078 to 0x7f0a0080 before
   * _3.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0076;

  public static final int accessibility_custom_action_20 = 0x7f0a0077;

  public static final int accessibility_custom_action_21 = 0x7f0a0078;

  public static final int accessibility_custom_action_22 = 0x7f0a0079;

  public static final int accessibility_custom_action_23 = 0x7f0a007a;

  public static final int accessibility_custom_action_24 = 0x7f0a007b;

  public static final int accessibility_custom_action_25 = 0x7f0a007c;

  public static final int accessibility_custom_action_26 = 0x7f0a007d;

  public static final int accessibility_custom_action_27 = 0x7f0a007e;

  public static final int accessibility_custom_action_28 = 0x7f0a007f;

  public static final int accessibility_custom_action_29 = 0x7f0a0080;

  public static final int accessibility_custom_action_3 = 0x7f0a0081;

  public static final int accessibility_custom_action_30 = 0x7f0a0082;

  public static final int accessibility_custom_action_31 = 0x7f0a0083;

  public static final int accessibility_custom_action_4 = 0x7f0a0084;

  public static final int accessibility_custom_action_5 = 0x7f0a0085;

  public static final int accessibility_custom_action_6 = 0x7f0a0086;

  public static final int accessibility_custom_action_7 = 0x7f0a0087;

  public static final int accessibility_custom_action_8 = 0x7f0a0088;

  /**
   * _9 closes the block at 0x7f0a0089. The 32 fields _0 to _31 fill every value from 0x7f0a006a
   * through 0x7f0a0089 without a gap, since 0x89 minus 0x6a is 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0089;

  /**
   * This value directly follows _9 at 0x7f0a008a because "acco" sorts after "acce".
   */
  public static final int accountProfileFragment = 0x7f0a008a;

  /**
   * actionDown, actionDownUp and actionUp (0x7f0a008e to 0x7f0a0090) come before action_bar
   * (0x7f0a0091). An upper-case letter has a lower character code than '_', and the same rule
   * places camel-case names ahead of underscore names throughout the class.
   */
  public static final int actionDown = 0x7f0a008e;

  public static final int actionDownUp = 0x7f0a008f;

  public static final int actionUp = 0x7f0a0090;

  public static final int action_bar = 0x7f0a0091;

  public static final int action_bar_activity_content = 0x7f0a0092;

  public static final int action_bar_container = 0x7f0a0093;

  public static final int action_bar_root = 0x7f0a0094;

  public static final int action_bar_spinner = 0x7f0a0095;

  public static final int action_bar_subtitle = 0x7f0a0096;

  public static final int action_bar_title = 0x7f0a0097;

  public static final int action_container = 0x7f0a0099;

  public static final int action_context_bar = 0x7f0a009a;

  public static final int action_divider = 0x7f0a009b;

  public static final int action_image = 0x7f0a00a2;

  public static final int action_menu_divider = 0x7f0a00a3;

  public static final int action_menu_presenter = 0x7f0a00a4;

  public static final int action_mode_bar = 0x7f0a00a5;

  public static final int action_mode_bar_stub = 0x7f0a00a6;

  public static final int action_mode_close_button = 0x7f0a00a7;

  public static final int action_text = 0x7f0a00ad;

  /**
   * actions (0x7f0a00ae) comes after action_text (0x7f0a00ad) because '_' sorts before 's' at the
   * first differing position.
   */
  public static final int actions = 0x7f0a00ae;

  public static final int activity_chooser_view_content = 0x7f0a00b1;

  public static final int add = 0x7f0a00b3;

  public static final int alertTitle = 0x7f0a00d4;

  public static final int aligned = 0x7f0a00d5;

  public static final int allStates = 0x7f0a00d8;

  public static final int animateToEnd = 0x7f0a00e0;

  public static final int animateToStart = 0x7f0a00e1;

  /**
   * antiClockwise (0x7f0a00e3) is below anticipate (0x7f0a00e4) because the comparison is
   * case-sensitive and 'C' sorts before 'c'.
   */
  public static final int antiClockwise = 0x7f0a00e3;

  public static final int anticipate = 0x7f0a00e4;

  /**
   * The gap from anticipate (0x7f0a00e4) up to arc (0x7f0a00eb) holds app_bar (0x7f0a00e8) and
   * appbar (0x7f0a00e9) from the second run. Neighbours in this listing are therefore not always
   * neighbours in value.
   */
  public static final int arc = 0x7f0a00eb;

  public static final int asConfigured = 0x7f0a00ee;

  public static final int async = 0x7f0a00ef;

  public static final int auto = 0x7f0a00f3;

  public static final int autoComplete = 0x7f0a00f4;

  public static final int autoCompleteToEnd = 0x7f0a00f5;

  public static final int autoCompleteToStart = 0x7f0a00f6;

  public static final int automatic = 0x7f0a00f7;

  public static final int balloon = 0x7f0a0104;

  public static final int balloonOverlayView = 0x7f0a0105;

  public static final int balloon_arrow = 0x7f0a0106;

  public static final int balloon_card = 0x7f0a0107;

  public static final int balloon_content = 0x7f0a0108;

  public static final int balloon_text = 0x7f0a0109;

  public static final int balloon_wrapper = 0x7f0a010a;

  public static final int barrier = 0x7f0a0114;

  public static final int baseline = 0x7f0a0115;

  public static final int bestChoice = 0x7f0a0120;

  public static final int bgCheckView = 0x7f0a0121;

  public static final int blocking = 0x7f0a0126;

  public static final int bottom = 0x7f0a012b;

  public static final int bounce = 0x7f0a0136;

  public static final int buttonPanel = 0x7f0a01a1;

  public static final int callMeasure = 0x7f0a01c0;

  public static final int cancel_button = 0x7f0a01c5;

  public static final int carryVelocity = 0x7f0a01ed;

  public static final int center = 0x7f0a01f1;

  public static final int centerCrop = 0x7f0a01f2;

  public static final int centerInside = 0x7f0a01f3;

  public static final int chain = 0x7f0a01f6;

  public static final int chain2 = 0x7f0a01f7;

  /**
   * checkView through checkView5 take 0x7f0a01fc to 0x7f0a0201. checkMan (0x7f0a01fb) from the
   * second run sits just below, and checkWoman (0x7f0a0202) just above, before checkbox at
   * 0x7f0a0205.
   */
  public static final int checkView = 0x7f0a01fc;

  public static final int checkView1 = 0x7f0a01fd;

  public static final int checkView2 = 0x7f0a01fe;

  public static final int checkView3 = 0x7f0a01ff;

  public static final int checkView4 = 0x7f0a0200;

  public static final int checkView5 = 0x7f0a0201;

  public static final int checkbox = 0x7f0a0205;

  public static final int checked = 0x7f0a0207;

  public static final int chip1 = 0x7f0a020c;

  public static final int chip2 = 0x7f0a020d;

  public static final int chip3 = 0x7f0a020e;

  public static final int chronometer = 0x7f0a0211;

  public static final int circle_center = 0x7f0a0212;

  public static final int clear_text = 0x7f0a0218;

  public static final int clockwise = 0x7f0a021d;

  public static final int closest = 0x7f0a0225;

  public static final int coil_request_manager = 0x7f0a0226;

  public static final int compress = 0x7f0a023b;

  public static final int confirm_button = 0x7f0a0241;

  public static final int constraint = 0x7f0a0245;

  public static final int container = 0x7f0a0250;

  public static final int content = 0x7f0a025a;

  public static final int contentPanel = 0x7f0a025b;

  public static final int contiguous = 0x7f0a025d;

  public static final int continuousVelocity = 0x7f0a025f;

  public static final int cos = 0x7f0a0263;

  public static final int counterclockwise = 0x7f0a0265;

  public static final int currentState = 0x7f0a0281;

  public static final int custom = 0x7f0a0282;

  public static final int customPanel = 0x7f0a0283;

  public static final int custom_toolbar = 0x7f0a0286;

  public static final int cut = 0x7f0a0287;

  public static final int dataBinding = 0x7f0a029c;

  public static final int datePicker = 0x7f0a029d;

  public static final int datePickerCancelBtn = 0x7f0a029e;

  public static final int datePickerLimit = 0x7f0a029f;

  public static final int datePickerSaveBtn = 0x7f0a02a0;

  public static final int date_picker_actions = 0x7f0a02a1;

  public static final int date_picker_date = 0x7f0a02a2;

  public static final int date_picker_time = 0x7f0a02a3;

  public static final int decelerate = 0x7f0a02a5;

  public static final int decelerateAndComplete = 0x7f0a02a6;

  public static final int decor_content_parent = 0x7f0a02a7;

  public static final int default_activity_button = 0x7f0a02a9;

  public static final int deltaRelative = 0x7f0a02ac;

  public static final int design_bottom_sheet = 0x7f0a02b0;

  public static final int design_menu_item_action_area = 0x7f0a02b1;

  public static final int design_menu_item_action_area_stub = 0x7f0a02b2;

  public static final int design_menu_item_text = 0x7f0a02b3;

  public static final int design_navigation_view = 0x7f0a02b4;

  public static final int dialog_button = 0x7f0a02be;

  public static final int disabled = 0x7f0a02c8;

  public static final int disjoint = 0x7f0a02cf;

  public static final int dragAnticlockwise = 0x7f0a02dc;

  public static final int dragClockwise = 0x7f0a02dd;

  public static final int dragDown = 0x7f0a02de;

  public static final int dragEnd = 0x7f0a02df;

  public static final int dragLeft = 0x7f0a02e0;

  public static final int dragRight = 0x7f0a02e1;

  public static final int dragStart = 0x7f0a02e2;

  public static final int dragUp = 0x7f0a02e3;

  public static final int dropdown_menu = 0x7f0a02e7;

  public static final int easeIn = 0x7f0a02e8;

  public static final int easeInOut = 0x7f0a02e9;

  public static final int easeOut = 0x7f0a02ea;

  public static final int east = 0x7f0a02eb;

  public static final int edit_query = 0x7f0a0301;

  public static final int elastic = 0x7f0a0308;

  public static final int enabled = 0x7f0a031a;

  public static final int end = 0x7f0a031b;

  public static final int endToStart = 0x7f0a031c;

  /**
   * expand_activities_button (0x7f0a033b) comes before expanded_menu (0x7f0a0341) because, after
   * "expand", '_' sorts before 'e'.
   */
  public static final int expand_activities_button = 0x7f0a033b;

  public static final int expanded_menu = 0x7f0a0341;

  public static final int fade = 0x7f0a0351;

  public static final int fill = 0x7f0a035e;

  public static final int filled = 0x7f0a0364;

  public static final int fitCenter = 0x7f0a0366;

  public static final int fitEnd = 0x7f0a0367;

  public static final int fitStart = 0x7f0a0368;

  public static final int fitXY = 0x7f0a036a;

  public static final int fixed = 0x7f0a036b;

  public static final int flip = 0x7f0a036e;

  public static final int floating = 0x7f0a036f;

  public static final int forever = 0x7f0a0381;

  public static final int fragment_container_view_tag = 0x7f0a0387;

  public static final int frost = 0x7f0a038f;

  public static final int fullscreen_header = 0x7f0a0390;

  public static final int ghost_view = 0x7f0a0395;

  public static final int ghost_view_holder = 0x7f0a0396;

  public static final int gone = 0x7f0a039d;

  public static final int group_divider = 0x7f0a03aa;

  public static final int hardware = 0x7f0a03c0;

  public static final int header = 0x7f0a03c1;

  public static final int header_title = 0x7f0a03d1;

  public static final int home = 0x7f0a03dc;

  public static final int honorRequest = 0x7f0a03e2;

  public static final int horizontal_only = 0x7f0a03e4;

  public static final int icon = 0x7f0a03ec;

  public static final int icon_group = 0x7f0a03f6;

  public static final int ignore = 0x7f0a0405;

  public static final int ignoreRequest = 0x7f0a0406;

  public static final int image = 0x7f0a0407;

  public static final int imgArrow = 0x7f0a0435;

  public static final int imgDate = 0x7f0a043b;

  public static final int imgTime = 0x7f0a044a;

  public static final int immediateStop = 0x7f0a0469;

  public static final int included = 0x7f0a048e;

  public static final int info = 0x7f0a0494;

  public static final int invisible = 0x7f0a04a4;

  public static final int inward = 0x7f0a04a5;

  public static final int italic = 0x7f0a04a8;

  public static final int item_touch_helper_previous_elevation = 0x7f0a04ab;

  public static final int jumpToEnd = 0x7f0a04bb;

  public static final int jumpToStart = 0x7f0a04bc;

  public static final int labeled = 0x7f0a04bf;

  public static final int layout = 0x7f0a04c3;

  public static final int layoutIconRight = 0x7f0a04cd;

  public static final int left = 0x7f0a04da;

  public static final int leftToRight = 0x7f0a04dc;

  /**
   * line1 and line3 hold adjacent values, 0x7f0a04e2 and 0x7f0a04e3. A digit inside a name says
   * nothing about how far its value is from a similar name.
   */
  public static final int line1 = 0x7f0a04e2;

  public static final int line3 = 0x7f0a04e3;

  public static final int linear = 0x7f0a04e6;

  public static final int linear1 = 0x7f0a04e7;

  public static final int linear2 = 0x7f0a04e8;

  public static final int linear3 = 0x7f0a04e9;

  public static final int linear4 = 0x7f0a04ea;

  /**
   * linear5 ends at 0x7f0a04eb. The second run's linearCorner follows at 0x7f0a04ed, and no field
   * in this class takes 0x7f0a04ec.
   */
  public static final int linear5 = 0x7f0a04eb;

  public static final int listMode = 0x7f0a04fe;

  public static final int list_item = 0x7f0a0502;

  public static final int ll_loyalty_points = 0x7f0a0511;

  public static final int lottie_layer_name = 0x7f0a053c;

  public static final int masked = 0x7f0a054e;

  public static final int match_constraint = 0x7f0a0550;

  public static final int match_parent = 0x7f0a0551;

  public static final int material_clock_display = 0x7f0a0556;

  public static final int material_clock_face = 0x7f0a0558;

  public static final int material_clock_hand = 0x7f0a0559;

  public static final int material_clock_period_am_button = 0x7f0a055b;

  public static final int material_clock_period_pm_button = 0x7f0a055c;

  public static final int material_clock_period_toggle = 0x7f0a055d;

  public static final int material_hour_text_input = 0x7f0a055e;

  public static final int material_hour_tv = 0x7f0a055f;

  public static final int material_label = 0x7f0a0560;

  public static final int material_minute_text_input = 0x7f0a0561;

  public static final int material_minute_tv = 0x7f0a0562;

  public static final int material_textinput_timepicker = 0x7f0a0563;

  public static final int material_timepicker_cancel_button = 0x7f0a0564;

  public static final int material_timepicker_container = 0x7f0a0565;

  public static final int material_timepicker_mode_button = 0x7f0a0566;

  public static final int material_timepicker_ok_button = 0x7f0a0567;

  public static final int material_timepicker_view = 0x7f0a0568;

  public static final int material_value_index = 0x7f0a0569;

  /**
   * matrix (0x7f0a056a) comes after material_value_index (0x7f0a0569) because "mate" sorts before
   * "matr".
   */
  public static final int matrix = 0x7f0a056a;

  public static final int menu_item_row = 0x7f0a0574;

  public static final int message = 0x7f0a0575;

  public static final int middle = 0x7f0a057a;

  public static final int mini = 0x7f0a057f;

  public static final int month_grid = 0x7f0a0588;

  public static final int month_navigation_bar = 0x7f0a0589;

  public static final int month_navigation_fragment_toggle = 0x7f0a058a;

  public static final int month_navigation_next = 0x7f0a058b;

  public static final int month_navigation_previous = 0x7f0a058c;

  public static final int month_title = 0x7f0a058d;

  public static final int motion_base = 0x7f0a0590;

  public static final int mtrl_anchor_parent = 0x7f0a0591;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0592;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0593;

  public static final int mtrl_calendar_frame = 0x7f0a0594;

  public static final int mtrl_calendar_main_pane = 0x7f0a0595;

  public static final int mtrl_calendar_months = 0x7f0a0596;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0597;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0598;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0599;

  public static final int mtrl_card_checked_layer_id = 0x7f0a059a;

  public static final int mtrl_child_content_container = 0x7f0a059b;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a059c;

  public static final int mtrl_motion_snapshot_view = 0x7f0a059d;

  public static final int mtrl_picker_fullscreen = 0x7f0a059e;

  public static final int mtrl_picker_header = 0x7f0a059f;

  public static final int mtrl_picker_header_selection_text = 0x7f0a05a0;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a05a1;

  public static final int mtrl_picker_header_toggle = 0x7f0a05a2;

  public static final int mtrl_picker_text_input_date = 0x7f0a05a3;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a05a4;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a05a5;

  public static final int mtrl_picker_title_text = 0x7f0a05a6;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a05a7;

  public static final int multiply = 0x7f0a05aa;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a05ba;

  public static final int navigation_bar_item_icon_container = 0x7f0a05bb;

  public static final int navigation_bar_item_icon_view = 0x7f0a05bc;

  public static final int navigation_bar_item_labels_group = 0x7f0a05bd;

  public static final int navigation_bar_item_large_label_view = 0x7f0a05be;

  public static final int navigation_bar_item_small_label_view = 0x7f0a05bf;

  public static final int navigation_header_container = 0x7f0a05c0;

  public static final int nestedScrollViewUpdateProfile = 0x7f0a05c3;

  public static final int neverCompleteToEnd = 0x7f0a05cb;

  public static final int neverCompleteToStart = 0x7f0a05cc;

  public static final int noState = 0x7f0a05d1;

  public static final int none = 0x7f0a05d6;

  public static final int normal = 0x7f0a05d7;

  public static final int north = 0x7f0a05d8;

  public static final int notification_background = 0x7f0a05dd;

  public static final int notification_main_column = 0x7f0a05e0;

  public static final int notification_main_column_container = 0x7f0a05e1;

  public static final int off = 0x7f0a05e4;

  public static final int on = 0x7f0a05e9;

  public static final int onAttachStateChangeListener = 0x7f0a05ea;

  public static final int onDateChanged = 0x7f0a05eb;

  public static final int outline = 0x7f0a0600;

  public static final int outward = 0x7f0a0601;

  public static final int overshoot = 0x7f0a0602;

  public static final int packed = 0x7f0a0603;

  public static final int parallax = 0x7f0a0605;

  public static final int parent = 0x7f0a0606;

  public static final int parentPanel = 0x7f0a0607;

  public static final int parentRelative = 0x7f0a0608;

  public static final int parent_matrix = 0x7f0a0609;

  public static final int paris_tag_view_style = 0x7f0a060a;

  public static final int password_toggle = 0x7f0a060b;

  public static final int path = 0x7f0a060c;

  public static final int pathRelative = 0x7f0a060d;

  public static final int percent = 0x7f0a0622;

  public static final int pin = 0x7f0a0628;

  public static final int position = 0x7f0a0641;

  public static final int postLayout = 0x7f0a0642;

  public static final int progress_circular = 0x7f0a066c;

  public static final int progress_horizontal = 0x7f0a066d;

  public static final int radio = 0x7f0a068c;

  public static final int rectangles = 0x7f0a069b;

  public static final int report_drawn = 0x7f0a06b8;

  public static final int restart = 0x7f0a06c1;

  public static final int reverse = 0x7f0a06c3;

  public static final int reverseSawtooth = 0x7f0a06c4;

  public static final int right = 0x7f0a06cd;

  public static final int rightToLeft = 0x7f0a06cf;

  public static final int right_icon = 0x7f0a06d0;

  public static final int right_side = 0x7f0a06d1;

  public static final int rounded = 0x7f0a06e0;

  public static final int row_index_key = 0x7f0a06e2;

  public static final int save_non_transition_alpha = 0x7f0a06f3;

  public static final int save_overlay_view = 0x7f0a06f4;

  public static final int sawtooth = 0x7f0a06f7;

  public static final int scale = 0x7f0a06f8;

  public static final int screen = 0x7f0a06fa;

  public static final int scrollIndicatorDown = 0x7f0a06fd;

  public static final int scrollIndicatorUp = 0x7f0a06fe;

  /**
   * scrollable (0x7f0a0703) is above scrollView (0x7f0a06ff) from the second run because 'V' sorts
   * before 'a'.
   */
  public static final int scrollable = 0x7f0a0703;

  public static final int search_badge = 0x7f0a070a;

  public static final int search_bar = 0x7f0a070b;

  public static final int search_button = 0x7f0a070c;

  public static final int search_close_btn = 0x7f0a070d;

  public static final int search_edit_frame = 0x7f0a0710;

  public static final int search_go_btn = 0x7f0a0711;

  public static final int search_mag_icon = 0x7f0a0712;

  public static final int search_plate = 0x7f0a0713;

  public static final int search_src_text = 0x7f0a0716;

  public static final int search_voice_btn = 0x7f0a0718;

  public static final int select_dialog_listview = 0x7f0a0728;

  public static final int selected = 0x7f0a072b;

  public static final int selection_type = 0x7f0a0730;

  public static final int sharedValueSet = 0x7f0a074d;

  public static final int sharedValueUnset = 0x7f0a074e;

  public static final int shortcut = 0x7f0a075f;

  public static final int sin = 0x7f0a0767;

  public static final int skipped = 0x7f0a0769;

  public static final int slide = 0x7f0a076a;

  public static final int snackbar_action = 0x7f0a0770;

  public static final int snackbar_text = 0x7f0a0771;

  public static final int software = 0x7f0a0774;

  public static final int south = 0x7f0a077b;

  public static final int spacer = 0x7f0a0780;

  public static final int special_effects_controller_view_tag = 0x7f0a0781;

  public static final int spline = 0x7f0a0784;

  public static final int split_action_bar = 0x7f0a0785;

  public static final int spread = 0x7f0a0786;

  public static final int spread_inside = 0x7f0a0787;

  public static final int spring = 0x7f0a0788;

  public static final int square = 0x7f0a0789;

  public static final int src_atop = 0x7f0a078d;

  public static final int src_in = 0x7f0a078e;

  public static final int src_over = 0x7f0a078f;

  public static final int standard = 0x7f0a0790;

  public static final int start = 0x7f0a0791;

  public static final int startHorizontal = 0x7f0a0793;

  public static final int startToEnd = 0x7f0a07a0;

  public static final int startVertical = 0x7f0a07a1;

  public static final int staticLayout = 0x7f0a07a3;

  public static final int staticPostLayout = 0x7f0a07a4;

  public static final int stop = 0x7f0a07a7;

  public static final int stretch = 0x7f0a07a9;

  public static final int submenuarrow = 0x7f0a07b8;

  public static final int submit_area = 0x7f0a07b9;

  public static final int tabMode = 0x7f0a07c4;

  public static final int tag_accessibility_actions = 0x7f0a07c6;

  public static final int tag_accessibility_clickable_spans = 0x7f0a07c7;

  public static final int tag_accessibility_heading = 0x7f0a07c8;

  public static final int tag_accessibility_pane_title = 0x7f0a07c9;

  public static final int tag_on_apply_window_listener = 0x7f0a07cb;

  public static final int tag_on_receive_content_listener = 0x7f0a07cc;

  public static final int tag_on_receive_content_mime_types = 0x7f0a07cd;

  public static final int tag_screen_reader_focusable = 0x7f0a07ce;

  public static final int tag_state_description = 0x7f0a07cf;

  public static final int tag_transition_group = 0x7f0a07d0;

  public static final int tag_unhandled_key_event_manager = 0x7f0a07d1;

  public static final int tag_unhandled_key_listeners = 0x7f0a07d2;

  public static final int tag_window_insets_animation_callback = 0x7f0a07d4;

  public static final int text = 0x7f0a07d9;

  public static final int text2 = 0x7f0a07da;

  public static final int textSpacerNoButtons = 0x7f0a07e0;

  public static final int textSpacerNoTitle = 0x7f0a07e1;

  /**
   * textView3 (0x7f0a07ee) is the only textView field in this run. It falls between the second
   * run's textView2 (0x7f0a07ed) and textView9 (0x7f0a07f4).
   */
  public static final int textView3 = 0x7f0a07ee;

  public static final int textWatcher = 0x7f0a0803;

  public static final int text_details_title = 0x7f0a0814;

  public static final int text_input_end_icon = 0x7f0a0827;

  public static final int text_input_error_icon = 0x7f0a0828;

  public static final int text_input_start_icon = 0x7f0a0830;

  public static final int textinput_counter = 0x7f0a086e;

  public static final int textinput_error = 0x7f0a086f;

  public static final int textinput_helper_text = 0x7f0a0870;

  public static final int textinput_placeholder = 0x7f0a0871;

  public static final int textinput_prefix_text = 0x7f0a0872;

  public static final int textinput_suffix_text = 0x7f0a0873;

  public static final int time = 0x7f0a0876;

  public static final int timePicker = 0x7f0a087c;

  public static final int title = 0x7f0a0898;

  public static final int titleDividerNoCustom = 0x7f0a089a;

  public static final int title_template = 0x7f0a089e;

  public static final int toolbar_right_button_icn = 0x7f0a08b9;

  public static final int top = 0x7f0a08bb;

  public static final int topPanel = 0x7f0a08bd;

  public static final int touch_outside = 0x7f0a08c1;

  public static final int transition_current_scene = 0x7f0a08c4;

  public static final int transition_layout_save = 0x7f0a08c5;

  public static final int transition_position = 0x7f0a08c6;

  public static final int transition_scene_layoutid_cache = 0x7f0a08c7;

  public static final int transition_transform = 0x7f0a08c8;

  public static final int triangle = 0x7f0a08c9;

  /**
   * tvText (0x7f0a0907) is below tv_app_version (0x7f0a090a) from the second run, because 'T'
   * sorts before '_'.
   */
  public static final int tvText = 0x7f0a0907;

  public static final int unchecked = 0x7f0a099a;

  public static final int uniform = 0x7f0a099b;

  public static final int unlabeled = 0x7f0a099d;

  public static final int up = 0x7f0a09a8;

  public static final int vertical_only = 0x7f0a09be;

  public static final int view_offset_helper = 0x7f0a09e7;

  public static final int view_transition = 0x7f0a09f6;

  public static final int view_tree_lifecycle_owner = 0x7f0a09f7;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a09f8;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a09f9;

  public static final int view_tree_view_model_store_owner = 0x7f0a09fa;

  public static final int visible = 0x7f0a09fc;

  public static final int visible_removing_fragment_view_tag = 0x7f0a09fd;

  public static final int west = 0x7f0a0a07;

  public static final int withinBounds = 0x7f0a0a14;

  public static final int wrap = 0x7f0a0a16;

  public static final int wrap_content = 0x7f0a0a17;

  public static final int wrap_content_constrained = 0x7f0a0a18;

  public static final int x_left = 0x7f0a0a1b;

  public static final int x_right = 0x7f0a0a1c;

  /**
   * The four melrivo_ui_ fields are the one place where value order and name order differ. By name
   * they would fall between matrix and menu_item_row, near 0x7f0a056a. Their values, 0x7f0a0a1e to
   * 0x7f0a0a21, are instead the highest in the class, above x_right at 0x7f0a0a1c. Any rule that
   * derives a position from a name must treat these four separately.
   */
  public static final int melrivo_ui_close_bottom_sheet = 0x7f0a0a1e;

  public static final int melrivo_ui_drag = 0x7f0a0a1f;

  public static final int melrivo_ui_split_view = 0x7f0a0a20;

  public static final int melrivo_ui_title = 0x7f0a0a21;

  /**
   * Values drop back here from 0x7f0a0a21 to 0x7f0a00e8 as the second ascending run begins. Merged
   * by value, app_bar and appbar land between anticipate (0x7f0a00e4) and arc (0x7f0a00eb). Apart
   * from the melrivo_ui_ fields, a name that sorts later always has the larger value across both
   * runs. Because that order is strict, no two fields share a value, and any of them can appear
   * together as case labels in one switch.
   */
  public static final int app_bar = 0x7f0a00e8;

  public static final int appbar = 0x7f0a00e9;

  public static final int arrow_back = 0x7f0a00ed;

  public static final int back_button_container = 0x7f0a00fd;

  /**
   * btnCloseGender through btnWoman (0x7f0a014f to 0x7f0a016b) fill the gap between bounce
   * (0x7f0a0136) and buttonPanel (0x7f0a01a1). "bou" sorts before "btn", which sorts before "but".
   */
  public static final int btnCloseGender = 0x7f0a014f;

  public static final int btnMan = 0x7f0a015b;

  public static final int btnSave = 0x7f0a0162;

  public static final int btnWoman = 0x7f0a016b;

  public static final int button_back = 0x7f0a01a5;

  public static final int button_submit = 0x7f0a01b5;

  public static final int cardViewRefCode = 0x7f0a01dc;

  /**
   * checkMan (0x7f0a01fb) is one below checkView (0x7f0a01fc) because 'M' sorts before 'V'.
   */
  public static final int checkMan = 0x7f0a01fb;

  public static final int checkWoman = 0x7f0a0202;

  public static final int coordinator = 0x7f0a0260;

  /**
   * editEmail, editFirstName and editLastName take 0x7f0a02ee to 0x7f0a02f0, and editReferralCode
   * jumps to 0x7f0a02f2. The group sits between east (0x7f0a02eb) and edit_query (0x7f0a0301).
   */
  public static final int editEmail = 0x7f0a02ee;

  public static final int editFirstName = 0x7f0a02ef;

  public static final int editLastName = 0x7f0a02f0;

  public static final int editReferralCode = 0x7f0a02f2;

  public static final int icon_dropdown = 0x7f0a03f4;

  public static final int image_profile = 0x7f0a042a;

  public static final int image_star = 0x7f0a042d;

  public static final int imgHelpReferral = 0x7f0a0441;

  public static final int label = 0x7f0a04be;

  public static final int layoutIconLeft = 0x7f0a04cc;

  public static final int layout_container = 0x7f0a04d1;

  public static final int leftIcon = 0x7f0a04db;

  public static final int linearCorner = 0x7f0a04ed;

  /**
   * linearLayou5 (0x7f0a04ee) comes before linearLayout (0x7f0a04ef) because '5' sorts before 't'.
   * The name is kept as it stands.
   */
  public static final int linearLayou5 = 0x7f0a04ee;

  public static final int linearLayout = 0x7f0a04ef;

  public static final int linearLayout3 = 0x7f0a04f1;

  public static final int linearLayout4 = 0x7f0a04f2;

  public static final int lottie_diamond_animation = 0x7f0a053b;

  /**
   * loyalty_points (0x7f0a053d) follows lottie_layer_name (0x7f0a053c) because "lot" sorts before
   * "loy". Its value is unrelated to ll_loyalty_points (0x7f0a0511) or text_loyalty_points
   * (0x7f0a083a), since only each full name's position counts.
   */
  public static final int loyalty_points = 0x7f0a053d;

  public static final int main = 0x7f0a0542;

  public static final int name_container = 0x7f0a05af;

  public static final int profileLayout = 0x7f0a065b;

  public static final int profile_view = 0x7f0a065c;

  public static final int progressBar = 0x7f0a065e;

  public static final int recyclerview = 0x7f0a06a4;

  public static final int rightIcon = 0x7f0a06ce;

  public static final int scrollView = 0x7f0a06ff;

  public static final int selector_gender = 0x7f0a0731;

  /**
   * test (0x7f0a07d8) is directly below text (0x7f0a07d9) in the first run, since 's' sorts before
   * 'x'.
   */
  public static final int test = 0x7f0a07d8;

  /**
   * textUnderRefCode (0x7f0a07e5) sits between textSpacerNoTitle (0x7f0a07e1) and textView11
   * (0x7f0a07e9).
   */
  public static final int textUnderRefCode = 0x7f0a07e5;

  /**
   * The textView constants order by character comparison of the suffixes: 11 (0x07e9), 12 (0x07ea),
   * then 13 and 15 (used by other parts), 2 (0x07ed), 3 (0x07ee), ..., 9 (0x07f4).
   */
  public static final int textView11 = 0x7f0a07e9;

  public static final int textView12 = 0x7f0a07ea;

  public static final int textView2 = 0x7f0a07ed;

  public static final int textView9 = 0x7f0a07f4;

  /**
   * text_birthday_header (0x7f0a0804) is one above textWatcher (0x7f0a0803) because 'W' sorts
   * before '_'.
   */
  public static final int text_birthday_header = 0x7f0a0804;

  public static final int text_email_header = 0x7f0a0817;

  public static final int text_enter_your_name = 0x7f0a081a;

  public static final int text_first_name_header = 0x7f0a0820;

  public static final int text_first_name_usage = 0x7f0a0821;

  public static final int text_gender_header = 0x7f0a0822;

  public static final int text_information = 0x7f0a0824;

  /**
   * The text_input_layout_ fields (0x7f0a082a, 0x7f0a082e, 0x7f0a082f) fall between the first
   * run's text_input_error_icon (0x7f0a0828) and text_input_start_icon (0x7f0a0830).
   */
  public static final int text_input_layout_email = 0x7f0a082a;

  public static final int text_input_layout_first_name = 0x7f0a082e;

  public static final int text_input_layout_last_name = 0x7f0a082f;

  public static final int text_last_name_header = 0x7f0a0835;

  public static final int text_loyalty_points = 0x7f0a083a;

  public static final int text_name = 0x7f0a0840;

  public static final int text_name_initial = 0x7f0a0841;

  public static final int text_phone = 0x7f0a0843;

  public static final int text_rating = 0x7f0a0848;

  public static final int text_title = 0x7f0a085b;

  public static final int text_your_name_title = 0x7f0a086d;

  /**
   * toolbar through toolbar_left_button_icn take 0x7f0a08b2 to 0x7f0a08b8. The first run's
   * toolbar_right_button_icn directly follows at 0x7f0a08b9, since 'l' sorts before 'r'.
   */
  public static final int toolbar = 0x7f0a08b2;

  public static final int toolbarTitle = 0x7f0a08b6;

  public static final int toolbar_layout = 0x7f0a08b7;

  public static final int toolbar_left_button_icn = 0x7f0a08b8;

  public static final int tv_app_version = 0x7f0a090a;

  /**
   * The txt fields run from 0x7f0a092e to txtInvitation at 0x7f0a094a, the highest value in the
   * second run. They sit between tv_app_version (0x7f0a090a) and unchecked (0x7f0a099a), so the
   * whole second run stays inside the range the first run spans.
   */
  public static final int txtAddress = 0x7f0a092e;

  public static final int txtBirthday = 0x7f0a0934;

  public static final int txtGender = 0x7f0a0946;

  public static final int txtInvitation = 0x7f0a094a;
}
