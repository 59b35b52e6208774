/*
 * Maps about two thousand names to fixed int values, all held as public static final constants of
 * one final class that has no methods and no per-instance state. Each initializer is a constant
 * expression, so the Java compiler copies the number into every class that reads the field, and a
 * changed value reaches a caller only once that caller is recompiled. The constants are compared
 * as plain ints. Names that differ only in case or underscores, such as progressBar and
 * progress_bar, are separate fields with different values. Up to zma_setting_button the values
 * rise with declaration order and leave scattered gaps, and a final group declared after it takes
 * values inside some of those gaps.
 */
package com.melrivo.dashboard;

/**
 * Every member is a static constant, so callers read ViewIds.NAME directly and never need an
 * instance. Because each field is a compile-time constant, it can also serve as a switch case
 * label or an annotation argument. Two labels that named fields of equal value would not compile
 * in one switch, and the pairs of look-alike names checked below all hold different numbers.
 */
public final class ViewIds {
    /**
     * This is the lowest value in the class, 2131361792. The highest is zma_setting_button at
     * 2131364412, so every value lies within a span of 2620 and stays positive, 16119235 below
     * Integer.MAX_VALUE, which leaves room for offset arithmetic without overflow.
     */
    public static final int AFRIKAANS = 2131361792;

    /**
     * ARABIC is 2131361794, two above AFRIKAANS, and no field in this class holds 2131361793. Code
     * must therefore not derive one constant from another by adding one, because the numbering has
     * holes.
     */
    public static final int ARABIC = 2131361794;

    /**
     * AddressName (2131361795) and addressName (2131361993) are two separate fields because Java
     * identifiers are case-sensitive, and txtAddressName (2131364143) is a third. A caller must
     * name the exact field, since any of the others compares unequal.
     */
    public static final int AddressName = 2131361795;

    /**
     * The language-named constants are interleaved with unrelated names, for example AddressName
     * between ARABIC and BENGALI, so they do not form a contiguous block that can be walked from a
     * low bound to a high one.
     */
    public static final int BENGALI = 2131361796;

    /**
     * BOTTOM_END (2131361797) and BOTTOM_START (2131361798) are adjacent values, but lowercase
     * bottom is 2131362091 and bottom_to_top is 2131362101. Upper- and lower-case spellings never
     * share a value here.
     */
    public static final int BOTTOM_END = 2131361797;

    public static final int BOTTOM_START = 2131361798;

    /**
     * ButtonContinue is 2131361799, while btnContinue is 2131362129, btn_continue is 2131362164
     * and continue_btn is 2131362398. Four spellings give four distinct ints, so a check against
     * one never matches the others.
     */
    public static final int ButtonContinue = 2131361799;

    /**
     * CENTER (2131361800) differs from center (2131362289), and center_horizontal (2131362292) and
     * center_vertical (2131362293) are different again.
     */
    public static final int CENTER = 2131361800;

    public static final int CHINESE_SIMPLIFIED = 2131361801;

    public static final int CHINESE_TRADITIONAL = 2131361802;

    /**
     * CZECH is 2131361804 and CHINESE_TRADITIONAL is 2131361802, so 2131361803 is skipped, another
     * hole in the sequence.
     */
    public static final int CZECH = 2131361804;

    /**
     * CountriesSections (2131361805), HelpSections (2131361819) and LinksSections (2131361833)
     * each stand alone among unrelated names. Nothing in the class groups them.
     */
    public static final int CountriesSections = 2131361805;

    public static final int DANISH = 2131361806;

    public static final int DUTCH = 2131361807;

    public static final int ENGLISH = 2131361808;

    public static final int FARSI = 2131361809;

    /**
     * FIXED_LINE (2131361810), FIXED_LINE_OR_MOBILE (2131361811) and MOBILE (2131361836) are
     * distinct ints. An equality test against FIXED_LINE_OR_MOBILE does not also match FIXED_LINE
     * or MOBILE, because nothing here combines values as bit flags.
     */
    public static final int FIXED_LINE = 2131361810;

    public static final int FIXED_LINE_OR_MOBILE = 2131361811;

    public static final int FRENCH = 2131361812;

    /**
     * GERMAN is 2131361814 and FRENCH is 2131361812, with 2131361813 skipped between them.
     */
    public static final int GERMAN = 2131361814;

    public static final int GREEK = 2131361815;

    public static final int GUJARATI = 2131361816;

    public static final int HEBREW = 2131361817;

    public static final int HINDI = 2131361818;

    public static final int HelpSections = 2131361819;

    public static final int INDONESIA = 2131361820;

    public static final int ITALIAN = 2131361821;

    public static final int JAPANESE = 2131361822;

    public static final int KAZAKH = 2131361823;

    public static final int KOREAN = 2131361824;

    /**
     * LAY (2131361825) shares letters with add_new_address_LAY (2131361983), formattedAddressLAY
     * (2131362691) and searchbarLAY (2131363611), but all four values differ.
     */
    public static final int LAY = 2131361825;

    /**
     * LEFT is 2131361826, whereas lowercase left is 2131363034, leftToRight is 2131363036 and
     * left_to_right is 2131363037.
     */
    public static final int LEFT = 2131361826;

    /**
     * Each ordering of the words LOCALE, NETWORK and SIM is its own constant. For example,
     * LOCALE_NETWORK_SIM is 2131361828 while NETWORK_LOCALE_SIM is 2131361839, so code that means
     * "any of these" has to test each field it wants.
     */
    public static final int LOCALE_NETWORK = 2131361827;

    public static final int LOCALE_NETWORK_SIM = 2131361828;

    public static final int LOCALE_ONLY = 2131361829;

    public static final int LOCALE_SIM = 2131361830;

    public static final int LOCALE_SIM_NETWORK = 2131361831;

    /**
     * LinksSections is 2131361833 and LOCALE_SIM_NETWORK is 2131361831, so 2131361832 falls in a
     * hole.
     */
    public static final int LinksSections = 2131361833;

    public static final int MARATHI = 2131361834;

    /**
     * MOBILE is 2131361836, one past the skipped 2131361835 after MARATHI.
     */
    public static final int MOBILE = 2131361836;

    public static final int MULTIPLE_SELECT = 2131361837;

    public static final int NETWORK_LOCALE = 2131361838;

    public static final int NETWORK_LOCALE_SIM = 2131361839;

    public static final int NETWORK_ONLY = 2131361840;

    public static final int NETWORK_SIM = 2131361841;

    public static final int NETWORK_SIM_LOCALE = 2131361842;

    public static final int NO_DEBUG = 2131361843;

    /**
     * PAGER is 2131361845, and 2131361844 between NO_DEBUG and PAGER belongs to no field here.
     */
    public static final int PAGER = 2131361845;

    public static final int PERSONAL_NUMBER = 2131361846;

    public static final int POLISH = 2131361847;

    public static final int PORTUGUESE = 2131361848;

    public static final int PREMIUM_RATE = 2131361849;

    public static final int PUNJABI = 2131361850;

    public static final int PriceDetailsErrorIcn = 2131361851;

    /**
     * ProgressBar (2131361852) is not progressBar (2131363422), progress_bar (2131363434) or
     * progress (2131363421). Each spelling must be used exactly as declared.
     */
    public static final int ProgressBar = 2131361852;

    /**
     * RIGHT (2131361853) differs from lowercase right (2131363533), right_icon (2131363536) and
     * rightIcon (2131363534).
     */
    public static final int RIGHT = 2131361853;

    public static final int RUSSIAN = 2131361854;

    public static final int SHARED_COST = 2131361855;

    /**
     * SHOW_ALL is 2131361857, with 2131361856 skipped after SHARED_COST at 2131361855.
     */
    public static final int SHOW_ALL = 2131361857;

    public static final int SHOW_PATH = 2131361858;

    public static final int SHOW_PROGRESS = 2131361859;

    public static final int SIM_LOCALE = 2131361860;

    public static final int SIM_LOCALE_NETWORK = 2131361861;

    public static final int SIM_NETWORK = 2131361862;

    public static final int SIM_NETWORK_LOCALE = 2131361863;

    public static final int SIM_ONLY = 2131361864;

    public static final int SINGLE_SELECT = 2131361865;

    public static final int SLOVAK = 2131361866;

    public static final int SLOVENIAN = 2131361867;

    public static final int SPANISH = 2131361868;

    public static final int SWEDISH = 2131361869;

    /**
     * TAGALOG is 2131361871, and 2131361870 after SWEDISH is not assigned here.
     */
    public static final int TAGALOG = 2131361871;

    public static final int TOLL_FREE = 2131361872;

    public static final int TOP_END = 2131361873;

    public static final int TOP_START = 2131361874;

    public static final int TURKISH = 2131361875;

    public static final int UAN = 2131361876;

    public static final int UKRAINIAN = 2131361877;

    /**
     * UNKNOWN is 2131361878 and sits in the same run as its neighbours. Nothing in this class
     * marks it as a default or a fallback value.
     */
    public static final int UNKNOWN = 2131361878;

    public static final int URDU = 2131361879;

    public static final int UZBEK = 2131361880;

    /**
     * VIETNAMESE is 2131361882, with 2131361881 skipped after UZBEK.
     */
    public static final int VIETNAMESE = 2131361882;

    public static final int VOICEMAIL = 2131361883;

    public static final int VOIP = 2131361884;

    /**
     * VerificationNestScroll, at 2131361885, is the last of the names that begin with a capital
     * letter. The first lowercase name, accelerate, is 2131361895, so 2131361886 through
     * 2131361894 lie in a hole of nine values.
     */
    public static final int VerificationNestScroll = 2131361885;

    public static final int accelerate = 2131361895;

    /**
     * This first custom action is 2131361898 and the name-ordered run ends with
     * accessibility_custom_action_9 at 2131361929. Values follow the string order of the names,
     * not the numeric suffix, so _0 + 2 gives 2131361900, which is _10, not _2. An index n must be
     * mapped through the named fields, never by adding n to a base.
     */
    public static final int accessibility_action_clickable_span = 2131361897;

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
     * accessibility_custom_action_2 is 2131361910, eleven above the _19 entry just before it at
     * 2131361909, and confirms that suffix order and value order differ.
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

    public static final int accessibility_custom_action_30 = 2131361922;

    public static final int accessibility_custom_action_31 = 2131361923;

    public static final int accessibility_custom_action_4 = 2131361924;

    public static final int accessibility_custom_action_5 = 2131361925;

    public static final int accessibility_custom_action_6 = 2131361926;

    public static final int accessibility_custom_action_7 = 2131361927;

    public static final int accessibility_custom_action_8 = 2131361928;

    public static final int accessibility_custom_action_9 = 2131361929;

    /**
     * accountProfileFragment (2131361930) follows accessibility_custom_action_9 (2131361929) with
     * no hole, so the accessibility run ends exactly one below it.
     */
    public static final int accountProfileFragment = 2131361930;

    public static final int account_number_edit_text = 2131361931;

    public static final int account_number_text_input_layout = 2131361932;

    /**
     * action0 is 2131361933. Its digit suffix is part of the name only and does not place it in
     * any numbered series.
     */
    public static final int action0 = 2131361933;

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

    public static final int action_close = 2131361944;

    public static final int action_container = 2131361945;

    public static final int action_context_bar = 2131361946;

    public static final int action_divider = 2131361947;

    /**
     * action_image is 2131361954 and action_divider is 2131361947, so the six values 2131361948 to
     * 2131361953 are not held by any field in this class.
     */
    public static final int action_image = 2131361954;

    public static final int action_menu_divider = 2131361955;

    public static final int action_menu_presenter = 2131361956;

    public static final int action_mode_bar = 2131361957;

    public static final int action_mode_bar_stub = 2131361958;

    public static final int action_mode_close_button = 2131361959;

    /**
     * The three action_* names embed countryFragment, phoneNumberFragment and pinCodeFragment, yet
     * their values (2131361960 to 2131361962) are unrelated to those fields: countryFragment is
     * 2131362409, phoneNumberFragment 2131363365 and pinCodeFragment 2131363369.
     */
    public static final int action_phoneNumberFragment_to_countryFragment = 2131361960;

    public static final int action_phoneNumberFragment_to_pinCodeFragment = 2131361961;

    public static final int action_pinCodeFragment_to_phoneNumberFragment = 2131361962;

    public static final int action_save = 2131361963;

    public static final int action_text = 2131361965;

    public static final int actions = 2131361966;

    public static final int activationBtn = 2131361968;

    public static final int activity_chooser_view_content = 2131361969;

    public static final int actual_progress_color = 2131361970;

    /**
     * add is 2131361971. Like every entry it is a bare int with no type tag, so passing it where
     * another of these constants is expected still compiles.
     */
    public static final int add = 2131361971;

    public static final int addCardBSProgressBar = 2131361972;

    public static final int addCardBSSubTitle = 2131361973;

    public static final int addCardBSTitle = 2131361974;

    public static final int addCardDescription = 2131361975;

    public static final int addDirectCardNestScroll = 2131361976;

    /**
     * addNewAddress is 2131361977, add_new_address_LAY is 2131361983, and the later-declared
     * addNewAddressTile fills 2131361978 between addNewAddress and addPromoBtn.
     */
    public static final int addNewAddress = 2131361977;

    public static final int addPromoBtn = 2131361979;

    public static final int addPromoCodeBtn = 2131361980;

    public static final int addPromoCodeCv = 2131361981;

    public static final int add_new_address_LAY = 2131361983;

    public static final int add_new_address_icon = 2131361984;

    public static final int add_new_address_text = 2131361985;

    public static final int add_payment_method_card = 2131361986;

    public static final int addedCardBSMessage = 2131361987;

    public static final int additionalDetailDescTv = 2131361988;

    public static final int additionalDetailsTv = 2131361989;

    public static final int addressActions_title = 2131361990;

    public static final int addressField = 2131361991;

    public static final int addressList = 2131361992;

    /**
     * Lowercase addressName is 2131361993, a different value from AddressName at 2131361795.
     */
    public static final int addressName = 2131361993;

    public static final int addressNameGroup = 2131361994;

    public static final int addressNameTextField = 2131361995;

    public static final int addressSubtitleTv = 2131361996;

    public static final int addressThumbnail = 2131361997;

    public static final int addressTitleTv = 2131361998;

    public static final int addressTypeItemTv = 2131361999;

    public static final int addressTypeTv = 2131362000;

    /**
     * adjust_height (2131362001) and adjust_width (2131362002) are adjacent, but the class makes
     * no promise that related names stay adjacent.
     */
    public static final int adjust_height = 2131362001;

    public static final int adjust_width = 2131362002;

    public static final int alertTitle = 2131362004;

    public static final int aligned = 2131362005;

    public static final int all = 2131362006;

    public static final int allFields = 2131362007;

    public static final int allStates = 2131362008;

    /**
     * 2131362009 through 2131362013 have no holder between allStates (2131362008) and this
     * constant at 2131362014.
     */
    public static final int androidx_compose_ui_view_composition_context = 2131362014;

    public static final int animateToEnd = 2131362016;

    public static final int animateToStart = 2131362017;

    public static final int animated_svg_view = 2131362018;

    public static final int antiClockwise = 2131362019;

    public static final int anticipate = 2131362020;

    public static final int appBarLayout = 2131362022;

    /**
     * app_bar is 2131362024 and appbar is 2131362025, while appBarLayout is 2131362022 and the
     * later-declared appBar takes 2131362021. That gives four near-identical names with four
     * values.
     */
    public static final int app_bar = 2131362024;

    public static final int appbar = 2131362025;

    public static final int appbarlayout_tool_bar = 2131362026;

    public static final int arc = 2131362027;

    public static final int arrowImage = 2131362028;

    public static final int arrow_back = 2131362029;

    public static final int asConfigured = 2131362030;

    public static final int async = 2131362031;

    public static final int auto = 2131362035;

    public static final int autoComplete = 2131362036;

    public static final int autoCompleteToEnd = 2131362037;

    public static final int autoCompleteToStart = 2131362038;

    public static final int automatic = 2131362039;

    public static final int b2b_switch = 2131362040;

    /**
     * backBTN (2131362041), btn_back (2131362159), button_back (2131362213) and arrow_back
     * (2131362029) are all distinct, so a handler keyed on one does not respond to the others.
     */
    public static final int backBTN = 2131362041;

    public static final int backFab = 2131362042;

    public static final int backIc = 2131362043;

    public static final int back_button_container = 2131362045;

    public static final int back_button_layout = 2131362046;

    public static final int backdropPaymentSelection = 2131362047;

    public static final int backdropPaymentSelectionIcon = 2131362048;

    public static final int background = 2131362049;

    public static final int badge_btn_offer = 2131362051;

    public static final int balloon = 2131362052;

    public static final int balloonOverlayView = 2131362053;

    public static final int balloon_arrow = 2131362054;

    public static final int balloon_card = 2131362055;

    public static final int balloon_content = 2131362056;

    public static final int balloon_text = 2131362057;

    public static final int balloon_wrapper = 2131362058;

    public static final int bank_list = 2131362059;

    public static final int banner_card = 2131362060;

    public static final int banner_container = 2131362061;

    public static final int banner_container_details = 2131362062;

    public static final int banner_image = 2131362063;

    public static final int banner_notification = 2131362064;

    public static final int banner_text_description = 2131362065;

    public static final int banner_text_title = 2131362066;

    public static final int banner_title_logo = 2131362067;

    public static final int barrier = 2131362068;

    public static final int baseline = 2131362069;

    /**
     * bestChoice is 2131362080 and baseline is 2131362069, so the ten values 2131362070 to
     * 2131362079 have no field here.
     */
    public static final int bestChoice = 2131362080;

    public static final int bgCheckView = 2131362081;

    public static final int bgParentView = 2131362082;

    public static final int bgiconView = 2131362083;

    public static final int billing_address_widget = 2131362084;

    public static final int blocking = 2131362086;

    public static final int booking_info_card = 2131362089;

    public static final int borderless = 2131362090;

    /**
     * Lowercase bottom (2131362091) is unrelated to BOTTOM_END and BOTTOM_START, and the
     * later-declared bottom_section at 2131362096 fits between bottomSheetLayout (2131362094) and
     * bottom_sheet (2131362097).
     */
    public static final int bottom = 2131362091;

    public static final int bottomErrorComposeView = 2131362092;

    public static final int bottomShadow = 2131362093;

    public static final int bottomSheetLayout = 2131362094;

    /**
     * bottom_sheet is 2131362097, whereas design_bottom_sheet is 2131362480 and bottomSheetLayout
     * is 2131362094.
     */
    public static final int bottom_sheet = 2131362097;

    public static final int bottom_sheet_closeBTN = 2131362098;

    public static final int bottom_to_top = 2131362101;

    public static final int bounce = 2131362102;

    public static final int brand_icon = 2131362107;

    public static final int browser_actions_header_text = 2131362109;

    public static final int browser_actions_menu_item_icon = 2131362110;

    public static final int browser_actions_menu_item_text = 2131362111;

    public static final int browser_actions_menu_items = 2131362112;

    public static final int browser_actions_menu_view = 2131362113;

    public static final int bsb_edit_text = 2131362114;

    public static final int bsb_text_input_layout = 2131362115;

    public static final int btnActivateNotification = 2131362117;

    public static final int btnActivation = 2131362118;

    public static final int btnAddCard = 2131362119;

    public static final int btnAddCardElevated = 2131362120;

    public static final int btnAddCardPayment = 2131362121;

    public static final int btnAddress = 2131362122;

    public static final int btnAllow = 2131362123;

    public static final int btnAskMeLater = 2131362124;

    /**
     * btnCancel (2131362125), btn_cancel (2131362161), buttonCancel (2131362206), button_cancel
     * (2131362214), cancel_btn (2131362244) and cancel_button (2131362245) are six different ints.
     */
    public static final int btnCancel = 2131362125;

    public static final int btnChooseAddress = 2131362126;

    public static final int btnCloseGender = 2131362127;

    public static final int btnConfirmLocation = 2131362128;

    public static final int btnContinue = 2131362129;

    public static final int btnDelete = 2131362130;

    public static final int btnDetailCardPaymentDelete = 2131362131;

    public static final int btnDisplayMore = 2131362132;

    public static final int btnDone = 2131362133;

    public static final int btnEnableLocation = 2131362134;

    public static final int btnEnableNotification = 2131362135;

    public static final int btnFinishCancelReason = 2131362136;

    public static final int btnGiveUpTrip = 2131362137;

    public static final int btnGoBack = 2131362138;

    public static final int btnMan = 2131362139;

    public static final int btnNoteYourExperience = 2131362140;

    public static final int btnNotifEnableNotification = 2131362141;

    public static final int btnPromoCodeClose = 2131362142;

    public static final int btnRateDriver = 2131362143;

    public static final int btnRatingFinished = 2131362144;

    public static final int btnRetry = 2131362145;

    public static final int btnSave = 2131362146;

    public static final int btnSendReceipt = 2131362147;

    public static final int btnShareWithMore = 2131362148;

    public static final int btnShowReservations = 2131362149;

    public static final int btnSubmitReviewWithComment = 2131362150;

    public static final int btnTryAgain = 2131362151;

    public static final int btnUpdate = 2131362152;

    public static final int btnUpdatePaymentMethod = 2131362153;

    public static final int btnValidateDestination = 2131362154;

    public static final int btnWoman = 2131362155;

    public static final int btn_acheter_offer = 2131362156;

    public static final int btn_add_num = 2131362157;

    public static final int btn_back = 2131362159;

    public static final int btn_by_offer = 2131362160;

    public static final int btn_cancel = 2131362161;

    public static final int btn_close = 2131362162;

    public static final int btn_close_second = 2131362163;

    public static final int btn_continue = 2131362164;

    public static final int btn_delete_card_confirmation = 2131362165;

    public static final int btn_edt_contact = 2131362167;

    public static final int btn_filter_transaction = 2131362168;

    public static final int btn_inviter_client = 2131362169;

    public static final int btn_marrk_lus_autre = 2131362171;

    public static final int btn_no = 2131362173;

    /**
     * btn_num0 through btn_num9 hold consecutive values 2131362175 to 2131362184, so btn_num0 + 7
     * gives 2131362182, which is btn_num7. That holds only for the values as written here, since
     * nothing in the class guarantees the run stays contiguous.
     */
    public static final int btn_num0 = 2131362175;

    public static final int btn_num1 = 2131362176;

    public static final int btn_num2 = 2131362177;

    public static final int btn_num3 = 2131362178;

    public static final int btn_num4 = 2131362179;

    public static final int btn_num5 = 2131362180;

    public static final int btn_num6 = 2131362181;

    public static final int btn_num7 = 2131362182;

    public static final int btn_num8 = 2131362183;

    public static final int btn_num9 = 2131362184;

    /**
     * btn_num_del is 2131362185, one past btn_num9, so the ten digits and this entry fill
     * 2131362175 to 2131362185 without a hole.
     */
    public static final int btn_num_del = 2131362185;

    public static final int btn_numver = 2131362186;

    public static final int btn_offer = 2131362187;

    public static final int btn_place_order = 2131362188;

    public static final int btn_privacy_continue = 2131362190;

    public static final int btn_proceed = 2131362191;

    public static final int btn_qr = 2131362192;

    public static final int btn_reglages = 2131362193;

    public static final int btn_retry = 2131362194;

    public static final int btn_scann_qr = 2131362195;

    public static final int btn_show_contact = 2131362196;

    public static final int btn_start_profile = 2131362197;

    public static final int btn_stripe = 2131362198;

    /**
     * btn_yes is 2131362200 and btn_no is 2131362173. They are far apart, so they cannot be
     * treated as a two-value pair by offset.
     */
    public static final int btn_yes = 2131362200;

    public static final int btnstopSharing = 2131362201;

    public static final int buildingName = 2131362202;

    public static final int buildingNameTextField = 2131362203;

    public static final int buildingNameTv = 2131362204;

    /**
     * button is 2131362205. The broader-sounding name does not make it match any other button_* or
     * btn* constant.
     */
    public static final int button = 2131362205;

    public static final int buttonCancel = 2131362206;

    public static final int buttonCouponApplied = 2131362207;

    public static final int buttonOk = 2131362208;

    public static final int buttonPanel = 2131362209;

    public static final int buttonProceed = 2131362210;

    public static final int buttonSubmit = 2131362211;

    public static final int button_activate = 2131362212;

    public static final int button_back = 2131362213;

    public static final int button_cancel = 2131362214;

    public static final int button_close = 2131362215;

    public static final int button_close_container = 2131362216;

    public static final int button_deactivate = 2131362218;

    public static final int button_enable_location = 2131362219;

    public static final int button_enable_notifications = 2131362220;

    public static final int button_essayer = 2131362221;

    public static final int button_qr = 2131362222;

    public static final int button_recharger_carte = 2131362223;

    public static final int button_recharger_cartev = 2131362224;

    public static final int button_retry = 2131362225;

    public static final int button_select_new_time = 2131362226;

    public static final int button_send = 2131362227;

    public static final int button_stay = 2131362228;

    public static final int button_submit = 2131362229;

    public static final int button_switch_profile = 2131362230;

    /**
     * calender_image_container is 2131362239 and button_switch_profile is 2131362230, so
     * 2131362231 to 2131362238 are not held here.
     */
    public static final int calender_image_container = 2131362239;

    public static final int callMeasure = 2131362240;

    public static final int call_to_action = 2131362241;

    public static final int cancelTipAmountComposeView = 2131362242;

    public static final int cancel_action = 2131362243;

    public static final int cancel_btn = 2131362244;

    public static final int cancel_button = 2131362245;

    public static final int cancel_search_container = 2131362246;

    public static final int carDetailsContainer = 2131362247;

    public static final int car_details_container = 2131362248;

    /**
     * card is 2131362249 and card_1 is 2131362270. The suffix does not mean "card plus one".
     */
    public static final int card = 2131362249;

    public static final int cardAddedBSCloseIcon = 2131362250;

    public static final int cardAddedBSCloseIconLL = 2131362251;

    public static final int cardAddedBSImage = 2131362252;

    public static final int cardAddedBSNestScroll = 2131362253;

    public static final int cardAddedBSTitle = 2131362254;

    public static final int cardCoupon = 2131362255;

    public static final int cardInfoIcon = 2131362256;

    public static final int cardManagementCustomToolbar = 2131362257;

    public static final int cardNotAddedBSCloseIcon = 2131362258;

    public static final int cardNotAddedBSCloseIconLL = 2131362259;

    public static final int cardNotAddedBSImage = 2131362260;

    public static final int cardNotAddedBSMessage = 2131362261;

    public static final int cardNotAddedBSNestScroll = 2131362262;

    public static final int cardNotAddedBSTitle = 2131362263;

    public static final int cardNotRebot = 2131362264;

    public static final int cardShareIcon = 2131362265;

    public static final int cardTopToast = 2131362266;

    public static final int cardView = 2131362267;

    public static final int cardViewRefCode = 2131362268;

    public static final int cardViewRoot = 2131362269;

    public static final int card_1 = 2131362270;

    public static final int card_brand_view = 2131362271;

    public static final int card_container = 2131362272;

    public static final int card_forfait = 2131362273;

    public static final int card_form_view = 2131362274;

    public static final int card_loading = 2131362275;

    public static final int card_multiline_widget = 2131362276;

    public static final int card_multiline_widget_container = 2131362277;

    public static final int card_number_edit_text = 2131362278;

    public static final int card_number_text_input_layout = 2131362279;

    public static final int card_profile = 2131362280;

    public static final int carryVelocity = 2131362285;

    public static final int cc = 2131362288;

    public static final int center = 2131362289;

    public static final int centerCrop = 2131362290;

    public static final int centerInside = 2131362291;

    public static final int center_horizontal = 2131362292;

    public static final int center_vertical = 2131362293;

    public static final int chain = 2131362294;

    public static final int chain2 = 2131362295;

    /**
     * checkBox (2131362297) and checkbox (2131362309) differ only in the case of one letter, but
     * they are separate fields with different values.
     */
    public static final int checkBox = 2131362297;

    public static final int checkBoxSaveData = 2131362298;

    public static final int checkMan = 2131362299;

    public static final int checkView = 2131362300;

    /**
     * checkView1 to checkView5 take consecutive values 2131362301 to 2131362305, immediately after
     * checkView at 2131362300.
     */
    public static final int checkView1 = 2131362301;

    public static final int checkView2 = 2131362302;

    public static final int checkView3 = 2131362303;

    public static final int checkView4 = 2131362304;

    public static final int checkView5 = 2131362305;

    public static final int checkWoman = 2131362306;

    public static final int check_icon = 2131362307;

    public static final int check_image = 2131362308;

    public static final int checkbox = 2131362309;

    public static final int checkboxCard = 2131362310;

    public static final int checked = 2131362311;

    public static final int checkprivacy = 2131362312;

    public static final int child = 2131362313;

    public static final int child_loading = 2131362314;

    public static final int child_success = 2131362315;

    /**
     * chip1 to chip4 occupy 2131362316 to 2131362319 in order.
     */
    public static final int chip1 = 2131362316;

    public static final int chip2 = 2131362317;

    public static final int chip3 = 2131362318;

    public static final int chip4 = 2131362319;

    public static final int chooseAddressTypeBs = 2131362320;

    public static final int chronometer = 2131362321;

    public static final int circle_center = 2131362322;

    public static final int clear_text = 2131362328;

    public static final int clip_horizontal = 2131362330;

    public static final int clip_vertical = 2131362331;

    public static final int clock_image_container = 2131362332;

    public static final int clockwise = 2131362333;

    /**
     * closeBtn (2131362334), close_btn (2131362337), close_button (2131362338), btn_close
     * (2131362162) and button_close (2131362215) are five different ints for similar names.
     */
    public static final int closeBtn = 2131362334;

    public static final int closeBtnLL = 2131362335;

    public static final int closeIc = 2131362336;

    public static final int close_btn = 2131362337;

    public static final int close_button = 2131362338;

    public static final int close_button_cross = 2131362339;

    public static final int close_container = 2131362340;

    public static final int closest = 2131362341;

    public static final int coil_request_manager = 2131362342;

    public static final int comingSoonServiceIc = 2131362356;

    public static final int completedFields = 2131362358;

    public static final int composable_root = 2131362360;

    public static final int compose_view = 2131362361;

    public static final int compose_view_saveable_id_tag = 2131362362;

    public static final int compress = 2131362363;

    public static final int conditionsLayout = 2131362364;

    public static final int confirmBTN = 2131362365;

    /**
     * confirmBTN (2131362365) and confirmBtn (2131362366) differ only in letter case, so each must
     * be referenced by its exact spelling.
     */
    public static final int confirmBtn = 2131362366;

    public static final int confirmLocationBTN = 2131362367;

    public static final int confirmLocationBs = 2131362368;

    public static final int confirm_button = 2131362369;

    public static final int confirmed_icon = 2131362371;

    public static final int confirming_icon = 2131362372;

    public static final int constraint = 2131362373;

    public static final int constraintLayout = 2131362374;

    public static final int constraintLayout2 = 2131362375;

    public static final int constraintLayoutMarker = 2131362376;

    public static final int constraintNotifications = 2131362377;

    public static final int consume_window_insets_tag = 2131362378;

    public static final int contactUsCountryLine = 2131362379;

    public static final int contactUsDataIcon = 2131362380;

    public static final int contactUsDataLine = 2131362381;

    public static final int contactUsRV = 2131362382;

    public static final int contactUsRefreshLayout = 2131362383;

    /**
     * container is 2131362384. Names that extend it, such as container_details at 2131362385, are
     * separate values.
     */
    public static final int container = 2131362384;

    public static final int container_details = 2131362385;

    public static final int container_max_pin_error = 2131362386;

    public static final int container_pin = 2131362387;

    public static final int container_resend_code = 2131362388;

    public static final int container_service_details = 2131362389;

    public static final int container_service_list_item = 2131362390;

    public static final int container_state = 2131362391;

    public static final int container_state_date_price = 2131362392;

    public static final int content = 2131362394;

    public static final int contentPanel = 2131362395;

    public static final int contiguous = 2131362397;

    public static final int continue_btn = 2131362398;

    public static final int continuousVelocity = 2131362399;

    public static final int coordinator = 2131362400;

    public static final int copyBtn = 2131362401;

    public static final int copy_text_container = 2131362402;

    public static final int cos = 2131362403;

    public static final int couldnt_find_country = 2131362404;

    public static final int counterclockwise = 2131362405;

    public static final int countries_guideline = 2131362406;

    public static final int countries_list = 2131362407;

    public static final int countryCodeHolder = 2131362408;

    public static final int countryFragment = 2131362409;

    public static final int country_autocomplete_aaw = 2131362410;

    public static final int country_code = 2131362411;

    public static final int country_flag_container = 2131362412;

    public static final int country_layout = 2131362413;

    public static final int country_picker = 2131362414;

    public static final int country_postal_divider = 2131362415;

    public static final int country_search_view = 2131362416;

    public static final int coupons_list_icon = 2131362417;

    public static final int cradle = 2131362426;

    public static final int currentField = 2131362431;

    public static final int currentState = 2131362433;

    public static final int custom = 2131362434;

    public static final int customPanel = 2131362435;

    public static final int custom_toolbar = 2131362438;

    public static final int cut = 2131362439;

    public static final int cvLoadingBar = 2131362440;

    public static final int cv_banner_discount = 2131362442;

    public static final int cvc_edit_text = 2131362444;

    public static final int cvc_text_input_layout = 2131362445;

    /**
     * dark is 2131362455 and light is 2131363039. They are not a two-state pair of adjacent
     * numbers.
     */
    public static final int dark = 2131362455;

    public static final int dash = 2131362459;

    public static final int dataBinding = 2131362460;

    public static final int datePicker = 2131362461;

    public static final int datePickerCancelBtn = 2131362462;

    public static final int datePickerLimit = 2131362463;

    public static final int datePickerSaveBtn = 2131362464;

    public static final int date_picker_actions = 2131362465;

    public static final int date_picker_date = 2131362466;

    public static final int date_picker_time = 2131362467;

    public static final int deactivationBtn = 2131362468;

    public static final int decelerate = 2131362469;

    public static final int decelerateAndComplete = 2131362470;

    public static final int decor_content_parent = 2131362471;

    public static final int defaultEmptyState = 2131362472;

    public static final int default_activity_button = 2131362473;

    public static final int deleteAddressAction = 2131362474;

    public static final int deleteAddressBs = 2131362475;

    public static final int deltaRelative = 2131362476;

    public static final int description = 2131362478;

    public static final int descriptionText = 2131362479;

    public static final int design_bottom_sheet = 2131362480;

    public static final int design_menu_item_action_area = 2131362481;

    public static final int design_menu_item_action_area_stub = 2131362482;

    public static final int design_menu_item_text = 2131362483;

    public static final int design_navigation_view = 2131362484;

    public static final int destinationButtonCompose = 2131362485;

    public static final int destination_description_tv = 2131362486;

    public static final int destination_title_tv = 2131362487;

    public static final int destinations_rv = 2131362488;

    public static final int detailCardBSTitle = 2131362489;

    public static final int detailDirectCard = 2131362490;

    public static final int detailDirectCardNestScroll = 2131362491;

    public static final int details = 2131362492;

    public static final int detailsTv = 2131362493;

    public static final int dialog_button = 2131362494;

    public static final int directCard = 2131362497;

    public static final int directPaymentFragment = 2131362498;

    public static final int disableBookingToolTipBG = 2131362499;

    public static final int disabled = 2131362504;

    public static final int discountBanner = 2131362505;

    public static final int discountTv = 2131362506;

    public static final int discount_label = 2131362507;

    public static final int discount_value = 2131362509;

    public static final int discounts_nb_tv = 2131362510;

    public static final int disjoint = 2131362511;

    /**
     * dividerOne is 2131362517, while the later-declared divider (2131362515) and divider1
     * (2131362516) fill the two values just below it.
     */
    public static final int dividerOne = 2131362517;

    public static final int divider_two = 2131362518;

    public static final int doorNumber = 2131362521;

    public static final int doorNumberTextField = 2131362522;

    public static final int doorTv = 2131362523;

    /**
     * The eight drag* direction constants occupy 2131362524 to 2131362531 consecutively, and the
     * later-declared dragView takes 2131362532 right after dragUp.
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

    public static final int driver_details_container = 2131362534;

    public static final int dropdown_menu = 2131362535;

    public static final int easeIn = 2131362536;

    public static final int easeInOut = 2131362537;

    public static final int easeOut = 2131362538;

    public static final int east = 2131362539;

    public static final int edge = 2131362540;

    public static final int editAddressName = 2131362541;

    public static final int editEmail = 2131362542;

    public static final int editFirstName = 2131362543;

    public static final int editLastName = 2131362544;

    public static final int editRatingComment = 2131362545;

    public static final int editReferralCode = 2131362546;

    public static final int editReviewComment = 2131362547;

    public static final int editTextAdress = 2131362548;

    public static final int editTextBankCardNumber = 2131362549;

    public static final int editTextMultiStop = 2131362550;

    public static final int editTextMultiStopTil = 2131362551;

    /**
     * editTextOTP1 to editTextOTP6 hold 2131362552 to 2131362557 in order. Here editTextOTP1 + 5
     * equals editTextOTP6 only because of these specific values.
     */
    public static final int editTextOTP1 = 2131362552;

    public static final int editTextOTP2 = 2131362553;

    public static final int editTextOTP3 = 2131362554;

    public static final int editTextOTP4 = 2131362555;

    public static final int editTextOTP5 = 2131362556;

    public static final int editTextOTP6 = 2131362557;

    public static final int editText_search = 2131362558;

    public static final int edit_container = 2131362559;

    public static final int edit_discount = 2131362560;

    public static final int edit_query = 2131362561;

    public static final int edit_text_id = 2131362562;

    public static final int edit_text_phone_number = 2131362563;

    public static final int edt_code_charge = 2131362564;

    public static final int edt_input_phone = 2131362565;

    public static final int edt_montant_stripe = 2131362566;

    public static final int edt_search_contact = 2131362567;

    public static final int elastic = 2131362568;

    public static final int emailTil = 2131362569;

    public static final int email_edit_text = 2131362570;

    public static final int email_header = 2131362571;

    public static final int email_input = 2131362572;

    public static final int email_text_input_layout = 2131362573;

    public static final int embed = 2131362574;

    public static final int emptyList_message = 2131362575;

    public static final int emptyList_placeholder = 2131362576;

    public static final int emptyList_thumbnail = 2131362577;

    public static final int emptyList_title = 2131362578;

    public static final int emptyLocationLayout = 2131362579;

    public static final int emptyNotificationLayout = 2131362580;

    public static final int emptyPromos = 2131362581;

    public static final int emptySearchPlaceholderLAY = 2131362582;

    public static final int emptySearch_message = 2131362583;

    public static final int emptySearch_thumbnail = 2131362584;

    public static final int emptySearch_title = 2131362585;

    public static final int enabled = 2131362586;

    /**
     * end (2131362587) and start (2131363729) are far apart, as are endToStart (2131362588) and
     * startToEnd (2131363744).
     */
    public static final int end = 2131362587;

    public static final int endToStart = 2131362588;

    public static final int end_padder = 2131362589;

    public static final int enterCodeTitleTv = 2131362592;

    public static final int enterPromoCodeEt = 2131362593;

    public static final int eraseRecentSearch = 2131362594;

    public static final int eraseSearches = 2131362595;

    public static final int errorBs = 2131362596;

    public static final int errorIc = 2131362597;

    public static final int errorLayout = 2131362598;

    public static final int errorMsgCardView = 2131362599;

    public static final int errorView = 2131362600;

    public static final int error_guideline = 2131362601;

    public static final int error_icon_background = 2131362602;

    public static final int error_image = 2131362603;

    public static final int errors = 2131362605;

    public static final int et_address_line_one_aaw = 2131362606;

    public static final int et_address_line_two_aaw = 2131362607;

    public static final int et_card_number = 2131362608;

    public static final int et_city_aaw = 2131362609;

    public static final int et_cvc = 2131362610;

    public static final int et_expiry = 2131362611;

    public static final int et_name_aaw = 2131362612;

    public static final int et_phone_number_aaw = 2131362613;

    public static final int et_postal_code = 2131362614;

    public static final int et_postal_code_aaw = 2131362615;

    public static final int et_state_aaw = 2131362617;

    public static final int expand_activities_button = 2131362619;

    public static final int expandable_button_town = 2131362624;

    public static final int expanded_menu = 2131362625;

    public static final int expirationTv = 2131362628;

    public static final int expiry_date_edit_text = 2131362629;

    public static final int expiry_date_text_input_layout = 2131362630;

    public static final int fabBackButton = 2131362633;

    public static final int fabCenterMap = 2131362634;

    public static final int fabGeneratePDF = 2131362635;

    public static final int fabHomeButton = 2131362636;

    public static final int fabMyPosition = 2131362637;

    public static final int fabNotificationsCenter = 2131362638;

    public static final int fabSendReceipt = 2131362639;

    public static final int fab_center_position = 2131362640;

    public static final int fade = 2131362641;

    public static final int familyServiceDescription = 2131362642;

    public static final int familyServiceNestedScrollView = 2131362643;

    public static final int familyServiceRecyclerView = 2131362644;

    public static final int faqRefreshLayout = 2131362645;

    public static final int fastscroll = 2131362646;

    public static final int fbLinksLL = 2131362647;

    public static final int fbLinksRV = 2131362648;

    public static final int fbLinksRefreshLayout = 2131362649;

    public static final int fbLinksToolbar = 2131362650;

    public static final int fbLinksToolbarCard = 2131362651;

    public static final int fbSubTitle = 2131362652;

    public static final int fill = 2131362654;

    public static final int fill_horizontal = 2131362658;

    public static final int fill_vertical = 2131362659;

    public static final int filled = 2131362660;

    public static final int firstLL = 2131362661;

    public static final int fitCenter = 2131362662;

    public static final int fitEnd = 2131362663;

    public static final int fitStart = 2131362664;

    /**
     * fitXY is 2131362666 and fitStart is 2131362664, so 2131362665 is skipped inside the fit*
     * names.
     */
    public static final int fitXY = 2131362666;

    public static final int fixed = 2131362667;

    public static final int flip = 2131362670;

    public static final int floating = 2131362671;

    public static final int floorNumber = 2131362674;

    public static final int floorNumberTextField = 2131362675;

    public static final int floorTv = 2131362676;

    public static final int footer_container = 2131362679;

    public static final int forever = 2131362689;

    public static final int formattedAddress = 2131362690;

    public static final int formattedAddressLAY = 2131362691;

    /**
     * fragment2 is 2131362692, and the later-declared fragment_container fills 2131362693 just
     * before fragment_container_view at 2131362694.
     */
    public static final int fragment2 = 2131362692;

    public static final int fragment_container_view = 2131362694;

    public static final int fragment_container_view_tag = 2131362695;

    public static final int frameArrived = 2131362697;

    public static final int frameLayout = 2131362698;

    public static final int frameLayout2 = 2131362699;

    public static final int frameLayoutMinus = 2131362700;

    public static final int frameLayoutPlus = 2131362701;

    public static final int frost = 2131362703;

    public static final int fullscreen_header = 2131362704;

    public static final int gb_profile_webview = 2131362707;

    public static final int ghost_view = 2131362709;

    public static final int ghost_view_holder = 2131362710;

    public static final int give_us_a_review_landmine_button = 2131362712;

    public static final int give_us_a_review_landmine_main_layout = 2131362713;

    public static final int give_us_a_review_landmine_text_1 = 2131362714;

    public static final int give_us_a_review_landmine_text_2 = 2131362715;

    public static final int glide_custom_view_target_tag = 2131362716;

    /**
     * gone (2131362717), invisible (2131362980) and visible (2131364348) are unrelated ints, not a
     * compact set that can be indexed or range-checked.
     */
    public static final int gone = 2131362717;

    public static final int google_pay_button_layout = 2131362719;

    public static final int google_pay_payment_button = 2131362720;

    public static final int google_pay_primary_button = 2131362721;

    public static final int greetingsTV = 2131362728;

    public static final int groupNotificationEnabled = 2131362729;

    public static final int group_divider = 2131362730;

    public static final int group_positive_balance = 2131362732;

    public static final int group_registered = 2131362734;

    public static final int group_unregistered = 2131362736;

    public static final int guideline2 = 2131362741;

    public static final int handle_choose_service_bottom_sheet_header = 2131362751;

    public static final int hardware = 2131362752;

    public static final int header = 2131362753;

    public static final int headerBottomLine = 2131362754;

    public static final int headerTitle = 2131362755;

    public static final int header_bottomLine = 2131362756;

    public static final int header_choose_Service_bottom_sheet = 2131362760;

    public static final int header_choose_services = 2131362761;

    public static final int header_title = 2131362769;

    public static final int helpDetailsMessage = 2131362770;

    public static final int helpDetailsTitle = 2131362771;

    public static final int help_center_container = 2131362772;

    public static final int hiddenView = 2131362773;

    public static final int hide_ime_id = 2131362774;

    public static final int hide_in_inspector_tag = 2131362775;

    public static final int hintText = 2131362777;

    public static final int home = 2131362780;

    public static final int homeItemsRecyclerView = 2131362784;

    public static final int homeTile = 2131362785;

    public static final int honorRequest = 2131362786;

    public static final int horizontal = 2131362787;

    public static final int horizontal_only = 2131362788;

    public static final int hybrid = 2131362790;

    public static final int icError = 2131362791;

    public static final int icLocationPin = 2131362792;

    public static final int ic_circle = 2131362793;

    public static final int ic_pin = 2131362794;

    public static final int icon = 2131362796;

    public static final int iconCall = 2131362797;

    public static final int iconChat = 2131362798;

    public static final int iconChatCharging = 2131362799;

    public static final int iconInfo = 2131362800;

    public static final int iconView = 2131362801;

    public static final int icon_discount = 2131362802;

    public static final int icon_dot = 2131362803;

    public static final int icon_dropdown = 2131362804;

    public static final int icon_group = 2131362806;

    public static final int icon_location = 2131362807;

    public static final int icon_notification = 2131362810;

    public static final int icon_only = 2131362811;

    public static final int icon_pin = 2131362812;

    public static final int icon_success = 2131362814;

    public static final int icon_tag = 2131362815;

    public static final int idDetailsCode = 2131362816;

    public static final int idDetailsTitle = 2131362817;

    public static final int idIVQrcode = 2131362818;

    public static final int id_view = 2131362819;

    public static final int ignore = 2131362821;

    public static final int ignoreRequest = 2131362822;

    public static final int image = 2131362823;

    public static final int imageCar = 2131362824;

    public static final int imageCards = 2131362825;

    public static final int imageContainer = 2131362826;

    public static final int imageView = 2131362827;

    /**
     * imageView10, 11 and 13 come before imageView2 in name order, and there is no imageView5 or
     * imageView12. As a result, imageView + 2 (2131362829) is imageView11, and no suffix can be
     * turned into a value by arithmetic.
     */
    public static final int imageView10 = 2131362828;

    public static final int imageView11 = 2131362829;

    public static final int imageView13 = 2131362830;

    public static final int imageView2 = 2131362831;

    public static final int imageView3 = 2131362832;

    public static final int imageView4 = 2131362833;

    public static final int imageView6 = 2131362834;

    public static final int imageView7 = 2131362835;

    public static final int imageView8 = 2131362836;

    public static final int imageView9 = 2131362837;

    public static final int imageViewAbout = 2131362838;

    public static final int imageViewClose = 2131362839;

    public static final int imageViewDialog = 2131362840;

    public static final int imageView_arrow = 2131362841;

    public static final int image_bell = 2131362842;

    public static final int image_calender = 2131362843;

    public static final int image_circle_brand = 2131362845;

    public static final int image_circle_dark = 2131362846;

    public static final int image_close = 2131362847;

    public static final int image_country_flag = 2131362848;

    public static final int image_empty_state = 2131362849;

    public static final int image_error = 2131362850;

    public static final int image_error_state = 2131362851;

    public static final int image_filled_check = 2131362852;

    public static final int image_flag = 2131362853;

    public static final int image_internet_error_state = 2131362855;

    public static final int image_money = 2131362857;

    public static final int image_profile = 2131362858;

    public static final int image_service_icon = 2131362859;

    public static final int image_service_information = 2131362860;

    public static final int image_star = 2131362861;

    public static final int image_success = 2131362865;

    public static final int img = 2131362866;

    public static final int imgAdd = 2131362867;

    public static final int imgArrived = 2131362868;

    public static final int imgArrow = 2131362869;

    public static final int imgArrowDown = 2131362870;

    public static final int imgBell = 2131362871;

    public static final int imgBs = 2131362872;

    public static final int imgCar = 2131362873;

    public static final int imgCheck = 2131362874;

    public static final int imgDate = 2131362875;

    public static final int imgDelete = 2131362876;

    public static final int imgDriver = 2131362877;

    public static final int imgDriver2 = 2131362878;

    public static final int imgEmptyDiscounts = 2131362879;

    public static final int imgGroup = 2131362880;

    public static final int imgHelpReferral = 2131362881;

    public static final int imgHolder = 2131362882;

    public static final int imgIconCoupon = 2131362883;

    public static final int imgIllustration = 2131362884;

    public static final int imgMarker = 2131362885;

    public static final int imgMinus = 2131362886;

    public static final int imgPaymentMethod = 2131362887;

    public static final int imgPlus = 2131362888;

    public static final int imgSupport = 2131362889;

    public static final int imgTime = 2131362890;

    public static final int img_advantage = 2131362892;

    public static final int img_advantages = 2131362893;

    public static final int img_clear_query = 2131362897;

    public static final int img_cons = 2131362899;

    public static final int img_country = 2131362900;

    public static final int img_dismiss = 2131362902;

    public static final int img_dot = 2131362903;

    public static final int img_exit = 2131362904;

    public static final int img_message = 2131362908;

    public static final int img_msg_phone = 2131362911;

    public static final int img_transaction = 2131362919;

    public static final int img_user = 2131362920;

    public static final int immediateStop = 2131362921;

    public static final int inc_layouemty = 2131362938;

    public static final int inc_layout_shimer = 2131362939;

    public static final int inc_layout_voucher_blocked = 2131362940;

    public static final int inc_layoutshimer = 2131362941;

    public static final int include = 2131362956;

    public static final int includeLayoutSearchButton = 2131362957;

    public static final int included = 2131362958;

    public static final int includedLoadingBar = 2131362959;

    public static final int indeterminate = 2131362960;

    public static final int indicator_loading = 2131362961;

    public static final int indirectPaymentdragViewTop = 2131362962;

    public static final int inflowComp = 2131362963;

    public static final int info = 2131362964;

    public static final int inspection_slot_table_set = 2131362970;

    public static final int invalidCouponComposeView = 2131362979;

    public static final int invisible = 2131362980;

    public static final int inward = 2131362981;

    public static final int italic = 2131362984;

    public static final int item_touch_helper_previous_elevation = 2131362987;

    public static final int itinerary_text = 2131362988;

    public static final int ivAudioSearch = 2131362990;

    public static final int ivCloseBs = 2131362991;

    public static final int ivDelete = 2131362993;

    public static final int ivIcon = 2131362994;

    public static final int ivLeadingIcon = 2131362995;

    /**
     * ivMarket is 2131362997, and the later-declared ivMore (2131362998) sits between it and
     * ivOfse (2131362999).
     */
    public static final int ivMarket = 2131362997;

    public static final int ivOfse = 2131362999;

    public static final int ivRide = 2131363000;

    public static final int ivTrailingIcon = 2131363002;

    public static final int jumpToEnd = 2131363003;

    public static final int jumpToStart = 2131363004;

    public static final int keyTv = 2131363005;

    public static final int label = 2131363006;

    public static final int labeled = 2131363007;

    public static final int launchDateTv = 2131363009;

    public static final int launchDateValueTv = 2131363010;

    public static final int layout = 2131363011;

    public static final int layoutAdditionalDetails = 2131363012;

    public static final int layoutAddressTypeMenu = 2131363013;

    public static final int layoutAddressTypeMenuMask = 2131363014;

    public static final int layoutBottom = 2131363015;

    public static final int layoutBuildingNameTv = 2131363016;

    public static final int layoutDoorTv = 2131363017;

    public static final int layoutFloorTv = 2131363018;

    public static final int layoutForSnackBar = 2131363019;

    public static final int layoutIconLeft = 2131363020;

    public static final int layoutIconRight = 2131363021;

    public static final int layoutLocationNameTv = 2131363022;

    public static final int layoutNumberHolder = 2131363023;

    public static final int layoutTripPrice = 2131363024;

    public static final int layout_container = 2131363025;

    public static final int layout_content_container = 2131363026;

    public static final int layout_empty = 2131363027;

    public static final int layout_empty_state = 2131363028;

    public static final int layout_error = 2131363029;

    public static final int layout_error_no_internet = 2131363030;

    public static final int layout_loading = 2131363031;

    public static final int layout_location_disabled_error = 2131363032;

    public static final int layout_success = 2131363033;

    /**
     * Lowercase left is 2131363034, distinct from LEFT (2131361826) and from leftIcon at
     * 2131363035.
     */
    public static final int left = 2131363034;

    public static final int leftIcon = 2131363035;

    public static final int leftToRight = 2131363036;

    public static final int left_to_right = 2131363037;

    public static final int legacy = 2131363038;

    public static final int light = 2131363039;

    public static final int lin_constomation_click = 2131363040;

    public static final int line = 2131363041;

    public static final int line1 = 2131363042;

    public static final int line3 = 2131363043;

    public static final int lineField = 2131363044;

    public static final int lineSpacer = 2131363045;

    public static final int linear = 2131363046;

    /**
     * linear1 to linear5 take 2131363047 to 2131363051 consecutively, directly after linear at
     * 2131363046.
     */
    public static final int linear1 = 2131363047;

    public static final int linear2 = 2131363048;

    public static final int linear3 = 2131363049;

    public static final int linear4 = 2131363050;

    public static final int linear5 = 2131363051;

    public static final int linearCancelTrip = 2131363052;

    public static final int linearCorner = 2131363053;

    /**
     * linearLayou5 (2131363054) is spelled differently from linearLayout5 (2131363059), and the
     * two hold different values.
     */
    public static final int linearLayou5 = 2131363054;

    /**
     * linearLayout through linearLayout9 skip a suffix 8, so linearLayout9 is 2131363062, only one
     * above linearLayout7 at 2131363061.
     */
    public static final int linearLayout = 2131363055;

    public static final int linearLayout2 = 2131363056;

    public static final int linearLayout3 = 2131363057;

    public static final int linearLayout4 = 2131363058;

    public static final int linearLayout5 = 2131363059;

    public static final int linearLayout6 = 2131363060;

    public static final int linearLayout7 = 2131363061;

    public static final int linearLayout9 = 2131363062;

    public static final int linearLayoutEditAddressName = 2131363063;

    public static final int linearLayout_today = 2131363064;

    public static final int linearLayout_transactions_filter = 2131363065;

    public static final int linear_flag_border = 2131363066;

    public static final int linear_flag_holder = 2131363067;

    public static final int linearautre = 2131363068;

    public static final int listDirectPayment = 2131363069;

    public static final int listMode = 2131363070;

    public static final int listOfServicesContainer = 2131363071;

    public static final int listServiceTypes = 2131363072;

    public static final int listView = 2131363073;

    public static final int list_item = 2131363074;

    public static final int llStateInfos = 2131363088;

    public static final int ll_loyalty_points = 2131363089;

    /**
     * ln1 (2131363090) and ln3 (2131363091) are consecutive values although their suffixes differ
     * by two, which shows that values do not track digits in names.
     */
    public static final int ln1 = 2131363090;

    public static final int ln3 = 2131363091;

    public static final int ln_acheter_offer = 2131363092;

    public static final int ln_back_button = 2131363093;

    public static final int ln_back_forfait = 2131363094;

    public static final int ln_balance = 2131363095;

    public static final int ln_btn_listcardcharge = 2131363096;

    public static final int ln_captcha = 2131363097;

    public static final int ln_card_forfait = 2131363098;

    public static final int ln_card_secondry = 2131363099;

    public static final int ln_consommation_montant = 2131363100;

    public static final int ln_contact_send = 2131363101;

    public static final int ln_contact_melrivo = 2131363102;

    public static final int ln_credit_inssufisante = 2131363103;

    public static final int ln_credit_securite = 2131363104;

    public static final int ln_edittextchargecode = 2131363105;

    public static final int ln_empty_payment_methode = 2131363106;

    public static final int ln_first_use = 2131363107;

    public static final int ln_item_trans = 2131363108;

    public static final int ln_message = 2131363109;

    public static final int ln_payment_methode = 2131363110;

    public static final int ln_phone_introuvable = 2131363111;

    public static final int ln_seconde_use = 2131363112;

    public static final int ln_shimmer = 2131363113;

    public static final int load_state_progress = 2131363114;

    public static final int load_state_retry = 2131363115;

    public static final int loading = 2131363116;

    public static final int loadingGroup = 2131363117;

    public static final int loadingRecyclerView = 2131363118;

    public static final int loadingView = 2131363119;

    public static final int loading_container = 2131363120;

    public static final int locationFormattedAddress = 2131363123;

    public static final int locationIc = 2131363124;

    public static final int locationNameGroup = 2131363125;

    public static final int locationNameTv = 2131363126;

    public static final int locationNotAllowed = 2131363127;

    public static final int locationPin = 2131363128;

    public static final int lock_icon = 2131363129;

    public static final int lottie_diamond_animation = 2131363131;

    public static final int lottie_layer_name = 2131363132;

    public static final int loyalty_points = 2131363133;

    public static final int m3_side_sheet = 2131363135;

    public static final int mMap = 2131363136;

    public static final int mail = 2131363137;

    public static final int main = 2131363138;

    public static final int mainFabMyPosition = 2131363139;

    public static final int mainRelativeLayout = 2131363141;

    public static final int mandate_acceptance_text_view = 2131363142;

    public static final int map = 2131363144;

    public static final int mapPinIcon = 2131363145;

    public static final int map_selector = 2131363146;

    public static final int marketSearch = 2131363147;

    public static final int marketSearchbarContainer = 2131363148;

    public static final int marquee = 2131363149;

    public static final int masked = 2131363150;

    public static final int masked_card_item = 2131363151;

    /**
     * match_constraint (2131363152) and match_parent (2131363153) are adjacent, while wrap_content
     * is 2131364375, far away.
     */
    public static final int match_constraint = 2131363152;

    public static final int match_parent = 2131363153;

    public static final int materialCardView = 2131363155;

    public static final int materialCardView2 = 2131363156;

    public static final int materialCardView3 = 2131363157;

    public static final int material_clock_display = 2131363158;

    public static final int material_clock_display_and_toggle = 2131363159;

    public static final int material_clock_face = 2131363160;

    public static final int material_clock_hand = 2131363161;

    public static final int material_clock_level = 2131363162;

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

    public static final int maxDiscountTv = 2131363181;

    public static final int media_actions = 2131363182;

    public static final int menuMore = 2131363185;

    public static final int menu_item_row = 2131363188;

    public static final int message = 2131363189;

    public static final int messageSwitchProfile = 2131363190;

    public static final int middle = 2131363194;

    public static final int middleViewCL = 2131363195;

    public static final int minAmountTv = 2131363196;

    public static final int mini = 2131363199;

    public static final int miniDestinationViewBackButton = 2131363200;

    public static final int miniPickupCardView = 2131363201;

    public static final int miniPickupDestination = 2131363202;

    public static final int miniPickupLeftText = 2131363203;

    public static final int miniPickupLinearLayout = 2131363204;

    public static final int miniPickupRightText = 2131363205;

    public static final int month_grid = 2131363208;

    public static final int month_navigation_bar = 2131363209;

    public static final int month_navigation_fragment_toggle = 2131363210;

    public static final int month_navigation_next = 2131363211;

    public static final int month_navigation_previous = 2131363212;

    public static final int month_title = 2131363213;

    public static final int morninguserTV = 2131363214;

    public static final int motionLayout = 2131363215;

    public static final int motion_base = 2131363216;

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

    public static final int multiStops = 2131363240;

    public static final int multiStopsRecyclerView = 2131363241;

    public static final int multiply = 2131363242;

    public static final int myMap = 2131363243;

    public static final int myPosition = 2131363244;

    /**
     * myWebView (2131363245), web_view (2131364356) and gb_profile_webview (2131362707) are
     * separate ints.
     */
    public static final int myWebView = 2131363245;

    public static final int name = 2131363246;

    public static final int name_container = 2131363247;

    public static final int name_edit_text = 2131363248;

    public static final int name_text_input_layout = 2131363249;

    public static final int nav_accueil = 2131363250;

    public static final int nav_assistance = 2131363251;

    public static final int nav_bonuses = 2131363252;

    public static final int nav_controller_view_tag = 2131363253;

    public static final int nav_graph_xml = 2131363254;

    public static final int nav_host_fragment = 2131363255;

    public static final int nav_host_fragment_container = 2131363256;

    public static final int navigation_bar_item_active_indicator_view = 2131363258;

    public static final int navigation_bar_item_icon_container = 2131363259;

    public static final int navigation_bar_item_icon_view = 2131363260;

    public static final int navigation_bar_item_labels_group = 2131363261;

    public static final int navigation_bar_item_large_label_view = 2131363262;

    public static final int navigation_bar_item_small_label_view = 2131363263;

    public static final int navigation_header_container = 2131363264;

    public static final int nestedScrollView = 2131363266;

    public static final int nestedScrollViewUpdateProfile = 2131363267;

    public static final int nested_scroll_view = 2131363268;

    public static final int nestedscroll = 2131363269;

    public static final int nestedscrollPickupDestination = 2131363270;

    public static final int neverCompleteToEnd = 2131363275;

    public static final int neverCompleteToStart = 2131363276;

    public static final int nextButtonCompose = 2131363278;

    public static final int noFields = 2131363279;

    public static final int noState = 2131363281;

    public static final int no_internet_icon = 2131363282;

    public static final int no_internet_layout = 2131363283;

    public static final int no_internet_title = 2131363284;

    /**
     * none is 2131363286. It is not zero and not a sentinel, so checking for "no value" against it
     * is just another equality test.
     */
    public static final int none = 2131363286;

    public static final int normal = 2131363287;

    public static final int north = 2131363288;

    public static final int notificationListCustomToolbar = 2131363291;

    public static final int notificationListFragment = 2131363292;

    public static final int notification_background = 2131363293;

    public static final int notification_body = 2131363294;

    public static final int notification_icon = 2131363295;

    public static final int notification_main_column = 2131363296;

    public static final int notification_main_column_container = 2131363297;

    public static final int notification_title = 2131363298;

    public static final int off = 2131363300;

    public static final int on = 2131363305;

    public static final int onAttachStateChangeListener = 2131363306;

    public static final int onDateChanged = 2131363307;

    public static final int ongoingUserActivity = 2131363309;

    public static final int open_search_bar_text_view = 2131363311;

    public static final int open_search_view_background = 2131363312;

    public static final int open_search_view_clear_button = 2131363313;

    public static final int open_search_view_content_container = 2131363314;

    public static final int open_search_view_divider = 2131363315;

    public static final int open_search_view_dummy_toolbar = 2131363316;

    public static final int open_search_view_edit_text = 2131363317;

    public static final int open_search_view_header_container = 2131363318;

    public static final int open_search_view_root = 2131363319;

    public static final int open_search_view_scrim = 2131363320;

    public static final int open_search_view_search_prefix = 2131363321;

    public static final int open_search_view_status_bar_spacer = 2131363322;

    public static final int open_search_view_toolbar = 2131363323;

    public static final int open_search_view_toolbar_container = 2131363324;

    public static final int options_linear = 2131363325;

    public static final int options_title = 2131363326;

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

    public static final int paymentCardCloseIcon = 2131363342;

    public static final int paymentCardCloseIconLL = 2131363343;

    public static final int paymentCardFirstBtn = 2131363344;

    public static final int paymentCardInputWidget = 2131363345;

    public static final int paymentCardNestScroll = 2131363346;

    public static final int paymentCardTitle = 2131363347;

    public static final int paymentDetailsContainer = 2131363348;

    public static final int paymentDoneCheckmark = 2131363349;

    public static final int paymentImageView = 2131363350;

    public static final int paymentMethodButton = 2131363351;

    public static final int paymentModeCustomToolbar = 2131363352;

    public static final int payment_error_compose_view = 2131363353;

    public static final int payment_method_container = 2131363354;

    public static final int payment_options_primary_button_fragment_container_view = 2131363355;

    public static final int payment_sheet_primary_button_fragment_container_view = 2131363356;

    public static final int pb = 2131363358;

    public static final int pbLoading = 2131363359;

    public static final int percent = 2131363362;

    public static final int phoneNumberFragment = 2131363365;

    public static final int phone_number_container = 2131363366;

    public static final int phone_number_input = 2131363367;

    public static final int pin = 2131363368;

    public static final int pinCodeFragment = 2131363369;

    public static final int placeNumberView = 2131363370;

    public static final int popup_gps = 2131363392;

    public static final int position = 2131363393;

    public static final int postLayout = 2131363394;

    public static final int postal_code = 2131363395;

    public static final int postal_code_container = 2131363396;

    public static final int postal_code_edit_text = 2131363397;

    public static final int postal_code_text_input_layout = 2131363398;

    public static final int preferenceDivider = 2131363399;

    public static final int pressed = 2131363403;

    public static final int price = 2131363404;

    public static final int priceDetailsPrice = 2131363406;

    public static final int price_details_container = 2131363408;

    public static final int price_title = 2131363409;

    public static final int pricingGroup = 2131363410;

    public static final int pricing_details_group = 2131363411;

    public static final int primary_button = 2131363412;

    public static final int privacyPolicy = 2131363413;

    public static final int profileCard = 2131363418;

    public static final int profileLayout = 2131363419;

    public static final int profile_view = 2131363420;

    /**
     * progress is 2131363421 and progressBar 2131363422, and each of the progress* names that
     * follow has its own value.
     */
    public static final int progress = 2131363421;

    public static final int progressBar = 2131363422;

    public static final int progressBarDirectPaymentList = 2131363423;

    public static final int progressBarManuelInput = 2131363424;

    public static final int progressBarMapSelector = 2131363425;

    public static final int progressBarPDItem = 2131363426;

    public static final int progressBarPaymentSelection = 2131363427;

    public static final int progressBarRequest = 2131363428;

    public static final int progressBarRow = 2131363429;

    public static final int progressBarServicesList = 2131363430;

    public static final int progressBarSpecifyReason = 2131363431;

    public static final int progressCircular = 2131363432;

    public static final int progressSendReceipt = 2131363433;

    public static final int progress_bar = 2131363434;

    public static final int progress_bar_delete_card = 2131363435;

    public static final int progress_circular = 2131363436;

    public static final int progress_horizontal = 2131363437;

    public static final int progress_indicator = 2131363438;

    public static final int progress_item = 2131363439;

    public static final int progress_loading = 2131363440;

    public static final int promoAppliedTv = 2131363443;

    public static final int promoCodeBtnContainer = 2131363444;

    public static final int promoCodeBtnIcn = 2131363445;

    public static final int promoCodeBtnText = 2131363446;

    public static final int promoCodeInputView = 2131363447;

    public static final int promoCodeTv = 2131363448;

    public static final int promoCv = 2131363449;

    public static final int promoDescTv = 2131363450;

    public static final int promoFilter = 2131363451;

    public static final int promoFilterCv = 2131363452;

    public static final int promoImg = 2131363453;

    public static final int promoInfoIc = 2131363454;

    public static final int promoRemainingTimeTv = 2131363455;

    public static final int promoServiceTypeTv = 2131363456;

    public static final int promoShimmer1 = 2131363457;

    public static final int promoShimmer2 = 2131363458;

    public static final int promoShimmer3 = 2131363459;

    public static final int promoShimmer4 = 2131363460;

    public static final int promoStatusTv = 2131363461;

    public static final int promotionsFragment = 2131363463;

    public static final int promotionsRv = 2131363464;

    public static final int radial = 2131363467;

    public static final int radio = 2131363468;

    public static final int ratingBarDriver = 2131363469;

    public static final int ratingTxtInput = 2131363470;

    public static final int recentPredictionlistHeader = 2131363473;

    public static final int recentSearchBottomLine = 2131363474;

    public static final int recentSearchItem = 2131363475;

    public static final int recentSearchThumbnail = 2131363476;

    public static final int recentSearchTitle = 2131363477;

    public static final int recentSearchesLAY = 2131363478;

    public static final int recentSearchesList = 2131363479;

    public static final int rectangle = 2131363482;

    public static final int rectangles = 2131363483;

    public static final int recyclcerViewDestinations = 2131363484;

    public static final int recycler = 2131363485;

    /**
     * recycler (2131363485), recyclerView (2131363486), recycler_view (2131363491) and
     * recyclerview (2131363492) are four separate values despite near-identical names.
     */
    public static final int recyclerView = 2131363486;

    public static final int recyclerViewAddress = 2131363487;

    public static final int recyclerViewPredictions = 2131363488;

    public static final int recyclerView_service_price_details = 2131363489;

    public static final int recycler_countryDialog = 2131363490;

    public static final int recycler_view = 2131363491;

    public static final int recyclerview = 2131363492;

    public static final int recyclerview_avantages = 2131363493;

    public static final int recyclerview_avantages_offer = 2131363494;

    public static final int recyclerview_avantages_purshased = 2131363495;

    public static final int recyclerview_banners = 2131363496;

    public static final int recyclerview_contact = 2131363497;

    public static final int recyclerview_contact_melrivo = 2131363498;

    public static final int recyclerview_offers = 2131363499;

    public static final int recyclerview_stripe_amount = 2131363500;

    public static final int recyclerview_transaction = 2131363501;

    public static final int recyclerview_transactions_filter = 2131363502;

    public static final int recylcerTripHistory = 2131363503;

    public static final int referFriendTv = 2131363504;

    public static final int refresh_layout = 2131363505;

    public static final int registered_eye = 2131363506;

    public static final int registered_positive_top_up = 2131363507;

    public static final int registered_price = 2131363508;

    public static final int registered_send = 2131363509;

    public static final int registered_title = 2131363510;

    public static final int registered_zero_top_up = 2131363511;

    public static final int report_drawn = 2131363512;

    public static final int requestAndBookingButtonsComposeView = 2131363513;

    public static final int requestFixedLayout = 2131363514;

    public static final int resend_button = 2131363520;

    public static final int restart = 2131363521;

    public static final int reverse = 2131363523;

    public static final int reverseSawtooth = 2131363524;

    public static final int reviewTxtInput = 2131363525;

    public static final int rideDetailHorizontalShapelShape = 2131363526;

    public static final int rideDetailTitle = 2131363527;

    public static final int rideSearch = 2131363528;

    public static final int rideSearchbar = 2131363529;

    public static final int rideSearchbarContainer = 2131363530;

    public static final int riderIndicator = 2131363531;

    public static final int rider_info = 2131363532;

    /**
     * Lowercase right is 2131363533, with rightIcon at 2131363534 and right_icon at 2131363536,
     * three spellings that compare unequal.
     */
    public static final int right = 2131363533;

    public static final int rightIcon = 2131363534;

    public static final int rightToLeft = 2131363535;

    public static final int right_icon = 2131363536;

    public static final int right_side = 2131363537;

    public static final int right_to_left = 2131363538;

    public static final int rlClickConsumer = 2131363539;

    public static final int rl_query_holder = 2131363540;

    public static final int rl_title = 2131363541;

    public static final int rlv_contact = 2131363542;

    public static final int root = 2131363543;

    public static final int rootSuccessView = 2131363544;

    public static final int rootTabLayout = 2131363545;

    public static final int rootView = 2131363546;

    public static final int rounded = 2131363552;

    public static final int row_index_key = 2131363554;

    public static final int rvLabels = 2131363557;

    public static final int rv_forfait = 2131363562;

    public static final int safetyCenterButton = 2131363567;

    public static final int safety_center_layout = 2131363568;

    public static final int satellite = 2131363570;

    public static final int save_non_transition_alpha = 2131363571;

    public static final int save_overlay_view = 2131363572;

    public static final int save_star_icon = 2131363573;

    public static final int savedAddress = 2131363574;

    public static final int sawtooth = 2131363575;

    public static final int scale = 2131363576;

    public static final int screen = 2131363578;

    public static final int scrol_non_blocked = 2131363579;

    public static final int scrollIndicatorDown = 2131363581;

    public static final int scrollIndicatorUp = 2131363582;

    public static final int scrollView = 2131363583;

    public static final int scrollView2 = 2131363584;

    public static final int scroll_indicator = 2131363585;

    public static final int scroll_view = 2131363586;

    public static final int scrollable = 2131363587;

    public static final int searchCurrentLocationProgressBar = 2131363588;

    public static final int searchPlaceholderLAY = 2131363590;

    public static final int searchResultsList = 2131363591;

    public static final int searchTextField = 2131363593;

    public static final int search_badge = 2131363594;

    public static final int search_bar = 2131363595;

    public static final int search_button = 2131363596;

    public static final int search_close_btn = 2131363597;

    public static final int search_description_text = 2131363598;

    public static final int search_driver_text_money = 2131363599;

    public static final int search_edit_frame = 2131363600;

    public static final int search_go_btn = 2131363601;

    public static final int search_mag_icon = 2131363602;

    public static final int search_plate = 2131363603;

    public static final int search_position_actual_btn = 2131363604;

    public static final int search_position_map_btn = 2131363605;

    public static final int search_src_text = 2131363606;

    public static final int search_title_text = 2131363607;

    public static final int search_voice_btn = 2131363608;

    public static final int searchbar = 2131363609;

    public static final int searchbarEndIcon = 2131363610;

    public static final int searchbarLAY = 2131363611;

    public static final int secondLL = 2131363612;

    public static final int second_row_layout = 2131363613;

    public static final int section = 2131363615;

    public static final int sectionText = 2131363616;

    public static final int selectLocationBs = 2131363620;

    public static final int selectManualLocation = 2131363622;

    public static final int selectReason = 2131363623;

    public static final int select_dialog_listview = 2131363624;

    public static final int select_shipping_method_widget = 2131363626;

    public static final int selected = 2131363627;

    public static final int selectedLocationView = 2131363629;

    public static final int selected_icon = 2131363630;

    public static final int selection_type = 2131363632;

    public static final int selector_gender = 2131363633;

    public static final int sendEmailNestedScroll = 2131363634;

    public static final int separator = 2131363635;

    public static final int separator_one = 2131363636;

    public static final int separator_tow = 2131363637;

    public static final int serviceBtn = 2131363638;

    public static final int serviceFamiliesTabLayout = 2131363639;

    public static final int serviceIc = 2131363640;

    public static final int serviceListBottomSheet = 2131363641;

    public static final int serviceTitleTv = 2131363642;

    public static final int service_description = 2131363643;

    public static final int service_image = 2131363644;

    public static final int service_title = 2131363645;

    public static final int servicesCL = 2131363646;

    public static final int servicesRV = 2131363647;

    /**
     * shapeableIV1 to shapeableIV7 run 2131363648 to 2131363654, then shapeableImageView follows
     * at 2131363655 and shapeableImageView1 to 3 at 2131363656 to 2131363658.
     */
    public static final int shapeableIV1 = 2131363648;

    public static final int shapeableIV2 = 2131363649;

    public static final int shapeableIV3 = 2131363650;

    public static final int shapeableIV4 = 2131363651;

    public static final int shapeableIV5 = 2131363652;

    public static final int shapeableIV6 = 2131363653;

    public static final int shapeableIV7 = 2131363654;

    public static final int shapeableImageView = 2131363655;

    public static final int shapeableImageView1 = 2131363656;

    public static final int shapeableImageView2 = 2131363657;

    public static final int shapeableImageView3 = 2131363658;

    public static final int share = 2131363659;

    public static final int sharePromoIc = 2131363660;

    public static final int sharedValueSet = 2131363661;

    public static final int sharedValueUnset = 2131363662;

    public static final int sheet_title = 2131363663;

    public static final int sheet_trips_orders_list = 2131363664;

    public static final int shimmerContainer = 2131363666;

    public static final int shimmerFrameLayout = 2131363667;

    public static final int shimmerLayout = 2131363668;

    /**
     * shimmerRelativeTime2 to 5 run 2131363670 to 2131363673, and shimmerRelativeTime7 is
     * 2131363674. With no 6, the 7 suffix sits one value above the 5.
     */
    public static final int shimmerRelativeTime = 2131363669;

    public static final int shimmerRelativeTime2 = 2131363670;

    public static final int shimmerRelativeTime3 = 2131363671;

    public static final int shimmerRelativeTime4 = 2131363672;

    public static final int shimmerRelativeTime5 = 2131363673;

    public static final int shimmerRelativeTime7 = 2131363674;

    public static final int shipping_flow_viewpager = 2131363676;

    public static final int shipping_info_widget = 2131363677;

    public static final int shipping_methods = 2131363678;

    public static final int shortcut = 2131363679;

    public static final int sin = 2131363687;

    public static final int skipped = 2131363689;

    public static final int slide = 2131363690;

    public static final int slidersCL = 2131363692;

    public static final int sliding_pane_detail_container = 2131363693;

    public static final int sliding_pane_layout = 2131363694;

    public static final int snackbar_action = 2131363696;

    public static final int snackbar_text = 2131363697;

    public static final int software = 2131363700;

    public static final int south = 2131363707;

    public static final int spaceView = 2131363708;

    public static final int spacer = 2131363712;

    public static final int special_effects_controller_view_tag = 2131363713;

    public static final int splashscreen_icon_view = 2131363715;

    public static final int spline = 2131363716;

    public static final int split_action_bar = 2131363717;

    public static final int spread = 2131363718;

    public static final int spread_inside = 2131363719;

    public static final int spring = 2131363720;

    public static final int square = 2131363721;

    public static final int squareField = 2131363722;

    public static final int src_atop = 2131363725;

    public static final int src_in = 2131363726;

    public static final int src_over = 2131363727;

    public static final int standard = 2131363728;

    /**
     * start is 2131363729, unrelated to end at 2131362587, so start and end cannot be swapped by
     * negation or an offset.
     */
    public static final int start = 2131363729;

    public static final int startBottomSheetLL = 2131363730;

    public static final int startHorizontal = 2131363731;

    public static final int startPaymentBSChangeMethodBtn = 2131363732;

    public static final int startPaymentBSCloseIcon = 2131363733;

    public static final int startPaymentBSContinueBtn = 2131363734;

    public static final int startPaymentBSLL = 2131363735;

    public static final int startPaymentBSMessage1 = 2131363736;

    public static final int startPaymentBSPadlockIcon = 2131363737;

    public static final int startPaymentBSPriceAmount = 2131363738;

    public static final int startPaymentBSPriceCL = 2131363739;

    public static final int startPaymentBSPriceTitle = 2131363740;

    public static final int startPaymentBSSeperator = 2131363741;

    public static final int startPaymentBSSubMessage = 2131363742;

    public static final int startPaymentBSTitle = 2131363743;

    public static final int startToEnd = 2131363744;

    public static final int startVertical = 2131363745;

    public static final int staticLayout = 2131363747;

    public static final int staticPostLayout = 2131363748;

    public static final int status_bar_latest_event_content = 2131363749;

    public static final int stop = 2131363751;

    public static final int stops_container = 2131363752;

    public static final int stretch = 2131363753;

    public static final int stripe_add_payment_method_footer = 2131363756;

    public static final int stripe_add_payment_method_form = 2131363757;

    public static final int stripe_default_reader_id = 2131363758;

    public static final int stripe_payment_methods_add_card = 2131363759;

    public static final int stripe_payment_methods_add_fpx = 2131363760;

    public static final int stripe_payment_methods_add_netbanking = 2131363761;

    public static final int stripe_payment_methods_footer = 2131363762;

    public static final int subIconsLayout = 2131363763;

    public static final int sub_icons_layout = 2131363766;

    public static final int submenuarrow = 2131363768;

    public static final int submit_area = 2131363769;

    public static final int subtitle = 2131363770;

    public static final int subtitleTv = 2131363771;

    public static final int subtitle_timing_slots_error_dialog = 2131363772;

    public static final int successViews = 2131363773;

    public static final int svgView = 2131363776;

    public static final int swiperefresh = 2131363777;

    public static final int tabLayout = 2131363779;

    public static final int tabMode = 2131363780;

    /**
     * The fifteen tag_* names from tag_accessibility_actions to
     * tag_window_insets_animation_callback occupy 2131363782 to 2131363796 with no holes, and
     * tag_booking_state (2131363786) sits among them.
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

    public static final int termsAndConditions = 2131363798;

    public static final int terrain = 2131363799;

    public static final int test = 2131363800;

    public static final int text = 2131363801;

    public static final int text2 = 2131363802;

    public static final int textCouponCount = 2131363803;

    public static final int textInputLayout = 2131363805;

    public static final int textItineraryTitle = 2131363806;

    public static final int textRating = 2131363807;

    public static final int textSpacerNoButtons = 2131363808;

    public static final int textSpacerNoTitle = 2131363809;

    public static final int textTv = 2131363812;

    public static final int textUnderRefCode = 2131363813;

    public static final int textVew4 = 2131363814;

    /**
     * textView10, 11, 12, 13 and 15 come before textView2 to textView9 in name order, with no
     * textView14. So textView + 5 (2131363820) is textView15, not textView5.
     */
    public static final int textView = 2131363815;

    public static final int textView10 = 2131363816;

    public static final int textView11 = 2131363817;

    public static final int textView12 = 2131363818;

    public static final int textView13 = 2131363819;

    public static final int textView15 = 2131363820;

    public static final int textView2 = 2131363821;

    public static final int textView3 = 2131363822;

    public static final int textView4 = 2131363823;

    public static final int textView5 = 2131363824;

    public static final int textView6 = 2131363825;

    public static final int textView7 = 2131363826;

    public static final int textView8 = 2131363827;

    public static final int textView9 = 2131363828;

    public static final int textViewDialogDescription = 2131363829;

    public static final int textViewDialogTitle = 2131363830;

    public static final int textViewSubTitle = 2131363831;

    public static final int textViewSubtitle = 2131363832;

    public static final int textViewTitle = 2131363833;

    public static final int textViewTitle2 = 2131363834;

    public static final int textViewTitleDescription = 2131363835;

    public static final int textView_code = 2131363836;

    public static final int textView_countryName = 2131363837;

    public static final int textView_noresult = 2131363838;

    public static final int textView_price = 2131363839;

    public static final int textView_selectedCountry = 2131363840;

    public static final int textView_title = 2131363841;

    public static final int textVieweer = 2131363842;

    public static final int textWatcher = 2131363843;

    public static final int text_birthday_header = 2131363844;

    public static final int text_cancel = 2131363845;

    public static final int text_code_sent = 2131363846;

    public static final int text_condition_of_use_container = 2131363847;

    public static final int text_condition_of_use_one = 2131363848;

    public static final int text_country_code = 2131363849;

    public static final int text_country_name = 2131363850;

    public static final int text_coupon = 2131363851;

    public static final int text_date = 2131363852;

    public static final int text_description = 2131363853;

    public static final int text_description_error = 2131363854;

    public static final int text_description_location = 2131363855;

    public static final int text_description_notifications = 2131363856;

    public static final int text_destination_body = 2131363857;

    public static final int text_destination_header = 2131363858;

    public static final int text_details = 2131363859;

    public static final int text_details_title = 2131363860;

    public static final int text_discount = 2131363861;

    public static final int text_discount_details = 2131363862;

    public static final int text_email_header = 2131363863;

    public static final int text_empty_state_description = 2131363864;

    public static final int text_empty_state_title = 2131363865;

    public static final int text_enter_your_name = 2131363866;

    public static final int text_error = 2131363868;

    public static final int text_error_description = 2131363869;

    public static final int text_error_title = 2131363870;

    public static final int text_expiration_date = 2131363871;

    public static final int text_first_name_header = 2131363872;

    public static final int text_first_name_usage = 2131363873;

    public static final int text_gender_header = 2131363874;

    public static final int text_header = 2131363875;

    public static final int text_information = 2131363876;

    public static final int text_input_card_number = 2131363877;

    public static final int text_input_cvc = 2131363878;

    public static final int text_input_end_icon = 2131363879;

    public static final int text_input_error_icon = 2131363880;

    public static final int text_input_expiry_date = 2131363881;

    public static final int text_input_layout_email = 2131363882;

    public static final int text_input_layout_error = 2131363883;

    public static final int text_input_layout_error_icon = 2131363884;

    public static final int text_input_layout_error_text = 2131363885;

    public static final int text_input_layout_first_name = 2131363886;

    public static final int text_input_layout_last_name = 2131363887;

    public static final int text_input_start_icon = 2131363888;

    public static final int text_internet_subtitle_error_state = 2131363889;

    public static final int text_internet_title_error_state = 2131363890;

    public static final int text_itinerary_title = 2131363891;

    public static final int text_large_title = 2131363892;

    public static final int text_last_name_header = 2131363893;

    public static final int text_limited_stock = 2131363894;

    public static final int text_loading = 2131363895;

    public static final int text_loading_cancel = 2131363896;

    public static final int text_location = 2131363897;

    public static final int text_loyalty_points = 2131363898;

    public static final int text_max_amount = 2131363899;

    public static final int text_max_pin_error = 2131363900;

    public static final int text_medium_title = 2131363901;

    public static final int text_message = 2131363902;

    public static final int text_money = 2131363903;

    public static final int text_name = 2131363904;

    public static final int text_name_initial = 2131363905;

    public static final int text_need_help = 2131363906;

    public static final int text_phone = 2131363907;

    public static final int text_phone_number = 2131363908;

    public static final int text_pickup_body = 2131363909;

    public static final int text_pickup_header = 2131363910;

    public static final int text_price = 2131363911;

    public static final int text_rating = 2131363912;

    public static final int text_reminder = 2131363913;

    public static final int text_resend = 2131363914;

    public static final int text_resend_loading = 2131363915;

    public static final int text_retry = 2131363916;

    public static final int text_rides_left = 2131363917;

    public static final int text_rides_left_per_code = 2131363918;

    public static final int text_service_currency = 2131363919;

    public static final int text_service_name = 2131363920;

    public static final int text_service_old_price = 2131363921;

    public static final int text_service_price = 2131363922;

    public static final int text_service_tip_amount = 2131363923;

    public static final int text_services = 2131363924;

    public static final int text_slider_description = 2131363925;

    public static final int text_slider_title = 2131363926;

    public static final int text_subtitle_empty_state = 2131363927;

    public static final int text_subtitle_error_state = 2131363928;

    public static final int text_success = 2131363929;

    public static final int text_timer = 2131363930;

    public static final int text_title = 2131363931;

    public static final int text_title_empty_state = 2131363932;

    public static final int text_title_error = 2131363933;

    public static final int text_title_error_state = 2131363934;

    public static final int text_title_expiration_date = 2131363935;

    public static final int text_title_location = 2131363936;

    public static final int text_title_max_amount = 2131363937;

    public static final int text_title_notifications = 2131363938;

    public static final int text_title_rides_left = 2131363939;

    public static final int text_title_rides_left_per_code = 2131363940;

    public static final int text_title_services = 2131363941;

    public static final int text_trip_date = 2131363942;

    public static final int text_trip_status = 2131363943;

    public static final int text_trip_time = 2131363944;

    public static final int text_trip_time_title = 2131363945;

    public static final int text_user_name_initial = 2131363946;

    public static final int text_verify_your_number = 2131363947;

    public static final int text_verifying = 2131363948;

    public static final int text_your_name_title = 2131363949;

    public static final int textinput_counter = 2131363950;

    public static final int textinput_error = 2131363951;

    public static final int textinput_helper_text = 2131363952;

    public static final int textinput_placeholder = 2131363953;

    public static final int textinput_prefix_text = 2131363954;

    public static final int textinput_suffix_text = 2131363955;

    public static final int time = 2131363958;

    public static final int timeLimitIcon = 2131363959;

    public static final int timeLimitMessage = 2131363960;

    public static final int timeLimitView = 2131363961;

    public static final int timeLimitViewCL = 2131363962;

    public static final int timeLinesRecyclerView = 2131363963;

    public static final int timePicker = 2131363964;

    public static final int timeWaitingBSDoneBtn = 2131363965;

    public static final int timeWaitingBSMessage = 2131363966;

    public static final int timeWaitingBSSubMessage = 2131363967;

    public static final int timeWaitingBSTitle = 2131363968;

    public static final int timeWaitingBSUnit = 2131363969;

    public static final int timeline = 2131363972;

    public static final int timeline2 = 2131363973;

    public static final int tipBtns = 2131363977;

    public static final int tipBtnsParent = 2131363978;

    public static final int tipButton = 2131363979;

    public static final int tipDetailsCompose = 2131363980;

    public static final int tipSeperator = 2131363981;

    public static final int tipValue = 2131363982;

    public static final int tipView = 2131363983;

    public static final int tipViewPaymentMethodCL = 2131363984;

    public static final int tipViewPaymentMethodLabel = 2131363985;

    public static final int tipViewPaymentMethodValue = 2131363986;

    public static final int tipViewSubTitle = 2131363987;

    public static final int tipViewTitle = 2131363988;

    public static final int tip_label = 2131363989;

    public static final int tip_text = 2131363990;

    public static final int tip_value = 2131363991;

    /**
     * title is 2131363992. titleTv (2131363996), tvTitle (2131364104), txtTitle (2131364197),
     * textViewTitle (2131363833) and text_title (2131363931) are all different values.
     */
    public static final int title = 2131363992;

    public static final int titleBs = 2131363993;

    public static final int titleDividerNoCustom = 2131363994;

    public static final int titleSwitchProfile = 2131363995;

    public static final int titleTv = 2131363996;

    public static final int title_logo = 2131363997;

    public static final int title_template = 2131363998;

    public static final int title_timing_slots_error_dialog = 2131363999;

    public static final int title_toolbar_bottomsheet = 2131364000;

    public static final int titled_sect = 2131364002;

    public static final int tl_address_line1_aaw = 2131364003;

    public static final int tl_address_line2_aaw = 2131364004;

    public static final int tl_card_number = 2131364005;

    public static final int tl_city_aaw = 2131364006;

    public static final int tl_cvc = 2131364007;

    public static final int tl_expiry = 2131364008;

    public static final int tl_name_aaw = 2131364009;

    public static final int tl_phone_number_aaw = 2131364010;

    public static final int tl_postal_code = 2131364011;

    public static final int tl_postal_code_aaw = 2131364012;

    public static final int tl_state_aaw = 2131364015;

    public static final int toolTipBG = 2131364017;

    /**
     * toolbar is 2131364018, whereas custom_toolbar is 2131362438 and toolbar_layout is
     * 2131364023.
     */
    public static final int toolbar = 2131364018;

    public static final int toolbarCard = 2131364019;

    public static final int toolbarNotificationCenter = 2131364020;

    public static final int toolbarPromotions = 2131364021;

    public static final int toolbarTitle = 2131364022;

    public static final int toolbar_layout = 2131364023;

    public static final int toolbar_left_button_icn = 2131364024;

    public static final int toolbar_right_button_icn = 2131364025;

    public static final int tooltip_multistop_not_available = 2131364026;

    /**
     * top is 2131364027, and the later-declared top_section fills 2131364031 between topShadow
     * (2131364030) and top_to_bottom (2131364032).
     */
    public static final int top = 2131364027;

    public static final int topGuideline = 2131364028;

    public static final int topPanel = 2131364029;

    public static final int topShadow = 2131364030;

    public static final int top_to_bottom = 2131364032;

    public static final int touch_outside = 2131364033;

    public static final int transition_current_scene = 2131364036;

    public static final int transition_layout_save = 2131364037;

    public static final int transition_position = 2131364038;

    public static final int transition_scene_layoutid_cache = 2131364039;

    public static final int transition_transform = 2131364040;

    public static final int triangle = 2131364041;

    public static final int tripCancelButton = 2131364042;

    public static final int tripDetailDriverProfileTitle = 2131364043;

    public static final int tripDetailsCL = 2131364044;

    public static final int tripDetailsCar = 2131364045;

    public static final int tripDetailsCustomToolbar = 2131364046;

    public static final int tripDetailsDriver = 2131364047;

    public static final int tripDetailsDriverDetailsCV = 2131364048;

    public static final int tripDetailsExperience = 2131364049;

    public static final int tripDetailsHelp = 2131364050;

    public static final int tripDetailsHelpCV = 2131364051;

    public static final int tripDetailsID = 2131364052;

    public static final int tripDetailsIdCV = 2131364053;

    public static final int tripDetailsPrice = 2131364054;

    public static final int tripDetailsPriceCV = 2131364055;

    public static final int tripDetailsRequestDEtailsBtn = 2131364056;

    public static final int tripDetailsRideMultiStops = 2131364057;

    public static final int tripHistoryViewPager = 2131364058;

    public static final int tripServiceTitle = 2131364059;

    public static final int tripSharedLayout = 2131364060;

    public static final int tripSharingIcon = 2131364061;

    public static final int trip_details_toolbar_container = 2131364062;

    public static final int trip_locations_list = 2131364063;

    public static final int trip_map_view = 2131364064;

    public static final int trip_price__label = 2131364065;

    public static final int trip_price_value = 2131364066;

    public static final int trip_shared_container = 2131364067;

    public static final int trip_shared_more_option = 2131364068;

    public static final int trip_shared_text = 2131364069;

    public static final int trip_sharing_container = 2131364070;

    public static final int trip_sharing_text = 2131364071;

    public static final int trip_time_info_layout = 2131364072;

    public static final int trips_orders_image_1 = 2131364073;

    public static final int trips_orders_image_2 = 2131364074;

    public static final int trips_orders_image_3 = 2131364075;

    public static final int trips_orders_subtitle = 2131364076;

    public static final int trips_orders_title = 2131364077;

    public static final int tvCancel = 2131364079;

    public static final int tvConfirmLocationTitle = 2131364080;

    public static final int tvDescription = 2131364082;

    public static final int tvDetails = 2131364083;

    public static final int tvDoorValidation = 2131364084;

    public static final int tvEmptySubtitle = 2131364085;

    public static final int tvEmptyTitle = 2131364086;

    public static final int tvErrorMsg = 2131364087;

    public static final int tvErrorSubtitle = 2131364088;

    public static final int tvErrorTitle = 2131364089;

    public static final int tvFloorValidation = 2131364090;

    public static final int tvFormattedAddress = 2131364091;

    public static final int tvLoading = 2131364092;

    public static final int tvMarket = 2131364094;

    public static final int tvName = 2131364095;

    public static final int tvRide = 2131364096;

    public static final int tvSetAnotherLocation = 2131364098;

    public static final int tvSetYourLocation = 2131364099;

    public static final int tvSubtitle = 2131364101;

    public static final int tvText = 2131364103;

    public static final int tvTitle = 2131364104;

    /**
     * tv_app_version is 2131364106 and tv_users_phone_number is 2131364138, so the 31 values
     * 2131364107 to 2131364137 have no field in this class.
     */
    public static final int tv_app_version = 2131364106;

    public static final int tv_users_phone_number = 2131364138;

    public static final int txtAddCard = 2131364140;

    public static final int txtAddDiscount = 2131364141;

    public static final int txtAddress = 2131364142;

    public static final int txtAddressName = 2131364143;

    public static final int txtAdress = 2131364144;

    public static final int txtAmountStatus = 2131364145;

    public static final int txtArrived = 2131364146;

    public static final int txtAuthorizationNumber = 2131364147;

    public static final int txtBirthday = 2131364148;

    public static final int txtBody = 2131364149;

    public static final int txtCarImmatriculation = 2131364150;

    public static final int txtCarTypeName = 2131364151;

    public static final int txtCodeCoupon = 2131364152;

    public static final int txtConditions = 2131364153;

    public static final int txtConditionsRecaptcha = 2131364154;

    public static final int txtConfidentialityRecaptcha = 2131364155;

    public static final int txtCouponRelativeTime = 2131364156;

    public static final int txtDateOperation = 2131364157;

    public static final int txtDestination = 2131364158;

    public static final int txtDestinationMap = 2131364159;

    public static final int txtDriverName = 2131364160;

    public static final int txtErrorCode = 2131364161;

    public static final int txtErrorMessage = 2131364162;

    public static final int txtExplainWhySubmitCancel = 2131364163;

    public static final int txtExplainWhySubmitCancelTitle = 2131364164;

    public static final int txtFacilitatePayment = 2131364165;

    public static final int txtGender = 2131364166;

    public static final int txtHeader = 2131364167;

    public static final int txtHeaderDiscounts = 2131364168;

    public static final int txtIcon = 2131364169;

    public static final int txtInvitation = 2131364170;

    public static final int txtLabelContactPermission1 = 2131364171;

    public static final int txtLeftToPay = 2131364172;

    public static final int txtLoadingError = 2131364173;

    public static final int txtLocationActivation = 2131364174;

    public static final int txtLocationName = 2131364175;

    public static final int txtMarker = 2131364176;

    public static final int txtMin = 2131364177;

    public static final int txtNbrePlace = 2131364178;

    public static final int txtNoDiscountAvailable = 2131364179;

    public static final int txtNotificationActivation = 2131364180;

    public static final int txtNotificationExplain = 2131364181;

    public static final int txtNotificationTitle = 2131364182;

    public static final int txtNotificationsEnabled = 2131364183;

    public static final int txtNumberPlaces = 2131364184;

    public static final int txtOperationNumber = 2131364185;

    public static final int txtPhoneSupportMelrivo = 2131364186;

    public static final int txtPrice = 2131364187;

    public static final int txtRateSent = 2131364188;

    public static final int txtRateYourDriver = 2131364189;

    public static final int txtReservationDate = 2131364190;

    public static final int txtSubTitle = 2131364191;

    public static final int txtSuccess = 2131364192;

    public static final int txtTabTitle = 2131364193;

    public static final int txtTaxe = 2131364194;

    public static final int txtTaxePrice = 2131364195;

    public static final int txtThankYou = 2131364196;

    public static final int txtTitle = 2131364197;

    public static final int txtTitle1 = 2131364198;

    public static final int txtTitleContactPermission = 2131364199;

    public static final int txtTitleCoupon = 2131364200;

    public static final int txtTitleSendReceipt = 2131364201;

    public static final int txtToastStatusTrip = 2131364202;

    public static final int txtTransactionID = 2131364203;

    public static final int txtTripPrice = 2131364204;

    public static final int txtWalletBalance = 2131364205;

    public static final int txt_ErrorMessage = 2131364206;

    public static final int txt_Message = 2131364207;

    public static final int txt_balance_user = 2131364208;

    public static final int txt_btn_msg_offer = 2131364209;

    public static final int txt_caption = 2131364210;

    public static final int txt_consommation = 2131364211;

    public static final int txt_consommation_montant = 2131364212;

    public static final int txt_consommation_msg = 2131364213;

    public static final int txt_currency = 2131364214;

    public static final int txt_date_exp_card = 2131364215;

    public static final int txt_date_transaction = 2131364216;

    public static final int txt_delete_card_description = 2131364217;

    public static final int txt_delete_card_title = 2131364218;

    public static final int txt_desc_offer = 2131364219;

    public static final int txt_desc_offer2 = 2131364220;

    public static final int txt_dia = 2131364221;

    public static final int txt_error_montant = 2131364222;

    public static final int txt_error_tme_vouhcer = 2131364223;

    public static final int txt_fedility_msg = 2131364224;

    public static final int txt_forfait_date = 2131364225;

    public static final int txt_forfait_name = 2131364226;

    public static final int txt_forgetpin = 2131364227;

    public static final int txt_id_transaction = 2131364228;

    public static final int txt_mantant_charge = 2131364229;

    public static final int txt_montant__offer = 2131364230;

    public static final int txt_montant_offer = 2131364231;

    public static final int txt_montant_transct = 2131364232;

    public static final int txt_montatn_qr = 2131364233;

    public static final int txt_msg_phone = 2131364234;

    public static final int txt_name_avantages = 2131364235;

    public static final int txt_name_contact = 2131364236;

    public static final int txt_name_country = 2131364237;

    public static final int txt_name_date_trans2 = 2131364238;

    public static final int txt_name_offer = 2131364239;

    public static final int txt_name_transaction = 2131364240;

    public static final int txt_number_card = 2131364241;

    public static final int txt_otp_message = 2131364242;

    public static final int txt_phone_contact = 2131364243;

    public static final int txt_phone_not_found = 2131364244;

    public static final int txt_send_rrror = 2131364245;

    public static final int txt_time_transaction = 2131364246;

    public static final int txt_timer_count = 2131364247;

    public static final int txt_title_error = 2131364248;

    public static final int txteee = 2131364249;

    public static final int unchecked = 2131364250;

    public static final int uniform = 2131364251;

    public static final int unlabeled = 2131364253;

    public static final int unpaidTripBPay = 2131364254;

    public static final int unpaidTripBSButtonsCL = 2131364255;

    public static final int unpaidTripBSCardName = 2131364256;

    public static final int unpaidTripBSChangePay = 2131364257;

    public static final int unpaidTripBSMultiStops = 2131364258;

    public static final int unpaidTripBSPrice = 2131364259;

    public static final int unpaidTripBSTime = 2131364260;

    public static final int unpaidTripCV = 2131364261;

    public static final int unpaidTripTitle = 2131364262;

    public static final int unpaidTripbSMessage = 2131364263;

    public static final int up = 2131364264;

    public static final int updateAddressAction = 2131364265;

    public static final int useMyCurrentLocation = 2131364267;

    public static final int useNowBtn = 2131364268;

    public static final int userNameTV = 2131364269;

    public static final int usernameInitial = 2131364270;

    public static final int usesTodayTv = 2131364271;

    public static final int valueTv = 2131364280;

    public static final int verificationBSMessage = 2131364282;

    public static final int verificationBSProgressBar = 2131364283;

    public static final int verificationBSTitle = 2131364284;

    public static final int vertical = 2131364285;

    public static final int vertical_only = 2131364286;

    /**
     * view is 2131364288, view10 is 2131364289 and view2 to view9 follow at 2131364290 to
     * 2131364297. The suffix again follows name order, not numeric order.
     */
    public static final int view = 2131364288;

    public static final int view10 = 2131364289;

    public static final int view2 = 2131364290;

    public static final int view3 = 2131364291;

    public static final int view4 = 2131364292;

    public static final int view5 = 2131364293;

    public static final int view6 = 2131364294;

    public static final int view7 = 2131364295;

    public static final int view8 = 2131364296;

    public static final int view9 = 2131364297;

    public static final int viewA = 2131364298;

    public static final int viewBack = 2131364299;

    public static final int viewCallDriver = 2131364300;

    public static final int viewCancelConfirmation = 2131364301;

    public static final int viewChatDriver = 2131364302;

    public static final int viewCheck = 2131364303;

    public static final int viewExit = 2131364304;

    public static final int viewFinished = 2131364305;

    public static final int viewHideItems = 2131364306;

    public static final int viewManualInput = 2131364307;

    public static final int viewMarker = 2131364308;

    public static final int viewPagerServiceFamily = 2131364310;

    public static final int viewRate = 2131364311;

    public static final int viewSpecifyReason = 2131364312;

    public static final int viewSplit = 2131364313;

    public static final int viewTripSharing = 2131364314;

    public static final int viewVerticalSeparator = 2131364315;

    public static final int view_discount = 2131364322;

    public static final int view_offset_helper = 2131364327;

    public static final int view_stub = 2131364336;

    public static final int view_transition = 2131364342;

    public static final int view_tree_lifecycle_owner = 2131364343;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364344;

    public static final int view_tree_saved_state_registry_owner = 2131364345;

    public static final int view_tree_view_model_store_owner = 2131364346;

    public static final int view_vertical_bar = 2131364347;

    /**
     * visible is 2131364348 and unrelated in value to gone and invisible.
     */
    public static final int visible = 2131364348;

    public static final int visible_removing_fragment_view_tag = 2131364349;

    public static final int wallet_button = 2131364351;

    public static final int wallet_image = 2131364352;

    public static final int wallet_subtitle = 2131364353;

    public static final int wallet_title = 2131364354;

    public static final int webViewCustomToolbar = 2131364355;

    public static final int web_view = 2131364356;

    public static final int web_view_container = 2131364357;

    public static final int west = 2131364359;

    public static final int wide = 2131364365;

    public static final int widget_container_details = 2131364366;

    public static final int widget_parent = 2131364367;

    public static final int widget_text_description = 2131364368;

    public static final int widget_text_title = 2131364369;

    public static final int with_icon = 2131364371;

    public static final int withinBounds = 2131364372;

    public static final int workTile = 2131364373;

    public static final int wrap = 2131364374;

    public static final int wrap_content = 2131364375;

    public static final int wrap_content_constrained = 2131364376;

    public static final int wrapped_composition_tag = 2131364378;

    /**
     * x_left (2131364379) and x_right (2131364380) are adjacent, and the names after x_right keep
     * rising from 2131364381.
     */
    public static final int x_left = 2131364379;

    public static final int x_right = 2131364380;

    /**
     * From here to zma_setting_button the values run 2131364381 to 2131364412 with no holes,
     * although these names do not continue the alphabetical order of the entries before them.
     */
    public static final int melrivo_banner_view = 2131364381;

    public static final int melrivo_ui_close_bottom_sheet = 2131364382;

    public static final int melrivo_ui_drag = 2131364383;

    public static final int melrivo_ui_split_view = 2131364384;

    public static final int melrivo_ui_title = 2131364385;

    public static final int zma_avatar_space = 2131364386;

    public static final int zma_avatar_view = 2131364387;

    public static final int zma_button_container = 2131364388;

    public static final int zma_connection_banner_view = 2131364389;

    public static final int zma_conversation_header_view = 2131364390;

    public static final int zma_conversation_screen_conversation = 2131364391;

    public static final int zma_conversations_list_connection_banner = 2131364392;

    public static final int zma_conversations_list_header_view = 2131364393;

    public static final int zma_conversations_list_screen = 2131364394;

    public static final int zma_conversations_list_screen_recycler_view = 2131364395;

    public static final int zma_conversations_list_view = 2131364396;

    public static final int zma_create_conversation_button = 2131364397;

    public static final int zma_loading_indicator_view = 2131364398;

    public static final int zma_message_composer_view = 2131364399;

    public static final int zma_message_content = 2131364400;

    public static final int zma_message_label = 2131364401;

    public static final int zma_message_list = 2131364402;

    public static final int zma_message_list_new_messages_view = 2131364403;

    public static final int zma_message_list_recycler_view = 2131364404;

    public static final int zma_message_list_see_latest_view = 2131364405;

    public static final int zma_message_receipt = 2131364406;

    public static final int zma_messages_divider = 2131364407;

    public static final int zma_messages_load_more = 2131364408;

    public static final int zma_postback_failure_banner = 2131364409;

    public static final int zma_quick_reply = 2131364410;

    public static final int zma_retry_error_view = 2131364411;

    /**
     * zma_setting_button, at 2131364412, is the highest value in the class even though several
     * fields are declared after it.
     */
    public static final int zma_setting_button = 2131364412;

    /**
     * Declaration order no longer follows value order from here on: addNewAddressTile is
     * 2131361978, far below the 2131364412 just above. For static final constants with constant
     * initializers, moving a declaration changes no value, and each field in this group takes a
     * number left open by the earlier run.
     */
    public static final int addNewAddressTile = 2131361978;

    /**
     * appBar is 2131362021, the open value just below appBarLayout at 2131362022.
     */
    public static final int appBar = 2131362021;

    /**
     * bottom_section takes 2131362096, between bottomSheetLayout (2131362094) and bottom_sheet
     * (2131362097).
     */
    public static final int bottom_section = 2131362096;

    /**
     * component_location takes 2131362359, between completedFields (2131362358) and
     * composable_root (2131362360).
     */
    public static final int component_location = 2131362359;

    /**
     * currentLocationTile takes 2131362432, between currentField (2131362431) and currentState
     * (2131362433).
     */
    public static final int currentLocationTile = 2131362432;

    /**
     * divider1 (2131362516) is declared before divider (2131362515) yet is one higher, which
     * confirms that position in the source does not set the value.
     */
    public static final int divider1 = 2131362516;

    public static final int divider = 2131362515;

    /**
     * dragView takes 2131362532, between dragUp (2131362531) and driverGroup (2131362533).
     */
    public static final int dragView = 2131362532;

    /**
     * fragment_container (2131362693) is one below fragment_container_view (2131362694), a
     * different field despite the shared prefix.
     */
    public static final int fragment_container = 2131362693;

    /**
     * fragment_home_content takes 2131362696, between fragment_container_view_tag (2131362695) and
     * frameArrived (2131362697).
     */
    public static final int fragment_home_content = 2131362696;

    /**
     * get_express_app takes 2131362708, between gb_profile_webview (2131362707) and ghost_view
     * (2131362709).
     */
    public static final int get_express_app = 2131362708;

    /**
     * handle is 2131362750, one below handle_choose_service_bottom_sheet_header at 2131362751, a
     * separate value.
     */
    public static final int handle = 2131362750;

    /**
     * ivAddNewAddressIcon (2131362989), ivCurrentLocationIcon (2131362992) and
     * ivManualLocationIcon (2131362996) each land in a single open value between two of the
     * earlier iv* fields.
     */
    public static final int ivAddNewAddressIcon = 2131362989;

    public static final int ivCurrentLocationIcon = 2131362992;

    public static final int ivManualLocationIcon = 2131362996;

    /**
     * ivSelectedTick takes 2131363001, between ivRide (2131363000) and ivTrailingIcon
     * (2131363002).
     */
    public static final int ivSelectedTick = 2131363001;

    /**
     * ivMore is declared after ivSelectedTick but is lower, at 2131362998, between ivMarket and
     * ivOfse.
     */
    public static final int ivMore = 2131362998;

    /**
     * mainFragment takes 2131363140, between mainFabMyPosition (2131363139) and mainRelativeLayout
     * (2131363141).
     */
    public static final int mainFragment = 2131363140;

    /**
     * manualLocationTile takes 2131363143, one below map at 2131363144.
     */
    public static final int manualLocationTile = 2131363143;

    /**
     * not_now_btn takes 2131363290, between north (2131363288) and notificationListCustomToolbar
     * (2131363291).
     */
    public static final int not_now_btn = 2131363290;

    /**
     * The five requestLocationBs* fields use 2131363515 to 2131363519 but are declared out of
     * value order: Message (2131363518) comes before Btn (2131363516). Together with
     * requestFixedLayout (2131363514) and resend_button (2131363520), they close that stretch
     * completely.
     */
    public static final int requestLocationBs = 2131363515;

    public static final int requestLocationBsMessage = 2131363518;

    public static final int requestLocationBsBtn = 2131363516;

    public static final int requestLocationBsImageView = 2131363517;

    public static final int requestLocationBsTitle = 2131363519;

    /**
     * rootWarningButton to rootWarningTitle take 2131363547 to 2131363550 after rootView
     * (2131363546). 2131363551 is still not held, since rounded is 2131363552.
     */
    public static final int rootWarningButton = 2131363547;

    public static final int rootWarningIcon = 2131363548;

    public static final int rootWarningMessage = 2131363549;

    public static final int rootWarningTitle = 2131363550;

    /**
     * selectLocationBsTextView takes 2131363621, between selectLocationBs (2131363620) and
     * selectManualLocation (2131363622).
     */
    public static final int selectLocationBsTextView = 2131363621;

    /**
     * selectedLocationTile takes 2131363628, between selected (2131363627) and
     * selectedLocationView (2131363629).
     */
    public static final int selectedLocationTile = 2131363628;

    /**
     * tvSelectLocation takes 2131364097, between tvRide (2131364096) and tvSetAnotherLocation
     * (2131364098).
     */
    public static final int tvSelectLocation = 2131364097;

    /**
     * tvAddNewAddress takes 2131364078, between trips_orders_title (2131364077) and tvCancel
     * (2131364079).
     */
    public static final int tvAddNewAddress = 2131364078;

    /**
     * tvCurrentLocation takes 2131364081, between tvConfirmLocationTitle (2131364080) and
     * tvDescription (2131364082).
     */
    public static final int tvCurrentLocation = 2131364081;

    /**
     * tvTapForLocation takes 2131364102, between tvSubtitle (2131364101) and tvText (2131364103).
     */
    public static final int tvTapForLocation = 2131364102;

    /**
     * tvLocationDesc takes 2131364093, between tvLoading (2131364092) and tvMarket (2131364094).
     */
    public static final int tvLocationDesc = 2131364093;

    /**
     * tvSkip takes 2131364100, between tvSetYourLocation (2131364099) and tvSubtitle (2131364101).
     */
    public static final int tvSkip = 2131364100;

    /**
     * top_section is 2131364031, unrelated to bottom_section's 2131362096, so the two cannot be
     * paired by offset.
     */
    public static final int top_section = 2131364031;

    /**
     * rvSavedAddresses is declared last but holds 2131363558, between rvLabels (2131363557) and
     * rv_forfait (2131363562). The last field in the source is not the largest value.
     */
    public static final int rvSavedAddresses = 2131363558;
}
