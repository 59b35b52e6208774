/*
 * Holds a table of named int constants and nothing else. There are no methods, no fields that
 * change and no order in which anything must be called, so callers read ResourceIds.NAME wherever
 * an int is expected. Every field is public static final and set from an int literal, which makes
 * it a compile-time constant. javac copies such values into the class files that use them, and
 * they may serve as case labels in a switch. Each value is larger than the one declared before it,
 * so no two constants share a value. Gaps of varying size separate many neighbours, and only some
 * runs are consecutive.
 */
package com.melrivo.triphistory;

/**
 * The class is final, so it cannot be subclassed. Because no constructor is written, the compiler
 * supplies a public no-argument one, but an instance would hold no state since every member is
 * static. No member here reads or changes any other member, so the constants can be edited one at
 * a time.
 */
public final class ResourceIds {
  /**
   * This is the smallest value in the class at 2131361797, and every later declaration is larger.
   * Because the initialiser is a literal, a class that reads BOTTOM_END keeps 2131361797 in its
   * own compiled code rather than a reference to this field. Changing the number here therefore
   * has no effect on such a class until it is compiled again.
   */
  public static final int BOTTOM_END = 2131361797;

  /**
   * BOTTOM_START is exactly one above BOTTOM_END (2131361798 against 2131361797). TOP_END and
   * TOP_START form a separate adjacent pair, with TOP_END 76 above BOTTOM_END. The four BOTTOM_
   * and TOP_ names therefore do not occupy one block, and a range test from BOTTOM_END to
   * TOP_START would also accept every constant declared between them.
   */
  public static final int BOTTOM_START = 2131361798;

  /**
   * MULTIPLE_SELECT and SINGLE_SELECT differ by 28 (2131361865 minus 2131361837), and NO_DEBUG and
   * the three SHOW_ constants take values between them. Code that derives one of the pair from the
   * other by a small offset would land on an unrelated name.
   */
  public static final int MULTIPLE_SELECT = 2131361837;

  public static final int NO_DEBUG = 2131361843;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 2131361857, 2131361858 and
   * 2131361859. Since every value in the class is distinct, a check of value >= SHOW_ALL && value
   * <= SHOW_PROGRESS matches exactly these three names. This holds only while no new constant is
   * given a number inside that span.
   */
  public static final int SHOW_ALL = 2131361857;

  public static final int SHOW_PATH = 2131361858;

  public static final int SHOW_PROGRESS = 2131361859;

  public static final int SINGLE_SELECT = 2131361865;

  public static final int TOP_END = 2131361873;

  /**
   * Upper-case names come first and lower-case ones follow. This agrees with character-code order,
   * where capital letters sort before small ones. The values keep rising across that boundary,
   * from 2131361874 here to 2131361895 for accelerate, a gap of 21.
   */
  public static final int TOP_START = 2131361874;

  public static final int accelerate = 2131361895;

  public static final int accessibility_action_clickable_span = 2131361897;

  /**
   * The accessibility_custom_action_ names run from _0 to _31 over the 32 consecutive values
   * 2131361898 to 2131361929. Their suffixes are ordered as text, not as numbers. _1 is
   * 2131361899, the next value 2131361900 belongs to _10, and _2 only arrives at 2131361910. The
   * constant for index n therefore has to be found by name or through a table; 2131361898 + n is
   * right only for n equal to 0 or 1.
   */
  public static final int accessibility_custom_action_0 = 2131361898;

  public static final int accessibility_custom_action_1 = 2131361899;

  public static final int accessibility_custom_action_10 = 2131361900;

  public static final int accessibility_custom_action_11 = 2131361901;

  public static final int accessibility_custom_action_12 = 2131361902;

  public static final int accessibility_custom_action_13 = 2131361903;

  public static final int accessibility_custom_action_14 = 2131361904;

  public static final int accessibility_custom_action_15 = 2131361905;

  public static final int accessibility_custom_action_16 = 2131361906;

  public static final int accessibility_custom_action_17 = 2131361907;

  public static final int accessibility_custom_action_18 = 2131361908;

  public static final int accessibility_custom_action_19 = 2131361909;

  /**
   * Worked case of the text ordering: _2 is 2131361910, which is _0 plus 12, because _10 to _19
   * sit between _1 and _2. In the same way, _3 further down is 2131361921, eleven above _2,
   * because _20 through _29 come first.
   */
  public static final int accessibility_custom_action_2 = 2131361910;

  public static final int accessibility_custom_action_20 = 2131361911;

  public static final int accessibility_custom_action_21 = 2131361912;

  public static final int accessibility_custom_action_22 = 2131361913;

  public static final int accessibility_custom_action_23 = 2131361914;

  public static final int accessibility_custom_action_24 = 2131361915;

  public static final int accessibility_custom_action_25 = 2131361916;

  public static final int accessibility_custom_action_26 = 2131361917;

  public static final int accessibility_custom_action_27 = 2131361918;

  public static final int accessibility_custom_action_28 = 2131361919;

  public static final int accessibility_custom_action_29 = 2131361920;

  public static final int accessibility_custom_action_3 = 2131361921;

  /**
   * _30 at 2131361922 and _31 at 2131361923 fall between _3 and _4. That makes _4 equal to
   * 2131361924, three above _3 rather than one.
   */
  public static final int accessibility_custom_action_30 = 2131361922;

  public static final int accessibility_custom_action_31 = 2131361923;

  public static final int accessibility_custom_action_4 = 2131361924;

  public static final int accessibility_custom_action_5 = 2131361925;

  public static final int accessibility_custom_action_6 = 2131361926;

  public static final int accessibility_custom_action_7 = 2131361927;

  public static final int accessibility_custom_action_8 = 2131361928;

  public static final int accessibility_custom_action_9 = 2131361929;

  /**
   * actionDown, actionDownUp and actionUp hold 2131361934 to 2131361936 and are declared before
   * action_bar. By character code, capital D and U sort ahead of the underscore, and the values
   * follow that same placement.
   */
  public static final int actionDown = 2131361934;

  public static final int actionDownUp = 2131361935;

  public static final int actionUp = 2131361936;

  /**
   * The seven action_bar names cover 2131361937 through 2131361943 with no gap. The next constant,
   * action_container, is 2131361945, so 2131361944 belongs to no name in this class, and a range
   * test over either group must not reach for it.
   */
  public static final int action_bar = 2131361937;

  public static final int action_bar_activity_content = 2131361938;

  public static final int action_bar_container = 2131361939;

  public static final int action_bar_root = 2131361940;

  public static final int action_bar_spinner = 2131361941;

  public static final int action_bar_subtitle = 2131361942;

  public static final int action_bar_title = 2131361943;

  public static final int action_container = 2131361945;

  public static final int action_context_bar = 2131361946;

  public static final int action_divider = 2131361947;

  public static final int action_image = 2131361954;

  public static final int action_menu_divider = 2131361955;

  public static final int action_menu_presenter = 2131361956;

  public static final int action_mode_bar = 2131361957;

  public static final int action_mode_bar_stub = 2131361958;

  public static final int action_mode_close_button = 2131361959;

  public static final int action_text = 2131361965;

  public static final int actions = 2131361966;

  public static final int activity_chooser_view_content = 2131361969;

  public static final int add = 2131361971;

  public static final int alertTitle = 2131362004;

  public static final int aligned = 2131362005;

  public static final int allStates = 2131362008;

  public static final int androidx_compose_ui_view_composition_context = 2131362014;

  public static final int animateToEnd = 2131362016;

  public static final int animateToStart = 2131362017;

  public static final int antiClockwise = 2131362019;

  public static final int anticipate = 2131362020;

  public static final int arc = 2131362027;

  public static final int asConfigured = 2131362030;

  public static final int async = 2131362031;

  public static final int auto = 2131362035;

  public static final int autoComplete = 2131362036;

  public static final int autoCompleteToEnd = 2131362037;

  public static final int autoCompleteToStart = 2131362038;

  public static final int automatic = 2131362039;

  public static final int barrier = 2131362068;

  public static final int baseline = 2131362069;

  public static final int bestChoice = 2131362080;

  public static final int bgCheckView = 2131362081;

  public static final int blocking = 2131362086;

  public static final int booking_info_card = 2131362089;

  public static final int bottom = 2131362091;

  public static final int bounce = 2131362102;

  /**
   * The spacing between neighbours varies widely. add at 2131361971 to alertTitle at 2131362004 is
   * a gap of 33, and bounce at 2131362102 to buttonPanel at 2131362209 is a gap of 107. The
   * difference between two constants therefore says nothing about how many names lie between them.
   */
  public static final int buttonPanel = 2131362209;

  public static final int button_close_container = 2131362216;

  public static final int button_retry = 2131362225;

  public static final int button_send = 2131362227;

  public static final int calender_image_container = 2131362239;

  public static final int callMeasure = 2131362240;

  public static final int cancel_button = 2131362245;

  public static final int card_container = 2131362272;

  public static final int carryVelocity = 2131362285;

  public static final int center = 2131362289;

  public static final int centerCrop = 2131362290;

  public static final int centerInside = 2131362291;

  public static final int chain = 2131362294;

  public static final int chain2 = 2131362295;

  /**
   * checkView at 2131362300 is followed by checkView1 to checkView5 at 2131362301 to 2131362305,
   * so within this run checkView + n equals checkViewN for n from 1 to 5. checkbox, at 2131362309,
   * is not part of the run. It sorts after these names because a capital V comes before a small b.
   */
  public static final int checkView = 2131362300;

  public static final int checkView1 = 2131362301;

  public static final int checkView2 = 2131362302;

  public static final int checkView3 = 2131362303;

  public static final int checkView4 = 2131362304;

  public static final int checkView5 = 2131362305;

  public static final int checkbox = 2131362309;

  public static final int checked = 2131362311;

  /**
   * chip1, chip2 and chip3 are consecutive, at 2131362316 to 2131362318. Unlike the
   * accessibility_custom_action_ names, their single-digit suffixes sort the same as text and as
   * numbers. So chip1 + 1 is chip2 and chip1 + 2 is chip3.
   */
  public static final int chip1 = 2131362316;

  public static final int chip2 = 2131362317;

  public static final int chip3 = 2131362318;

  public static final int chronometer = 2131362321;

  public static final int circle_center = 2131362322;

  public static final int clear_text = 2131362328;

  public static final int clock_image_container = 2131362332;

  public static final int clockwise = 2131362333;

  public static final int close_button = 2131362338;

  public static final int close_container = 2131362340;

  public static final int closest = 2131362341;

  public static final int compose_view_saveable_id_tag = 2131362362;

  public static final int compress = 2131362363;

  public static final int confirm_button = 2131362369;

  public static final int constraint = 2131362373;

  public static final int constraintLayout = 2131362374;

  public static final int constraintLayout2 = 2131362375;

  public static final int consume_window_insets_tag = 2131362378;

  public static final int container = 2131362384;

  public static final int container_state_date_price = 2131362392;

  public static final int content = 2131362394;

  public static final int contentPanel = 2131362395;

  public static final int contiguous = 2131362397;

  public static final int continuousVelocity = 2131362399;

  public static final int coordinator = 2131362400;

  public static final int copy_text_container = 2131362402;

  public static final int cos = 2131362403;

  public static final int counterclockwise = 2131362405;

  public static final int currentState = 2131362433;

  public static final int custom = 2131362434;

  public static final int customPanel = 2131362435;

  public static final int custom_toolbar = 2131362438;

  public static final int cut = 2131362439;

  public static final int dash = 2131362459;

  public static final int dataBinding = 2131362460;

  public static final int datePicker = 2131362461;

  public static final int datePickerCancelBtn = 2131362462;

  public static final int datePickerLimit = 2131362463;

  public static final int datePickerSaveBtn = 2131362464;

  public static final int date_picker_actions = 2131362465;

  public static final int date_picker_date = 2131362466;

  public static final int date_picker_time = 2131362467;

  public static final int decelerate = 2131362469;

  public static final int decelerateAndComplete = 2131362470;

  public static final int decor_content_parent = 2131362471;

  public static final int default_activity_button = 2131362473;

  public static final int deltaRelative = 2131362476;

  public static final int design_bottom_sheet = 2131362480;

  public static final int design_menu_item_action_area = 2131362481;

  public static final int design_menu_item_action_area_stub = 2131362482;

  public static final int design_menu_item_text = 2131362483;

  public static final int design_navigation_view = 2131362484;

  public static final int dialog_button = 2131362494;

  public static final int disabled = 2131362504;

  public static final int discount_label = 2131362507;

  public static final int discount_value = 2131362509;

  public static final int disjoint = 2131362511;

  public static final int divider = 2131362515;

  /**
   * The eight drag names from dragAnticlockwise to dragUp fill 2131362524 to 2131362531 with no
   * gap. They are ordered by the text of their suffixes, so the value order follows the spelling
   * of the names.
   */
  public static final int dragAnticlockwise = 2131362524;

  public static final int dragClockwise = 2131362525;

  public static final int dragDown = 2131362526;

  public static final int dragEnd = 2131362527;

  public static final int dragLeft = 2131362528;

  public static final int dragRight = 2131362529;

  public static final int dragStart = 2131362530;

  public static final int dragUp = 2131362531;

  public static final int driverGroup = 2131362533;

  public static final int dropdown_menu = 2131362535;

  public static final int easeIn = 2131362536;

  public static final int easeInOut = 2131362537;

  public static final int easeOut = 2131362538;

  public static final int east = 2131362539;

  public static final int edit_query = 2131362561;

  public static final int edit_text_id = 2131362562;

  public static final int elastic = 2131362568;

  public static final int email_header = 2131362571;

  public static final int enabled = 2131362586;

  public static final int end = 2131362587;

  public static final int endToStart = 2131362588;

  public static final int expand_activities_button = 2131362619;

  public static final int expanded_menu = 2131362625;

  public static final int fab_center_position = 2131362640;

  public static final int fade = 2131362641;

  public static final int fill = 2131362654;

  public static final int filled = 2131362660;

  public static final int fitCenter = 2131362662;

  public static final int fitEnd = 2131362663;

  public static final int fitStart = 2131362664;

  public static final int fitXY = 2131362666;

  public static final int fixed = 2131362667;

  public static final int flip = 2131362670;

  public static final int floating = 2131362671;

  public static final int forever = 2131362689;

  public static final int fragment_container_view_tag = 2131362695;

  public static final int frost = 2131362703;

  public static final int fullscreen_header = 2131362704;

  public static final int ghost_view = 2131362709;

  public static final int ghost_view_holder = 2131362710;

  public static final int glide_custom_view_target_tag = 2131362716;

  public static final int gone = 2131362717;

  public static final int group_divider = 2131362730;

  public static final int handle = 2131362750;

  public static final int hardware = 2131362752;

  public static final int header = 2131362753;

  public static final int header_title = 2131362769;

  public static final int helpDetailsMessage = 2131362770;

  public static final int helpDetailsTitle = 2131362771;

  public static final int help_center_container = 2131362772;

  public static final int hide_ime_id = 2131362774;

  public static final int hide_in_inspector_tag = 2131362775;

  public static final int home = 2131362780;

  public static final int honorRequest = 2131362786;

  public static final int horizontal = 2131362787;

  public static final int horizontal_only = 2131362788;

  public static final int ic_circle = 2131362793;

  public static final int ic_pin = 2131362794;

  public static final int icon = 2131362796;

  public static final int iconCall = 2131362797;

  public static final int icon_group = 2131362806;

  public static final int icon_tag = 2131362815;

  public static final int idDetailsCode = 2131362816;

  public static final int idDetailsTitle = 2131362817;

  public static final int ignore = 2131362821;

  public static final int ignoreRequest = 2131362822;

  public static final int image = 2131362823;

  public static final int imageCar = 2131362824;

  public static final int image_bell = 2131362842;

  public static final int image_calender = 2131362843;

  public static final int image_circle_brand = 2131362845;

  public static final int image_circle_dark = 2131362846;

  public static final int image_empty_state = 2131362849;

  public static final int image_error = 2131362850;

  public static final int image_success = 2131362865;

  public static final int imgArrow = 2131362869;

  public static final int imgDate = 2131362875;

  public static final int imgDriver = 2131362877;

  public static final int imgTime = 2131362890;

  public static final int immediateStop = 2131362921;

  public static final int included = 2131362958;

  public static final int indicator_loading = 2131362961;

  public static final int info = 2131362964;

  public static final int inspection_slot_table_set = 2131362970;

  public static final int invisible = 2131362980;

  public static final int inward = 2131362981;

  public static final int italic = 2131362984;

  public static final int item_touch_helper_previous_elevation = 2131362987;

  public static final int jumpToEnd = 2131363003;

  public static final int jumpToStart = 2131363004;

  public static final int labeled = 2131363007;

  public static final int layout = 2131363011;

  public static final int layoutIconLeft = 2131363020;

  public static final int layoutIconRight = 2131363021;

  public static final int layout_container = 2131363025;

  public static final int layout_content_container = 2131363026;

  public static final int layout_empty_state = 2131363028;

  public static final int layout_error = 2131363029;

  public static final int layout_loading = 2131363031;

  public static final int layout_success = 2131363033;

  public static final int left = 2131363034;

  public static final int leftToRight = 2131363036;

  public static final int line1 = 2131363042;

  public static final int line3 = 2131363043;

  /**
   * linear and linear1 to linear5 are six consecutive values, 2131363046 to 2131363051, so linear
   * + n equals linearN for n from 1 to 5. line1 and line3 just above are adjacent at 2131363042
   * and 2131363043, even though their suffixes differ by two.
   */
  public static final int linear = 2131363046;

  public static final int linear1 = 2131363047;

  public static final int linear2 = 2131363048;

  public static final int linear3 = 2131363049;

  public static final int linear4 = 2131363050;

  public static final int linear5 = 2131363051;

  public static final int listMode = 2131363070;

  public static final int list_item = 2131363074;

  public static final int load_state_progress = 2131363114;

  public static final int load_state_retry = 2131363115;

  public static final int lottie_layer_name = 2131363132;

  public static final int mMap = 2131363136;

  public static final int map = 2131363144;

  public static final int masked = 2131363150;

  public static final int match_constraint = 2131363152;

  public static final int match_parent = 2131363153;

  public static final int material_clock_display = 2131363158;

  public static final int material_clock_face = 2131363160;

  public static final int material_clock_hand = 2131363161;

  /**
   * material_clock_period_am_button, material_clock_period_pm_button and
   * material_clock_period_toggle are 2131363163, 2131363164 and 2131363165. This follows the text
   * order of am, pm and toggle.
   */
  public static final int material_clock_period_am_button = 2131363163;

  public static final int material_clock_period_pm_button = 2131363164;

  public static final int material_clock_period_toggle = 2131363165;

  public static final int material_hour_text_input = 2131363166;

  public static final int material_hour_tv = 2131363167;

  public static final int material_label = 2131363168;

  public static final int material_minute_text_input = 2131363169;

  public static final int material_minute_tv = 2131363170;

  public static final int material_textinput_timepicker = 2131363171;

  public static final int material_timepicker_cancel_button = 2131363172;

  public static final int material_timepicker_container = 2131363173;

  public static final int material_timepicker_mode_button = 2131363174;

  public static final int material_timepicker_ok_button = 2131363175;

  public static final int material_timepicker_view = 2131363176;

  public static final int material_value_index = 2131363177;

  public static final int matrix = 2131363178;

  public static final int message = 2131363189;

  public static final int middle = 2131363194;

  public static final int mini = 2131363199;

  public static final int month_grid = 2131363208;

  public static final int month_navigation_bar = 2131363209;

  public static final int month_navigation_fragment_toggle = 2131363210;

  public static final int month_navigation_next = 2131363211;

  public static final int month_navigation_previous = 2131363212;

  public static final int month_title = 2131363213;

  public static final int motionLayout = 2131363215;

  public static final int motion_base = 2131363216;

  /**
   * The 23 mtrl_ names occupy every value from 2131363217 to 2131363239. A check of value >=
   * mtrl_anchor_parent && value <= mtrl_view_tag_bottom_padding therefore matches exactly those
   * names, as long as no new constant is given a value in that span.
   */
  public static final int mtrl_anchor_parent = 2131363217;

  public static final int mtrl_calendar_day_selector_frame = 2131363218;

  public static final int mtrl_calendar_days_of_week = 2131363219;

  public static final int mtrl_calendar_frame = 2131363220;

  public static final int mtrl_calendar_main_pane = 2131363221;

  public static final int mtrl_calendar_months = 2131363222;

  public static final int mtrl_calendar_selection_frame = 2131363223;

  public static final int mtrl_calendar_text_input_frame = 2131363224;

  public static final int mtrl_calendar_year_selector_frame = 2131363225;

  public static final int mtrl_card_checked_layer_id = 2131363226;

  public static final int mtrl_child_content_container = 2131363227;

  public static final int mtrl_internal_children_alpha_tag = 2131363228;

  public static final int mtrl_motion_snapshot_view = 2131363229;

  public static final int mtrl_picker_fullscreen = 2131363230;

  public static final int mtrl_picker_header = 2131363231;

  public static final int mtrl_picker_header_selection_text = 2131363232;

  public static final int mtrl_picker_header_title_and_selection = 2131363233;

  public static final int mtrl_picker_header_toggle = 2131363234;

  public static final int mtrl_picker_text_input_date = 2131363235;

  public static final int mtrl_picker_text_input_range_end = 2131363236;

  public static final int mtrl_picker_text_input_range_start = 2131363237;

  public static final int mtrl_picker_title_text = 2131363238;

  public static final int mtrl_view_tag_bottom_padding = 2131363239;

  public static final int multiply = 2131363242;

  public static final int myMap = 2131363243;

  /**
   * The six navigation_bar_item_ names run from 2131363258 to 2131363263, and
   * navigation_header_container continues the run at 2131363264. A range test meant only for the
   * navigation_bar_item_ names must stop at 2131363263, or it will also accept the header
   * constant.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131363258;

  public static final int navigation_bar_item_icon_container = 2131363259;

  public static final int navigation_bar_item_icon_view = 2131363260;

  public static final int navigation_bar_item_labels_group = 2131363261;

  public static final int navigation_bar_item_large_label_view = 2131363262;

  public static final int navigation_bar_item_small_label_view = 2131363263;

  public static final int navigation_header_container = 2131363264;

  public static final int nested_scroll_view = 2131363268;

  public static final int neverCompleteToEnd = 2131363275;

  public static final int neverCompleteToStart = 2131363276;

  public static final int noState = 2131363281;

  public static final int none = 2131363286;

  public static final int normal = 2131363287;

  public static final int north = 2131363288;

  public static final int notification_background = 2131363293;

  public static final int notification_main_column = 2131363296;

  public static final int notification_main_column_container = 2131363297;

  public static final int off = 2131363300;

  public static final int on = 2131363305;

  public static final int onAttachStateChangeListener = 2131363306;

  public static final int onDateChanged = 2131363307;

  public static final int outline = 2131363328;

  public static final int outward = 2131363329;

  public static final int overshoot = 2131363330;

  public static final int packed = 2131363331;

  public static final int parallax = 2131363333;

  public static final int parent = 2131363334;

  public static final int parentPanel = 2131363335;

  public static final int parentRelative = 2131363336;

  /**
   * parent_matrix is 2131363337, one above parentRelative. parentPanel and parentRelative come
   * first because capital P and R sort before the underscore. Names that share a prefix are
   * therefore interleaved by character code, not grouped by separator.
   */
  public static final int parent_matrix = 2131363337;

  public static final int paris_tag_view_style = 2131363338;

  public static final int password_toggle = 2131363339;

  public static final int path = 2131363340;

  public static final int pathRelative = 2131363341;

  public static final int percent = 2131363362;

  public static final int pin = 2131363368;

  public static final int position = 2131363393;

  public static final int postLayout = 2131363394;

  public static final int progress_circular = 2131363436;

  public static final int progress_horizontal = 2131363437;

  public static final int progress_loading = 2131363440;

  public static final int radio = 2131363468;

  public static final int ratingBarDriver = 2131363469;

  public static final int rectangles = 2131363483;

  public static final int recyclerView_service_price_details = 2131363489;

  public static final int recycler_view = 2131363491;

  public static final int recylcerTripHistory = 2131363503;

  public static final int refresh_layout = 2131363505;

  public static final int report_drawn = 2131363512;

  public static final int restart = 2131363521;

  public static final int reverse = 2131363523;

  public static final int reverseSawtooth = 2131363524;

  public static final int rideDetailHorizontalShapelShape = 2131363526;

  public static final int right = 2131363533;

  public static final int rightToLeft = 2131363535;

  public static final int right_icon = 2131363536;

  public static final int right_side = 2131363537;

  public static final int rounded = 2131363552;

  public static final int row_index_key = 2131363554;

  public static final int save_non_transition_alpha = 2131363571;

  public static final int save_overlay_view = 2131363572;

  public static final int sawtooth = 2131363575;

  public static final int scale = 2131363576;

  public static final int screen = 2131363578;

  public static final int scrollIndicatorDown = 2131363581;

  public static final int scrollIndicatorUp = 2131363582;

  public static final int scrollView = 2131363583;

  public static final int scrollable = 2131363587;

  public static final int search_badge = 2131363594;

  public static final int search_bar = 2131363595;

  public static final int search_button = 2131363596;

  public static final int search_close_btn = 2131363597;

  public static final int search_edit_frame = 2131363600;

  public static final int search_go_btn = 2131363601;

  public static final int search_mag_icon = 2131363602;

  public static final int search_plate = 2131363603;

  public static final int search_src_text = 2131363606;

  public static final int search_voice_btn = 2131363608;

  public static final int select_dialog_listview = 2131363624;

  public static final int selected = 2131363627;

  public static final int selection_type = 2131363632;

  public static final int separator = 2131363635;

  public static final int separator_one = 2131363636;

  public static final int separator_tow = 2131363637;

  public static final int sharedValueSet = 2131363661;

  public static final int sharedValueUnset = 2131363662;

  public static final int shortcut = 2131363679;

  public static final int sin = 2131363687;

  public static final int skipped = 2131363689;

  public static final int slide = 2131363690;

  public static final int snackbar_action = 2131363696;

  public static final int snackbar_text = 2131363697;

  public static final int software = 2131363700;

  public static final int south = 2131363707;

  public static final int spacer = 2131363712;

  public static final int special_effects_controller_view_tag = 2131363713;

  public static final int spline = 2131363716;

  public static final int split_action_bar = 2131363717;

  public static final int spread = 2131363718;

  public static final int spread_inside = 2131363719;

  public static final int spring = 2131363720;

  public static final int square = 2131363721;

  public static final int src_atop = 2131363725;

  public static final int src_in = 2131363726;

  public static final int src_over = 2131363727;

  public static final int standard = 2131363728;

  public static final int start = 2131363729;

  public static final int startHorizontal = 2131363731;

  public static final int startToEnd = 2131363744;

  public static final int startVertical = 2131363745;

  public static final int staticLayout = 2131363747;

  public static final int staticPostLayout = 2131363748;

  public static final int stop = 2131363751;

  public static final int stretch = 2131363753;

  public static final int submenuarrow = 2131363768;

  public static final int submit_area = 2131363769;

  public static final int tabLayout = 2131363779;

  public static final int tabMode = 2131363780;

  /**
   * The 15 tag_ names form one unbroken run from 2131363782 to 2131363796. tag_booking_state, at
   * 2131363786, sits inside it between tag_accessibility_pane_title and
   * tag_on_apply_window_listener purely by name order.
   */
  public static final int tag_accessibility_actions = 2131363782;

  public static final int tag_accessibility_clickable_spans = 2131363783;

  public static final int tag_accessibility_heading = 2131363784;

  public static final int tag_accessibility_pane_title = 2131363785;

  public static final int tag_booking_state = 2131363786;

  public static final int tag_on_apply_window_listener = 2131363787;

  public static final int tag_on_receive_content_listener = 2131363788;

  public static final int tag_on_receive_content_mime_types = 2131363789;

  public static final int tag_screen_reader_focusable = 2131363790;

  public static final int tag_state_description = 2131363791;

  public static final int tag_transition_group = 2131363792;

  public static final int tag_unhandled_key_event_manager = 2131363793;

  public static final int tag_unhandled_key_listeners = 2131363794;

  public static final int tag_view = 2131363795;

  public static final int tag_window_insets_animation_callback = 2131363796;

  public static final int text = 2131363801;

  public static final int text2 = 2131363802;

  public static final int textSpacerNoButtons = 2131363808;

  public static final int textSpacerNoTitle = 2131363809;

  public static final int textWatcher = 2131363843;

  public static final int text_date = 2131363852;

  public static final int text_description = 2131363853;

  public static final int text_description_error = 2131363854;

  public static final int text_destination_body = 2131363857;

  public static final int text_destination_header = 2131363858;

  public static final int text_details_title = 2131363860;

  public static final int text_empty_state_description = 2131363864;

  public static final int text_empty_state_title = 2131363865;

  public static final int text_error = 2131363868;

  public static final int text_header = 2131363875;

  public static final int text_input_end_icon = 2131363879;

  public static final int text_input_error_icon = 2131363880;

  public static final int text_input_layout_email = 2131363882;

  public static final int text_input_layout_error = 2131363883;

  public static final int text_input_layout_error_icon = 2131363884;

  public static final int text_input_layout_error_text = 2131363885;

  public static final int text_input_start_icon = 2131363888;

  public static final int text_itinerary_title = 2131363891;

  public static final int text_loading = 2131363895;

  public static final int text_pickup_body = 2131363909;

  public static final int text_pickup_header = 2131363910;

  public static final int text_price = 2131363911;

  public static final int text_rating = 2131363912;

  public static final int text_reminder = 2131363913;

  public static final int text_retry = 2131363916;

  public static final int text_success = 2131363929;

  public static final int text_title_error = 2131363933;

  /**
   * text_trip_date, text_trip_status, text_trip_time and text_trip_time_title take 2131363942 to
   * 2131363945. The longer name text_trip_time_title follows text_trip_time because a name that is
   * a prefix of another sorts first.
   */
  public static final int text_trip_date = 2131363942;

  public static final int text_trip_status = 2131363943;

  public static final int text_trip_time = 2131363944;

  public static final int text_trip_time_title = 2131363945;

  /**
   * The six textinput_ names fill 2131363950 to 2131363955. They come after every text_ name
   * because the underscore sorts before a small i.
   */
  public static final int textinput_counter = 2131363950;

  public static final int textinput_error = 2131363951;

  public static final int textinput_helper_text = 2131363952;

  public static final int textinput_placeholder = 2131363953;

  public static final int textinput_prefix_text = 2131363954;

  public static final int textinput_suffix_text = 2131363955;

  public static final int time = 2131363958;

  public static final int timePicker = 2131363964;

  public static final int timeline2 = 2131363973;

  public static final int tip_label = 2131363989;

  public static final int tip_value = 2131363991;

  public static final int title = 2131363992;

  public static final int titleDividerNoCustom = 2131363994;

  public static final int title_template = 2131363998;

  public static final int toolbar = 2131364018;

  public static final int toolbarTitle = 2131364022;

  public static final int toolbar_left_button_icn = 2131364024;

  public static final int toolbar_right_button_icn = 2131364025;

  public static final int top = 2131364027;

  public static final int topPanel = 2131364029;

  public static final int touch_outside = 2131364033;

  /**
   * The five transition_ names take 2131364036 to 2131364040. triangle at 2131364041 and
   * tripCancelButton at 2131364042 continue the run, so a test that only meant the transition_
   * group must stop at 2131364040.
   */
  public static final int transition_current_scene = 2131364036;

  public static final int transition_layout_save = 2131364037;

  public static final int transition_position = 2131364038;

  public static final int transition_scene_layoutid_cache = 2131364039;

  public static final int transition_transform = 2131364040;

  public static final int triangle = 2131364041;

  public static final int tripCancelButton = 2131364042;

  /**
   * The 14 tripDetails names fill 2131364044 to 2131364057, and tripHistoryViewPager and
   * tripServiceTitle continue the run to 2131364059. tripCancelButton, at 2131364042, stands apart
   * from them, because 2131364043 belongs to no name in this class.
   */
  public static final int tripDetailsCL = 2131364044;

  public static final int tripDetailsCar = 2131364045;

  public static final int tripDetailsCustomToolbar = 2131364046;

  public static final int tripDetailsDriver = 2131364047;

  public static final int tripDetailsDriverDetailsCV = 2131364048;

  public static final int tripDetailsExperience = 2131364049;

  public static final int tripDetailsHelp = 2131364050;

  public static final int tripDetailsHelpCV = 2131364051;

  /**
   * tripDetailsID is 2131364052 and tripDetailsIdCV is 2131364053. Capital D sorts before small d,
   * so ID comes before IdCV. A case-insensitive comparison of the names would not follow the order
   * of these values.
   */
  public static final int tripDetailsID = 2131364052;

  public static final int tripDetailsIdCV = 2131364053;

  public static final int tripDetailsPrice = 2131364054;

  public static final int tripDetailsPriceCV = 2131364055;

  public static final int tripDetailsRequestDEtailsBtn = 2131364056;

  public static final int tripDetailsRideMultiStops = 2131364057;

  public static final int tripHistoryViewPager = 2131364058;

  public static final int tripServiceTitle = 2131364059;

  public static final int trip_details_toolbar_container = 2131364062;

  public static final int trip_map_view = 2131364064;

  public static final int trip_price__label = 2131364065;

  public static final int trip_price_value = 2131364066;

  public static final int trip_time_info_layout = 2131364072;

  /**
   * tvText at 2131364103 and txtBody at 2131364149 are 46 apart. By contrast, txtBody,
   * txtCarImmatriculation and txtCarTypeName are adjacent, as are txtTaxe and txtTaxePrice at
   * 2131364194 and 2131364195.
   */
  public static final int tvText = 2131364103;

  public static final int txtBody = 2131364149;

  public static final int txtCarImmatriculation = 2131364150;

  public static final int txtCarTypeName = 2131364151;

  public static final int txtDriverName = 2131364160;

  public static final int txtHeader = 2131364167;

  public static final int txtTaxe = 2131364194;

  public static final int txtTaxePrice = 2131364195;

  public static final int unchecked = 2131364250;

  public static final int uniform = 2131364251;

  public static final int unlabeled = 2131364253;

  public static final int up = 2131364264;

  public static final int vertical = 2131364285;

  public static final int vertical_only = 2131364286;

  public static final int viewCallDriver = 2131364300;

  public static final int view_offset_helper = 2131364327;

  public static final int view_transition = 2131364342;

  /**
   * view_transition, the four view_tree_ names, view_vertical_bar, visible and
   * visible_removing_fragment_view_tag take the eight consecutive values 2131364342 to 2131364349.
   * A range over the view_tree_ names alone is 2131364343 to 2131364346.
   */
  public static final int view_tree_lifecycle_owner = 2131364343;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364344;

  public static final int view_tree_saved_state_registry_owner = 2131364345;

  public static final int view_tree_view_model_store_owner = 2131364346;

  public static final int view_vertical_bar = 2131364347;

  public static final int visible = 2131364348;

  public static final int visible_removing_fragment_view_tag = 2131364349;

  public static final int west = 2131364359;

  public static final int withinBounds = 2131364372;

  public static final int wrap = 2131364374;

  /**
   * wrap, wrap_content and wrap_content_constrained hold 2131364374 to 2131364376.
   * wrapped_composition_tag is 2131364378, because the underscore sorts before a small p.
   * 2131364377 belongs to no name here.
   */
  public static final int wrap_content = 2131364375;

  public static final int wrap_content_constrained = 2131364376;

  public static final int wrapped_composition_tag = 2131364378;

  /**
   * x_left and x_right are adjacent at 2131364379 and 2131364380. They are the last names in
   * alphabetical order.
   */
  public static final int x_left = 2131364379;

  public static final int x_right = 2131364380;

  /**
   * The last four constants begin with m yet follow x_right, so they break the alphabetical
   * placement. Their values still rise, from 2131364382 to 2131364385, leaving 2131364381 unused.
   * Code that relies on the rising order, such as a binary search over the values in declaration
   * order, needs any constant added after them to take a number above 2131364385.
   */
  public static final int melrivo_ui_close_bottom_sheet = 2131364382;

  public static final int melrivo_ui_drag = 2131364383;

  public static final int melrivo_ui_split_view = 2131364384;

  /**
   * This is the largest value, 2131364385, which is 16119262 below Integer.MAX_VALUE (2147483647).
   * Every value is positive, but adding any two of them overflows int. For example, 2131364385 +
   * 2131361797 wraps to a negative number, so code that sums these constants needs long arithmetic
   * to keep the true total.
   */
  public static final int melrivo_ui_title = 2131364385;
}
