/*
 * Gives each named id used by the address module a fixed int, so other code can write a name such
 * as btnSave instead of a bare number. The class has no methods and no mutable state. Every member
 * is a public static final int with a literal initializer, so it is a compile-time constant that
 * javac copies into each class that reads it; a changed value only reaches those classes once they
 * are recompiled. Values rise from one field to the next everywhere except AddressName, which
 * holds the lowest value, so no two fields share a number.
 */
package com.melrivo.account.address;

/**
 * Resource ids of the address module.
 */
public final class AddressIds {

    /**
     * The upper-case names come first and share the same rising sequence as the rest, from
     * 2131361797 here to 2131361874 at TOP_START. BOTTOM_END and BOTTOM_START are adjacent
     * numbers, 2131361797 and 2131361798. NO_DEBUG (2131361843) and SHOW_ALL (2131361857) are 14
     * apart, so neighbouring fields in this list are not in general one apart.
     */
    public static final int BOTTOM_END = 2131361797;
    public static final int BOTTOM_START = 2131361798;
    public static final int LAY = 2131361825;
    public static final int MULTIPLE_SELECT = 2131361837;
    public static final int NO_DEBUG = 2131361843;
    public static final int SHOW_ALL = 2131361857;
    public static final int SHOW_PATH = 2131361858;
    public static final int SHOW_PROGRESS = 2131361859;
    public static final int SINGLE_SELECT = 2131361865;
    public static final int TOP_END = 2131361873;
    public static final int TOP_START = 2131361874;
    /**
     * The lower-case names start here at 2131361895, 21 above TOP_START's 2131361874. The two
     * blocks do not interleave by value, so sorting the fields by value keeps every upper-case
     * name ahead of the lower-case ones. The exception is AddressName, which sorts before all of
     * them.
     */
    public static final int accelerate = 2131361895;
    public static final int accessibility_action_clickable_span = 2131361897;
    /**
     * The 32 accessibility_custom_action fields run without a gap from 2131361898 for _0 to
     * 2131361929 for _9. Their values follow the text order of the names, not the number in them:
     * _1 is 2131361899, _10 is 2131361900 and _2 is only 2131361910. So an id cannot be built as
     * the _0 value plus an index. For index 2 that sum is 2131361900, which is _10's value, so
     * refer to each field by its name.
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
    public static final int accessibility_custom_action_30 = 2131361922;
    public static final int accessibility_custom_action_31 = 2131361923;
    public static final int accessibility_custom_action_4 = 2131361924;
    public static final int accessibility_custom_action_5 = 2131361925;
    public static final int accessibility_custom_action_6 = 2131361926;
    public static final int accessibility_custom_action_7 = 2131361927;
    public static final int accessibility_custom_action_8 = 2131361928;
    public static final int accessibility_custom_action_9 = 2131361929;
    /**
     * actionDown, actionDownUp and actionUp take 2131361934 to 2131361936, and action_bar
     * continues at 2131361937. Camel-case names and underscore names that start with the same word
     * are still unrelated fields. The action_ run itself has gaps: action_divider is 2131361947
     * but action_image is 2131361954.
     */
    public static final int actionDown = 2131361934;
    public static final int actionDownUp = 2131361935;
    public static final int actionUp = 2131361936;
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
    /**
     * AddressName is the one field that breaks the rising order. It sits between add (2131361971)
     * and add_new_address_LAY (2131361983) but is lower than every other value here, including
     * BOTTOM_END's 2131361797. Its name differs from addressName (2131361993) only in the case of
     * its first letter. Java treats them as two separate fields, so using one where the other was
     * meant still compiles but yields a different id.
     */
    public static final int AddressName = 2131361795;
    public static final int add_new_address_LAY = 2131361983;
    public static final int add_new_address_icon = 2131361984;
    public static final int add_new_address_text = 2131361985;
    public static final int additionalDetailDescTv = 2131361988;
    public static final int additionalDetailsTv = 2131361989;
    public static final int addressActions_title = 2131361990;
    public static final int addressField = 2131361991;
    public static final int addressList = 2131361992;
    /**
     * addressName, addressNameGroup and addressNameTextField hold 2131361993 to 2131361995 in a
     * row. buildingName, doorNumber and floorNumber follow the same pattern, each with three
     * fields on consecutive values: doorNumber, doorNumberTextField and doorTv, for example, are
     * 2131362521, 2131362522 and 2131362523.
     */
    public static final int addressName = 2131361993;
    public static final int addressNameGroup = 2131361994;
    public static final int addressNameTextField = 2131361995;
    public static final int addressSubtitleTv = 2131361996;
    public static final int addressThumbnail = 2131361997;
    public static final int addressTitleTv = 2131361998;
    public static final int addressTypeItemTv = 2131361999;
    public static final int addressTypeTv = 2131362000;
    public static final int alertTitle = 2131362004;
    public static final int aligned = 2131362005;
    public static final int allStates = 2131362008;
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
    public static final int backBTN = 2131362041;
    public static final int backFab = 2131362042;
    public static final int barrier = 2131362068;
    public static final int baseline = 2131362069;
    public static final int bestChoice = 2131362080;
    public static final int bgCheckView = 2131362081;
    public static final int blocking = 2131362086;
    public static final int bottom = 2131362091;
    public static final int bottomSheetLayout = 2131362094;
    public static final int bottom_sheet_closeBTN = 2131362098;
    public static final int bounce = 2131362102;
    /**
     * Because each field is a compile-time constant, these names can serve as case labels in a
     * switch on an int id, for example one branch for btnSave (2131362146) and one for btnDelete
     * (2131362130). All values in the class are distinct, so any mix of these names compiles as
     * case labels. A new field that reused an existing number would make such a switch fail to
     * compile with a duplicate case label.
     */
    public static final int btnAddress = 2131362122;
    public static final int btnChooseAddress = 2131362126;
    public static final int btnConfirmLocation = 2131362128;
    public static final int btnDelete = 2131362130;
    public static final int btnSave = 2131362146;
    public static final int btnTryAgain = 2131362151;
    public static final int btnUpdate = 2131362152;
    public static final int btnValidateDestination = 2131362154;
    public static final int btn_start_profile = 2131362197;
    public static final int buildingName = 2131362202;
    public static final int buildingNameTextField = 2131362203;
    public static final int buildingNameTv = 2131362204;
    public static final int buttonPanel = 2131362209;
    public static final int callMeasure = 2131362240;
    public static final int call_to_action = 2131362241;
    public static final int cancel_button = 2131362245;
    public static final int cardView = 2131362267;
    public static final int carryVelocity = 2131362285;
    public static final int center = 2131362289;
    public static final int centerCrop = 2131362290;
    public static final int centerInside = 2131362291;
    public static final int chain = 2131362294;
    public static final int chain2 = 2131362295;
    /**
     * checkView is 2131362300, and checkView1 to checkView5 follow at 2131362301 to 2131362305, so
     * here each suffix equals the distance from checkView. This holds only for these six names.
     * The accessibility_custom_action fields show the pattern breaking once a suffix has two
     * digits.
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
     * chip1, chip2 and chip3 take 2131362316 to 2131362318. They sit just above checkbox
     * (2131362309) and checked (2131362311), and those two are not adjacent to each other.
     */
    public static final int chip1 = 2131362316;
    public static final int chip2 = 2131362317;
    public static final int chip3 = 2131362318;
    public static final int chooseAddressTypeBs = 2131362320;
    public static final int chronometer = 2131362321;
    public static final int circle_center = 2131362322;
    public static final int clear_text = 2131362328;
    public static final int clockwise = 2131362333;
    public static final int closest = 2131362341;
    public static final int compress = 2131362363;
    public static final int confirmBTN = 2131362365;
    public static final int confirmLocationBTN = 2131362367;
    public static final int confirmLocationBs = 2131362368;
    public static final int confirm_button = 2131362369;
    public static final int constraint = 2131362373;
    public static final int container = 2131362384;
    public static final int content = 2131362394;
    public static final int contentPanel = 2131362395;
    public static final int contiguous = 2131362397;
    public static final int continuousVelocity = 2131362399;
    public static final int coordinator = 2131362400;
    public static final int cos = 2131362403;
    public static final int counterclockwise = 2131362405;
    public static final int currentState = 2131362433;
    public static final int custom = 2131362434;
    public static final int customPanel = 2131362435;
    public static final int custom_toolbar = 2131362438;
    public static final int cut = 2131362439;
    public static final int cvLoadingBar = 2131362440;
    public static final int dataBinding = 2131362460;
    /**
     * datePicker, datePickerCancelBtn, datePickerLimit and datePickerSaveBtn run from 2131362461
     * to 2131362464. date_picker_actions continues at 2131362465, so the camel-case and underscore
     * date picker names form one unbroken run of seven values, ending with date_picker_time at
     * 2131362467.
     */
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
    public static final int deleteAddressAction = 2131362474;
    public static final int deleteAddressBs = 2131362475;
    public static final int deltaRelative = 2131362476;
    public static final int design_bottom_sheet = 2131362480;
    public static final int design_menu_item_action_area = 2131362481;
    public static final int design_menu_item_action_area_stub = 2131362482;
    public static final int design_menu_item_text = 2131362483;
    public static final int design_navigation_view = 2131362484;
    public static final int destination_description_tv = 2131362486;
    public static final int destination_title_tv = 2131362487;
    public static final int detailsTv = 2131362493;
    public static final int dialog_button = 2131362494;
    public static final int disjoint = 2131362511;
    public static final int divider = 2131362515;
    public static final int doorNumber = 2131362521;
    public static final int doorNumberTextField = 2131362522;
    public static final int doorTv = 2131362523;
    public static final int dragAnticlockwise = 2131362524;
    public static final int dragClockwise = 2131362525;
    public static final int dragDown = 2131362526;
    public static final int dragEnd = 2131362527;
    public static final int dragLeft = 2131362528;
    public static final int dragRight = 2131362529;
    public static final int dragStart = 2131362530;
    public static final int dragUp = 2131362531;
    public static final int dragView = 2131362532;
    public static final int dropdown_menu = 2131362535;
    public static final int easeIn = 2131362536;
    public static final int easeInOut = 2131362537;
    public static final int easeOut = 2131362538;
    public static final int east = 2131362539;
    public static final int editAddressName = 2131362541;
    public static final int editTextAdress = 2131362548;
    public static final int edit_query = 2131362561;
    public static final int elastic = 2131362568;
    /**
     * The four emptyList_ names take 2131362575 to 2131362578. The emptySearch names, from
     * emptySearchPlaceholderLAY to emptySearch_title, take 2131362582 to 2131362585. The two
     * groups never share a value, so one cannot stand in for the other.
     */
    public static final int emptyList_message = 2131362575;
    public static final int emptyList_placeholder = 2131362576;
    public static final int emptyList_thumbnail = 2131362577;
    public static final int emptyList_title = 2131362578;
    public static final int emptySearchPlaceholderLAY = 2131362582;
    public static final int emptySearch_message = 2131362583;
    public static final int emptySearch_thumbnail = 2131362584;
    public static final int emptySearch_title = 2131362585;
    public static final int end = 2131362587;
    public static final int endToStart = 2131362588;
    public static final int eraseRecentSearch = 2131362594;
    public static final int eraseSearches = 2131362595;
    public static final int errorBs = 2131362596;
    public static final int expand_activities_button = 2131362619;
    public static final int expanded_menu = 2131362625;
    public static final int fabMyPosition = 2131362637;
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
    public static final int floorNumber = 2131362674;
    public static final int floorNumberTextField = 2131362675;
    public static final int floorTv = 2131362676;
    public static final int forever = 2131362689;
    public static final int formattedAddress = 2131362690;
    public static final int formattedAddressLAY = 2131362691;
    public static final int fragment_container_view_tag = 2131362695;
    public static final int frost = 2131362703;
    public static final int fullscreen_header = 2131362704;
    public static final int ghost_view = 2131362709;
    public static final int ghost_view_holder = 2131362710;
    public static final int gone = 2131362717;
    public static final int group_divider = 2131362730;
    /**
     * header and header_ names form separate fields: headerBottomLine is 2131362754 and
     * header_bottomLine is 2131362756, while headerTitle is 2131362755 and header_title is
     * 2131362769. A name with the matching word but the other spelling style compiles and points
     * at a different id.
     */
    public static final int header = 2131362753;
    public static final int headerBottomLine = 2131362754;
    public static final int headerTitle = 2131362755;
    public static final int header_bottomLine = 2131362756;
    public static final int header_title = 2131362769;
    public static final int home = 2131362780;
    public static final int homeTile = 2131362785;
    public static final int honorRequest = 2131362786;
    public static final int horizontal_only = 2131362788;
    public static final int icLocationPin = 2131362792;
    public static final int ic_circle = 2131362793;
    public static final int ic_pin = 2131362794;
    public static final int icon = 2131362796;
    public static final int icon_dot = 2131362803;
    public static final int icon_group = 2131362806;
    public static final int icon_pin = 2131362812;
    public static final int ignore = 2131362821;
    public static final int ignoreRequest = 2131362822;
    public static final int image = 2131362823;
    public static final int imageView = 2131362827;
    /**
     * imageView10 (2131362828) is listed and numbered before imageView7 (2131362835), and
     * imageView (2131362827) is one below imageView10. The digits in these names give neither the
     * order nor the distance of their values.
     */
    public static final int imageView10 = 2131362828;
    public static final int imageView7 = 2131362835;
    public static final int imgArrow = 2131362869;
    public static final int imgBs = 2131362872;
    public static final int imgDate = 2131362875;
    public static final int imgTime = 2131362890;
    public static final int immediateStop = 2131362921;
    public static final int included = 2131362958;
    public static final int includedLoadingBar = 2131362959;
    public static final int info = 2131362964;
    public static final int invisible = 2131362980;
    public static final int inward = 2131362981;
    public static final int italic = 2131362984;
    public static final int item_touch_helper_previous_elevation = 2131362987;
    public static final int ivCloseBs = 2131362991;
    public static final int ivDelete = 2131362993;
    public static final int ivLeadingIcon = 2131362995;
    public static final int ivTrailingIcon = 2131363002;
    public static final int jumpToEnd = 2131363003;
    public static final int jumpToStart = 2131363004;
    public static final int labeled = 2131363007;
    public static final int layout = 2131363011;
    public static final int layoutAdditionalDetails = 2131363012;
    public static final int layoutAddressTypeMenu = 2131363013;
    public static final int layoutAddressTypeMenuMask = 2131363014;
    public static final int layoutBuildingNameTv = 2131363016;
    public static final int layoutDoorTv = 2131363017;
    public static final int layoutFloorTv = 2131363018;
    public static final int layoutForSnackBar = 2131363019;
    public static final int layoutIconLeft = 2131363020;
    public static final int layoutIconRight = 2131363021;
    public static final int layoutLocationNameTv = 2131363022;
    public static final int left = 2131363034;
    public static final int leftToRight = 2131363036;
    public static final int line = 2131363041;
    /**
     * line1 and line3 hold the adjacent values 2131363042 and 2131363043, so here the number in a
     * name does not track its value either.
     */
    public static final int line1 = 2131363042;
    public static final int line3 = 2131363043;
    /**
     * linear is 2131363046 and linear1 to linear5 follow at 2131363047 to 2131363051. The
     * linearLayout names are spaced differently: linearLayout2 is 2131363056, linearLayout4 is
     * 2131363058 and linearLayout5 is 2131363059.
     */
    public static final int linear = 2131363046;
    public static final int linear1 = 2131363047;
    public static final int linear2 = 2131363048;
    public static final int linear3 = 2131363049;
    public static final int linear4 = 2131363050;
    public static final int linear5 = 2131363051;
    public static final int linearLayout2 = 2131363056;
    public static final int linearLayout4 = 2131363058;
    public static final int linearLayout5 = 2131363059;
    public static final int linearLayoutEditAddressName = 2131363063;
    public static final int listMode = 2131363070;
    public static final int list_item = 2131363074;
    public static final int loadingGroup = 2131363117;
    public static final int locationFormattedAddress = 2131363123;
    public static final int locationIc = 2131363124;
    public static final int locationNameGroup = 2131363125;
    public static final int locationNameTv = 2131363126;
    public static final int locationPin = 2131363128;
    /**
     * mMap (2131363136), map (2131363144) and myMap (2131363243) are three separate ids with
     * similar names. Each one only matches whatever uses that exact name.
     */
    public static final int mMap = 2131363136;
    public static final int map = 2131363144;
    public static final int masked = 2131363150;
    public static final int match_constraint = 2131363152;
    public static final int match_parent = 2131363153;
    public static final int materialCardView = 2131363155;
    public static final int material_clock_display = 2131363158;
    public static final int material_clock_face = 2131363160;
    public static final int material_clock_hand = 2131363161;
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
    public static final int menuMore = 2131363185;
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
     * The mtrl_ names form one unbroken run of 23 values, from mtrl_anchor_parent at 2131363217 to
     * mtrl_view_tag_bottom_padding at 2131363239. A run like this is why most neighbouring names
     * in this region differ by one.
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
    public static final int myPosition = 2131363244;
    /**
     * The seven navigation_bar_item and navigation_header names take 2131363258 to 2131363264 in a
     * row. nestedScrollView then resumes at 2131363266.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131363258;
    public static final int navigation_bar_item_icon_container = 2131363259;
    public static final int navigation_bar_item_icon_view = 2131363260;
    public static final int navigation_bar_item_labels_group = 2131363261;
    public static final int navigation_bar_item_large_label_view = 2131363262;
    public static final int navigation_bar_item_small_label_view = 2131363263;
    public static final int navigation_header_container = 2131363264;
    public static final int nestedScrollView = 2131363266;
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
    public static final int otherTile = 2131363327;
    public static final int outline = 2131363328;
    public static final int outward = 2131363329;
    public static final int overshoot = 2131363330;
    public static final int packed = 2131363331;
    public static final int parallax = 2131363333;
    public static final int parent = 2131363334;
    public static final int parentPanel = 2131363335;
    public static final int parentRelative = 2131363336;
    public static final int parent_matrix = 2131363337;
    public static final int paris_tag_view_style = 2131363338;
    public static final int password_toggle = 2131363339;
    public static final int path = 2131363340;
    public static final int pathRelative = 2131363341;
    /**
     * Several progress names hold distinct values: pb 2131363358, pbLoading 2131363359,
     * progressBar 2131363422, progressBarMapSelector 2131363425, progress_circular 2131363436, and
     * searchCurrentLocationProgressBar 2131363588 further down. Choosing among them has to go by
     * the exact name.
     */
    public static final int pb = 2131363358;
    public static final int pbLoading = 2131363359;
    public static final int percent = 2131363362;
    public static final int pin = 2131363368;
    public static final int position = 2131363393;
    public static final int postLayout = 2131363394;
    public static final int progressBar = 2131363422;
    public static final int progressBarMapSelector = 2131363425;
    public static final int progressBarPDItem = 2131363426;
    public static final int progress_circular = 2131363436;
    public static final int progress_horizontal = 2131363437;
    public static final int radio = 2131363468;
    public static final int recentSearchBottomLine = 2131363474;
    public static final int recentSearchItem = 2131363475;
    public static final int recentSearchThumbnail = 2131363476;
    public static final int recentSearchTitle = 2131363477;
    public static final int recentSearchesLAY = 2131363478;
    public static final int recentSearchesList = 2131363479;
    public static final int rectangles = 2131363483;
    public static final int recyclerViewAddress = 2131363487;
    public static final int recyclerViewPredictions = 2131363488;
    public static final int report_drawn = 2131363512;
    public static final int reverseSawtooth = 2131363524;
    public static final int right = 2131363533;
    public static final int rightToLeft = 2131363535;
    public static final int right_icon = 2131363536;
    public static final int right_side = 2131363537;
    public static final int rootView = 2131363546;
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
    public static final int scroll_indicator = 2131363585;
    public static final int scrollable = 2131363587;
    public static final int searchCurrentLocationProgressBar = 2131363588;
    public static final int searchPlaceholderLAY = 2131363590;
    public static final int searchResultsList = 2131363591;
    public static final int searchTextField = 2131363593;
    public static final int search_badge = 2131363594;
    public static final int search_bar = 2131363595;
    public static final int search_button = 2131363596;
    public static final int search_close_btn = 2131363597;
    public static final int search_edit_frame = 2131363600;
    public static final int search_go_btn = 2131363601;
    public static final int search_mag_icon = 2131363602;
    public static final int search_plate = 2131363603;
    /**
     * search_position_actual_btn and search_position_map_btn are adjacent at 2131363604 and
     * 2131363605. search_src_text at 2131363606 directly follows them, then search_voice_btn jumps
     * to 2131363608.
     */
    public static final int search_position_actual_btn = 2131363604;
    public static final int search_position_map_btn = 2131363605;
    public static final int search_src_text = 2131363606;
    public static final int search_voice_btn = 2131363608;
    public static final int searchbar = 2131363609;
    public static final int searchbarEndIcon = 2131363610;
    public static final int searchbarLAY = 2131363611;
    public static final int select_dialog_listview = 2131363624;
    public static final int selected = 2131363627;
    public static final int selectedLocationView = 2131363629;
    public static final int selection_type = 2131363632;
    public static final int sharedValueSet = 2131363661;
    public static final int sharedValueUnset = 2131363662;
    public static final int shortcut = 2131363679;
    public static final int sin = 2131363687;
    public static final int skipped = 2131363689;
    public static final int slide = 2131363690;
    public static final int snackbar_action = 2131363696;
    public static final int snackbar_text = 2131363697;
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
    public static final int tabMode = 2131363780;
    /**
     * The tag_ fields run from 2131363782 to 2131363796 but skip 2131363786 and 2131363795. A
     * range test from the first to the last tag_ value would also accept those two numbers, which
     * no field in this class holds.
     */
    public static final int tag_accessibility_actions = 2131363782;
    public static final int tag_accessibility_clickable_spans = 2131363783;
    public static final int tag_accessibility_heading = 2131363784;
    public static final int tag_accessibility_pane_title = 2131363785;
    public static final int tag_on_apply_window_listener = 2131363787;
    public static final int tag_on_receive_content_listener = 2131363788;
    public static final int tag_on_receive_content_mime_types = 2131363789;
    public static final int tag_screen_reader_focusable = 2131363790;
    public static final int tag_state_description = 2131363791;
    public static final int tag_transition_group = 2131363792;
    public static final int tag_unhandled_key_event_manager = 2131363793;
    public static final int tag_unhandled_key_listeners = 2131363794;
    public static final int tag_window_insets_animation_callback = 2131363796;
    public static final int text = 2131363801;
    public static final int text2 = 2131363802;
    public static final int textInputLayout = 2131363805;
    public static final int textSpacerNoButtons = 2131363808;
    public static final int textSpacerNoTitle = 2131363809;
    public static final int textView11 = 2131363817;
    public static final int textWatcher = 2131363843;
    public static final int text_details_title = 2131363860;
    public static final int text_input_end_icon = 2131363879;
    public static final int text_input_error_icon = 2131363880;
    public static final int text_input_start_icon = 2131363888;
    public static final int textinput_counter = 2131363950;
    public static final int textinput_error = 2131363951;
    public static final int textinput_helper_text = 2131363952;
    public static final int textinput_placeholder = 2131363953;
    public static final int textinput_prefix_text = 2131363954;
    public static final int textinput_suffix_text = 2131363955;
    public static final int time = 2131363958;
    public static final int timePicker = 2131363964;
    public static final int title = 2131363992;
    public static final int titleBs = 2131363993;
    public static final int titleDividerNoCustom = 2131363994;
    public static final int titleTv = 2131363996;
    public static final int title_template = 2131363998;
    public static final int toolbarCard = 2131364019;
    public static final int toolbarTitle = 2131364022;
    public static final int toolbar_left_button_icn = 2131364024;
    public static final int toolbar_right_button_icn = 2131364025;
    public static final int top = 2131364027;
    public static final int topPanel = 2131364029;
    public static final int touch_outside = 2131364033;
    public static final int transition_current_scene = 2131364036;
    public static final int transition_layout_save = 2131364037;
    public static final int transition_position = 2131364038;
    public static final int transition_scene_layoutid_cache = 2131364039;
    public static final int transition_transform = 2131364040;
    public static final int triangle = 2131364041;
    /**
     * The tv names span 2131364079 to 2131364104 with gaps. tvTitle (2131364104), titleTv
     * (2131363996), title (2131363992), toolbarTitle (2131364022) and headerTitle (2131362755) are
     * five different ids.
     */
    public static final int tvCancel = 2131364079;
    public static final int tvConfirmLocationTitle = 2131364080;
    public static final int tvDoorValidation = 2131364084;
    public static final int tvErrorMsg = 2131364087;
    public static final int tvFloorValidation = 2131364090;
    public static final int tvFormattedAddress = 2131364091;
    public static final int tvLoading = 2131364092;
    public static final int tvSetAnotherLocation = 2131364098;
    public static final int tvSetYourLocation = 2131364099;
    public static final int tvSubtitle = 2131364101;
    public static final int tvText = 2131364103;
    public static final int tvTitle = 2131364104;
    public static final int txtAddressName = 2131364143;
    public static final int txtAdress = 2131364144;
    public static final int txtDestinationMap = 2131364159;
    /**
     * unchecked (2131364250) is far from checked (2131362311), so the two cannot be converted into
     * each other by a fixed offset.
     */
    public static final int unchecked = 2131364250;
    public static final int uniform = 2131364251;
    public static final int unlabeled = 2131364253;
    public static final int up = 2131364264;
    public static final int updateAddressAction = 2131364265;
    public static final int vertical_only = 2131364286;
    public static final int viewSplit = 2131364313;
    public static final int view_offset_helper = 2131364327;
    public static final int view_transition = 2131364342;
    /**
     * The four view_tree_ names take 2131364343 to 2131364346. visible and
     * visible_removing_fragment_view_tag come next at 2131364348 and 2131364349.
     */
    public static final int view_tree_lifecycle_owner = 2131364343;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364344;
    public static final int view_tree_saved_state_registry_owner = 2131364345;
    public static final int view_tree_view_model_store_owner = 2131364346;
    public static final int visible = 2131364348;
    public static final int visible_removing_fragment_view_tag = 2131364349;
    public static final int west = 2131364359;
    public static final int withinBounds = 2131364372;
    /**
     * homeTile is 2131362785, otherTile 2131363327 and workTile 2131364373. By value their order
     * is home, other, work, so code that steps through the three must name each one rather than
     * depend on a numeric order.
     */
    public static final int workTile = 2131364373;
    public static final int wrap = 2131364374;
    public static final int wrap_content = 2131364375;
    public static final int wrap_content_constrained = 2131364376;
    /**
     * x_left and x_right are adjacent at 2131364379 and 2131364380, and they are the last
     * lower-case names before the melrivo_ui_ block.
     */
    public static final int x_left = 2131364379;
    public static final int x_right = 2131364380;
    /**
     * The four melrivo_ui_ ids are consecutive, 2131364382 to 2131364385, and the last one is the
     * highest value in the class. The lowest value is AddressName's 2131361795, so about 617
     * fields are spread over a span of 2590. Values are sparse, and being inside that span does
     * not make a number one of these ids.
     */
    public static final int melrivo_ui_close_bottom_sheet = 2131364382;
    /**
     * melrivo_ui_title (2131364385) and the plain title field (2131363992) are different ids. The
     * prefix is part of the name, so leaving it out compiles against another field.
     */
    public static final int melrivo_ui_drag = 2131364383;
    public static final int melrivo_ui_split_view = 2131364384;
    /**
     * 2131364385 is the largest value in the class and lies 16119262 below Integer.MAX_VALUE
     * (2147483647). Every value is positive, but adding more than 16119262 to this id would
     * overflow to a negative int.
     */
    public static final int melrivo_ui_title = 2131364385;
}
