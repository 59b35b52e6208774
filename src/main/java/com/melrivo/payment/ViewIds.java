/*
 * Maps names to fixed int ids; the class has no methods and no mutable state, because every field
 * is public static final. Most fields get their value where they are declared, so they are
 * compile-time constants. The rest are declared blank and get their values in the static
 * initializer at the end, in one pass when the class is initialized. Both kinds of field take
 * values from one shared run, so constant and blank ids interleave. Code should read each id by
 * its field name rather than by arithmetic on nearby values, since such arithmetic works for some
 * runs and not others.
 */
package com.melrivo.payment;

/** View ids. */
public final class ViewIds {
  /**
   * Capitalized names like BOTTOM_END open the listing because, in character-code order, every
   * capital letter sorts before every small one. Because the value is assigned where it is
   * declared, 2131361797 is a compile-time constant that javac copies into each class that reads
   * it. A changed value here reaches those classes only when they are recompiled as well.
   */
  public static final int BOTTOM_END = 2131361797;

  /**
   * BOTTOM_START is one above BOTTOM_END (2131361798 against 2131361797), and TOP_START is
   * likewise one above TOP_END (2131361874 against 2131361873). That gap is simply where the
   * values fall, so code that pairs start and end still reads each field by name.
   */
  public static final int BOTTOM_START = 2131361798;

  /**
   * As a constant int, MULTIPLE_SELECT can be a case label in a switch over an id. It can share
   * that switch with SINGLE_SELECT because their values differ, 2131361837 against 2131361865; two
   * labels with the same value in one switch would not compile.
   */
  public static final int MULTIPLE_SELECT = 2131361837;

  public static final int NO_DEBUG = 2131361843;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131361857, 2131361858 and 2131361859, one apart in
   * name order. A range test from SHOW_ALL to SHOW_PROGRESS therefore covers exactly these three
   * fields of this class.
   */
  public static final int SHOW_ALL = 2131361857;

  public static final int SHOW_PATH = 2131361858;

  public static final int SHOW_PROGRESS = 2131361859;

  public static final int SINGLE_SELECT = 2131361865;

  public static final int TOP_END = 2131361873;

  public static final int TOP_START = 2131361874;

  /**
   * The capital V places this name before accelerate in character-code order. Names are
   * case-sensitive, so callers must use this spelling exactly.
   */
  public static final int VerificationNestScroll = 2131361885;

  public static final int accelerate = 2131361895;

  public static final int accessibility_action_clickable_span = 2131361897;

  /**
   * The thirty-two accessibility_custom_action_ fields take the consecutive values 2131361898 to
   * 2131361929 in character order of their names, not in numeric order of their suffixes. For
   * example, _0 is 2131361898 and _1 is 2131361899, but then _10 takes 2131361900. An id for
   * suffix n therefore cannot be computed as _0 plus n: for n = 2 that gives 2131361900, which
   * belongs to _10.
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
   * _2 is 2131361910 and comes after all of _10 to _19 (2131361900 to 2131361909). The same shift
   * repeats at _3 (2131361921), which follows _20 to _29.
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

  /**
   * _9 holds 2131361929, the top of the run. From _4 to _9 (2131361924 to 2131361929) suffix and
   * value climb together again, because no two-digit suffix sorts between them.
   */
  public static final int accessibility_custom_action_9 = 2131361929;

  /**
   * account_number_edit_text and account_number_text_input_layout are one apart, 2131361931 and
   * 2131361932. The same edit-text-then-layout adjacency holds for the bsb_, card_number_, cvc_,
   * expiry_date_, name_ and postal_code_ pairs, but not for email_.
   */
  public static final int account_number_edit_text = 2131361931;

  public static final int account_number_text_input_layout = 2131361932;

  /**
   * actionDown, actionDownUp and actionUp take 2131361934 to 2131361936. They sort before
   * action_bar because a capital letter comes before the underscore in character-code order.
   */
  public static final int actionDown = 2131361934;

  public static final int actionDownUp = 2131361935;

  public static final int actionUp = 2131361936;

  /**
   * action_bar through action_context_bar run from 2131361937 to 2131361946 without gaps. After
   * action_divider at 2131361947 the next field, action_image, jumps to 2131361954, so the run
   * does not continue.
   */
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

  public static final int action_image = 2131361954;

  public static final int action_menu_divider = 2131361955;

  public static final int action_menu_presenter = 2131361956;

  public static final int action_mode_bar = 2131361957;

  public static final int action_mode_bar_stub = 2131361958;

  public static final int action_mode_close_button = 2131361959;

  public static final int action_save = 2131361963;

  public static final int action_text = 2131361965;

  public static final int actions = 2131361966;

  public static final int activity_chooser_view_content = 2131361969;

  /**
   * add is the last constant before the blank addCard fields. Its value, 2131361971, is followed
   * by 2131361972 to 2131361975, which the static initializer assigns to addCardBSProgressBar
   * through addCardDescription.
   */
  public static final int add = 2131361971;

  /**
   * This is a blank final, declared without a value, that the static initializer must assign
   * exactly once. Its value is read at run time, so the first access initializes this class.
   * Because it is not a constant expression, it cannot be a switch case label or an annotation
   * element value.
   */
  public static final int addCardBSProgressBar;

  public static final int addCardBSSubTitle;

  public static final int addCardBSTitle;

  public static final int addCardDescription;

  /**
   * addDirectCardNestScroll's 2131361976 directly follows addCardDescription's 2131361975, which
   * is set in the static initializer. Blank and constant fields therefore share one sequence of
   * values, and a value for a new field of either kind has to be checked against both parts of the
   * class.
   */
  public static final int addDirectCardNestScroll = 2131361976;

  public static final int add_payment_method_card = 2131361986;

  /**
   * addedCardBSMessage, 2131361987, has no counterpart named cardAddedBSMessage. That is why the
   * offsets between the cardAddedBS and cardNotAddedBS fields further down change after Image.
   */
  public static final int addedCardBSMessage = 2131361987;

  public static final int adjust_height = 2131362001;

  public static final int adjust_width = 2131362002;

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

  public static final int automatic = 2131362039;

  /**
   * backdropPaymentSelection and backdropPaymentSelectionIcon are blank and are set to 2131362047
   * and 2131362048 in the static initializer. The next constant, bank_list, is 2131362059.
   */
  public static final int backdropPaymentSelection;

  public static final int backdropPaymentSelectionIcon;

  public static final int bank_list = 2131362059;

  public static final int barrier = 2131362068;

  public static final int baseline = 2131362069;

  public static final int bestChoice = 2131362080;

  public static final int bgCheckView = 2131362081;

  public static final int billing_address_widget = 2131362084;

  public static final int blocking = 2131362086;

  public static final int borderless = 2131362090;

  public static final int bottom = 2131362091;

  public static final int bottom_sheet = 2131362097;

  public static final int bounce = 2131362102;

  public static final int brand_icon = 2131362107;

  public static final int bsb_edit_text = 2131362114;

  public static final int bsb_text_input_layout = 2131362115;

  /**
   * btnAddCard starts a block of blank fields whose values, 2131362119 to 2131362191, are assigned
   * in the static initializer. None of these btn fields can serve as a case label.
   */
  public static final int btnAddCard;

  public static final int btnAddCardElevated;

  public static final int btnAddCardPayment;

  /**
   * btnCancel (2131362125), btn_cancel (2131362161), buttonCancel (2131362206) and cancel_button
   * (2131362245) are four separate fields with four separate values. The spelling alone decides
   * which id a caller gets, since Java names are case- and underscore-sensitive.
   */
  public static final int btnCancel;

  public static final int btnContinue;

  public static final int btnDetailCardPaymentDelete;

  public static final int btnRetry;

  public static final int btnSendReceipt;

  public static final int btnUpdatePaymentMethod;

  public static final int btn_cancel;

  /**
   * btn_close and btn_close_second take the consecutive values 2131362162 and 2131362163, assigned
   * next to each other in the static initializer.
   */
  public static final int btn_close;

  public static final int btn_close_second;

  /**
   * btn_delete_card_confirmation (2131362165) shares its delete_card wording with
   * txt_delete_card_description, txt_delete_card_title and progress_bar_delete_card, all of them
   * blank. Their values (2131364217, 2131364218, 2131363435) lie far apart, each near fields of
   * similar name.
   */
  public static final int btn_delete_card_confirmation;

  public static final int btn_place_order;

  public static final int btn_proceed;

  public static final int buttonCancel;

  /**
   * Among the button fields, buttonOk, buttonPanel and buttonSubmit are constants, while
   * buttonCancel and buttonProceed are blank. Only the first three can appear as case labels, so a
   * switch over all five needs an if chain for the other two.
   */
  public static final int buttonOk = 2131362208;

  public static final int buttonPanel = 2131362209;

  public static final int buttonProceed;

  public static final int buttonSubmit = 2131362211;

  public static final int callMeasure = 2131362240;

  public static final int cancel_button = 2131362245;

  /**
   * cardAddedBSCloseIcon through cardAddedBSTitle are five constants from 2131362250 to
   * 2131362254, each one apart.
   */
  public static final int cardAddedBSCloseIcon = 2131362250;

  public static final int cardAddedBSCloseIconLL = 2131362251;

  public static final int cardAddedBSImage = 2131362252;

  public static final int cardAddedBSNestScroll = 2131362253;

  public static final int cardAddedBSTitle = 2131362254;

  public static final int cardManagementCustomToolbar;

  /**
   * cardNotAddedBSCloseIcon is 2131362258, eight above cardAddedBSCloseIcon, and that offset of
   * eight holds for the LL and Image fields too. cardNotAddedBSMessage (2131362261) sorts in
   * before NestScroll and Title, however. Those two are therefore nine above their cardAdded twins
   * (2131362262 and 2131362263 against 2131362253 and 2131362254).
   */
  public static final int cardNotAddedBSCloseIcon = 2131362258;

  public static final int cardNotAddedBSCloseIconLL = 2131362259;

  public static final int cardNotAddedBSImage = 2131362260;

  public static final int cardNotAddedBSMessage = 2131362261;

  public static final int cardNotAddedBSNestScroll = 2131362262;

  public static final int cardNotAddedBSTitle = 2131362263;

  /**
   * cardNotRebot is blank and gets 2131362264 in the static initializer, one above the constant
   * cardNotAddedBSTitle. This run of values continues across both kinds of field.
   */
  public static final int cardNotRebot;

  public static final int card_brand_view = 2131362271;

  public static final int card_form_view;

  public static final int card_loading = 2131362275;

  public static final int card_multiline_widget = 2131362276;

  public static final int card_multiline_widget_container = 2131362277;

  public static final int card_number_edit_text = 2131362278;

  public static final int card_number_text_input_layout = 2131362279;

  public static final int carryVelocity = 2131362285;

  public static final int center = 2131362289;

  public static final int centerCrop = 2131362290;

  public static final int centerInside = 2131362291;

  public static final int chain = 2131362294;

  public static final int chain2 = 2131362295;

  /**
   * checkBox (blank, 2131362297), checkbox (constant, 2131362309) and checkboxCard (blank,
   * 2131362310) differ only in case or suffix yet hold separate values. Of the three, only
   * checkbox can be a case label.
   */
  public static final int checkBox;

  public static final int checkBoxSaveData;

  /**
   * checkView and checkView1 to checkView5 hold 2131362300 to 2131362305, so checkView plus n
   * gives checkViewn for n from 1 to 5. checkBoxSaveData (2131362298) sits just below, and no
   * field of this class holds 2131362299.
   */
  public static final int checkView = 2131362300;

  public static final int checkView1 = 2131362301;

  public static final int checkView2 = 2131362302;

  public static final int checkView3 = 2131362303;

  public static final int checkView4 = 2131362304;

  public static final int checkView5 = 2131362305;

  public static final int check_icon = 2131362307;

  public static final int checkbox = 2131362309;

  public static final int checkboxCard;

  public static final int checked = 2131362311;

  /**
   * chip1 to chip3 are 2131362316 to 2131362318, so chip1 + (n - 1) yields chipn for n from 1 to
   * 3.
   */
  public static final int chip1 = 2131362316;

  public static final int chip2 = 2131362317;

  public static final int chip3 = 2131362318;

  public static final int chronometer = 2131362321;

  public static final int circle_center = 2131362322;

  public static final int clear_text = 2131362328;

  public static final int clockwise = 2131362333;

  /**
   * closeBtn and closeBtnLL are a blank pair one apart (2131362334, 2131362335), the same
   * icon-then-LL shape as the constant cardAddedBSCloseIcon pair. A switch can name the card pair
   * but not this one.
   */
  public static final int closeBtn;

  public static final int closeBtnLL;

  public static final int closest = 2131362341;

  public static final int compress = 2131362363;

  public static final int confirm_button = 2131362369;

  public static final int confirmed_icon = 2131362371;

  public static final int confirming_icon = 2131362372;

  public static final int constraint = 2131362373;

  /**
   * constraint (2131362373) is a constant, while constraintLayout, one above it at 2131362374, is
   * blank.
   */
  public static final int constraintLayout;

  public static final int container = 2131362384;

  public static final int content = 2131362394;

  public static final int contentPanel = 2131362395;

  public static final int contiguous = 2131362397;

  public static final int continuousVelocity = 2131362399;

  public static final int coordinator = 2131362400;

  public static final int cos = 2131362403;

  public static final int counterclockwise = 2131362405;

  /**
   * country_autocomplete_aaw (2131362410) and country_layout (2131362413) are constants, but
   * country_postal_divider, at 2131362415, is blank.
   */
  public static final int country_autocomplete_aaw = 2131362410;

  public static final int country_layout = 2131362413;

  public static final int country_postal_divider;

  public static final int cradle = 2131362426;

  public static final int currentState = 2131362433;

  public static final int custom = 2131362434;

  public static final int customPanel = 2131362435;

  public static final int custom_toolbar = 2131362438;

  public static final int cut = 2131362439;

  public static final int cvc_edit_text = 2131362444;

  public static final int cvc_text_input_layout = 2131362445;

  public static final int dark = 2131362455;

  public static final int dataBinding = 2131362460;

  /**
   * datePicker through date_picker_time fill 2131362461 to 2131362467 without a gap. The
   * camel-case names come before the underscore ones because capitals sort before the underscore.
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

  public static final int deltaRelative = 2131362476;

  /**
   * description is blank (2131362478) and details is a constant (2131362492). The two names share
   * a prefix but nothing else, so each is read through its own field.
   */
  public static final int description;

  public static final int design_bottom_sheet = 2131362480;

  public static final int design_menu_item_action_area = 2131362481;

  public static final int design_menu_item_action_area_stub = 2131362482;

  public static final int design_menu_item_text = 2131362483;

  public static final int design_navigation_view = 2131362484;

  /**
   * detailCardBSTitle (2131362489) and detailDirectCard (2131362490) are blank, while
   * detailDirectCardNestScroll at 2131362491 is a constant. A new field placed next to them must
   * match none of these values.
   */
  public static final int detailCardBSTitle;

  public static final int detailDirectCard;

  public static final int detailDirectCardNestScroll = 2131362491;

  public static final int details = 2131362492;

  public static final int dialog_button = 2131362494;

  public static final int directCard;

  public static final int directPaymentFragment;

  public static final int disjoint = 2131362511;

  /**
   * The eight drag fields from dragAnticlockwise to dragUp take 2131362524 to 2131362531 in
   * alphabetical order of their names. Their numeric order is therefore not a direction order:
   * dragDown is 2131362526 and dragUp is 2131362531.
   */
  public static final int dragAnticlockwise = 2131362524;

  public static final int dragClockwise = 2131362525;

  public static final int dragDown = 2131362526;

  public static final int dragEnd = 2131362527;

  public static final int dragLeft = 2131362528;

  public static final int dragRight = 2131362529;

  public static final int dragStart = 2131362530;

  public static final int dragUp = 2131362531;

  public static final int dropdown_menu = 2131362535;

  public static final int easeIn = 2131362536;

  public static final int easeInOut = 2131362537;

  public static final int easeOut = 2131362538;

  /**
   * east (2131362539), north (2131363288), south (2131363707) and west (2131364359) are scattered
   * by name order, so no arithmetic relates one compass direction to another.
   */
  public static final int east = 2131362539;

  public static final int edge = 2131362540;

  /**
   * editEmail and editTextBankCardNumber are blank (2131362542, 2131362549), while edit_query at
   * 2131362561 is a constant.
   */
  public static final int editEmail;

  public static final int editTextBankCardNumber;

  /**
   * editTextOTP1 to editTextOTP6 hold 2131362552 to 2131362557 with no gap, so editTextOTP1 + (n -
   * 1) yields the nth field for n from 1 to 6. With only one-digit suffixes, name order and number
   * order agree here, unlike the accessibility run.
   */
  public static final int editTextOTP1 = 2131362552;

  public static final int editTextOTP2 = 2131362553;

  public static final int editTextOTP3 = 2131362554;

  public static final int editTextOTP4 = 2131362555;

  public static final int editTextOTP5 = 2131362556;

  public static final int editTextOTP6 = 2131362557;

  public static final int edit_query = 2131362561;

  public static final int elastic = 2131362568;

  /**
   * emailTil is blank (2131362569) and sits just below the constant email_edit_text (2131362570).
   * email_input is also blank (2131362572).
   */
  public static final int emailTil;

  public static final int email_edit_text = 2131362570;

  public static final int email_input;

  /**
   * email_text_input_layout is 2131362573, three above email_edit_text rather than one, with the
   * blank email_input at 2131362572 between them. Adding one to an edit-text id to reach its
   * layout works for the other pairs but not for email_.
   */
  public static final int email_text_input_layout = 2131362573;

  public static final int embed = 2131362574;

  public static final int end = 2131362587;

  public static final int endToStart = 2131362588;

  public static final int errorMsgCardView;

  public static final int errors = 2131362605;

  /**
   * The et_ and tl_ fields do not match name for name. The first address line is
   * et_address_line_one_aaw here but tl_address_line1_aaw later (2131364003), so code that pairs
   * them has to use each spelling as it stands.
   */
  public static final int et_address_line_one_aaw = 2131362606;

  public static final int et_address_line_two_aaw = 2131362607;

  public static final int et_card_number = 2131362608;

  public static final int et_city_aaw = 2131362609;

  public static final int et_cvc = 2131362610;

  public static final int et_expiry = 2131362611;

  public static final int et_name_aaw = 2131362612;

  public static final int et_phone_number_aaw = 2131362613;

  /**
   * et_postal_code (2131362614) and et_postal_code_aaw (2131362615) are separate fields one apart.
   * Later, tl_postal_code (2131364011) and tl_postal_code_aaw (2131364012) match them.
   */
  public static final int et_postal_code = 2131362614;

  public static final int et_postal_code_aaw = 2131362615;

  public static final int et_state_aaw = 2131362617;

  public static final int expand_activities_button = 2131362619;

  public static final int expanded_menu = 2131362625;

  public static final int expiry_date_edit_text = 2131362629;

  public static final int expiry_date_text_input_layout = 2131362630;

  /**
   * fabGeneratePDF and fabSendReceipt are blank and set to 2131362635 and 2131362639.
   * btnSendReceipt, progressSendReceipt and txtTitleSendReceipt carry the same words but lie far
   * away (2131362147, 2131363433, 2131364201).
   */
  public static final int fabGeneratePDF;

  public static final int fabSendReceipt;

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

  public static final int footer_container = 2131362679;

  public static final int forever = 2131362689;

  public static final int fragment_container = 2131362693;

  public static final int fragment_container_view_tag = 2131362695;

  public static final int frost = 2131362703;

  public static final int fullscreen_header = 2131362704;

  public static final int ghost_view = 2131362709;

  public static final int ghost_view_holder = 2131362710;

  public static final int glide_custom_view_target_tag = 2131362716;

  public static final int gone = 2131362717;

  public static final int google_pay_button_layout = 2131362719;

  public static final int google_pay_payment_button = 2131362720;

  public static final int google_pay_primary_button = 2131362721;

  public static final int group_divider = 2131362730;

  public static final int hardware = 2131362752;

  public static final int header = 2131362753;

  public static final int header_title = 2131362769;

  public static final int home = 2131362780;

  public static final int honorRequest = 2131362786;

  public static final int horizontal_only = 2131362788;

  public static final int icon = 2131362796;

  public static final int icon_group = 2131362806;

  public static final int icon_only = 2131362811;

  public static final int ignore = 2131362821;

  public static final int ignoreRequest = 2131362822;

  public static final int image = 2131362823;

  /**
   * imageCards and imageView2 to imageView6 are blank, and the digits in the imageView names are
   * not offsets. imageView2, imageView3 and imageView4 are 2131362831 to 2131362833, but
   * imageView6 is 2131362834, one above imageView4, and this class has no imageView5 field.
   */
  public static final int imageCards;

  public static final int imageView2;

  public static final int imageView3;

  public static final int imageView4;

  public static final int imageView6;

  public static final int imageViewAbout;

  public static final int imageViewClose;

  /**
   * imageViewDialog is a constant at 2131362840, directly after the blank imageViewClose at
   * 2131362839.
   */
  public static final int imageViewDialog = 2131362840;

  /**
   * The img fields alternate between kinds. img, imgCheck, imgPaymentMethod and imgSupport are
   * blank, while imgArrow, imgDate and imgTime are constants, so only those three can be case
   * labels.
   */
  public static final int img;

  public static final int imgArrow = 2131362869;

  public static final int imgCheck;

  public static final int imgDate = 2131362875;

  public static final int imgPaymentMethod;

  public static final int imgSupport;

  public static final int imgTime = 2131362890;

  public static final int immediateStop = 2131362921;

  public static final int included = 2131362958;

  public static final int indeterminate = 2131362960;

  public static final int info = 2131362964;

  public static final int invisible = 2131362980;

  public static final int inward = 2131362981;

  public static final int italic = 2131362984;

  public static final int item_touch_helper_previous_elevation = 2131362987;

  public static final int jumpToEnd = 2131363003;

  public static final int jumpToStart = 2131363004;

  public static final int label = 2131363006;

  public static final int labeled = 2131363007;

  public static final int layout = 2131363011;

  public static final int layoutIconLeft = 2131363020;

  public static final int layoutIconRight = 2131363021;

  public static final int left = 2131363034;

  public static final int leftToRight = 2131363036;

  public static final int legacy = 2131363038;

  public static final int light = 2131363039;

  /**
   * line1 is 2131363042 and line3 is 2131363043, consecutive values despite the gap in the names,
   * since this class has no line2 field.
   */
  public static final int line1 = 2131363042;

  public static final int line3 = 2131363043;

  /**
   * linear and linear1 to linear5 hold 2131363046 to 2131363051, so linear + n gives linearn for n
   * from 1 to 5. The blank linearLayout follows at 2131363055.
   */
  public static final int linear = 2131363046;

  public static final int linear1 = 2131363047;

  public static final int linear2 = 2131363048;

  public static final int linear3 = 2131363049;

  public static final int linear4 = 2131363050;

  public static final int linear5 = 2131363051;

  public static final int linearLayout;

  /**
   * listDirectPayment is blank at 2131363069, and the constant listMode is one above it at
   * 2131363070. list_item follows at 2131363074.
   */
  public static final int listDirectPayment;

  public static final int listMode = 2131363070;

  public static final int list_item = 2131363074;

  public static final int lock_icon = 2131363129;

  public static final int lottie_layer_name = 2131363132;

  public static final int m3_side_sheet = 2131363135;

  public static final int mandate_acceptance_text_view = 2131363142;

  public static final int marquee = 2131363149;

  public static final int masked = 2131363150;

  public static final int masked_card_item = 2131363151;

  public static final int match_constraint = 2131363152;

  public static final int match_parent = 2131363153;

  /**
   * materialCardView and materialCardView2 are blank (2131363155, 2131363156). The material_
   * constants that follow begin at 2131363158.
   */
  public static final int materialCardView;

  public static final int materialCardView2;

  /**
   * The twenty fields from material_clock_display to material_value_index form an unbroken run
   * from 2131363158 to 2131363177 in name order. A range test between those two values covers
   * exactly these fields.
   */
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

  public static final int message = 2131363189;

  public static final int middle = 2131363194;

  public static final int mini = 2131363199;

  public static final int month_grid = 2131363208;

  public static final int month_navigation_bar = 2131363209;

  public static final int month_navigation_fragment_toggle = 2131363210;

  public static final int month_navigation_next = 2131363211;

  public static final int month_navigation_previous = 2131363212;

  public static final int month_title = 2131363213;

  public static final int motion_base = 2131363216;

  /**
   * The mtrl_ fields run from 2131363217 to 2131363239 with no gap. motion_base (2131363216) just
   * below and multiply (2131363242) above fall outside that range.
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

  /**
   * myWebView (blank, 2131363245), webViewCustomToolbar (blank, 2131364355), web_view (2131364356)
   * and web_view_container (2131364357) are four distinct ids. Only the last two can be case
   * labels.
   */
  public static final int myWebView;

  public static final int name = 2131363246;

  public static final int name_edit_text = 2131363248;

  public static final int name_text_input_layout = 2131363249;

  public static final int navigation_bar_item_active_indicator_view = 2131363258;

  public static final int navigation_bar_item_icon_container = 2131363259;

  public static final int navigation_bar_item_icon_view = 2131363260;

  public static final int navigation_bar_item_labels_group = 2131363261;

  public static final int navigation_bar_item_large_label_view = 2131363262;

  public static final int navigation_bar_item_small_label_view = 2131363263;

  public static final int navigation_header_container = 2131363264;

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

  public static final int parent_matrix = 2131363337;

  public static final int paris_tag_view_style = 2131363338;

  public static final int password_toggle = 2131363339;

  public static final int path = 2131363340;

  public static final int pathRelative = 2131363341;

  /**
   * paymentCardCloseIcon through paymentCardTitle are six constants from 2131363342 to 2131363347.
   * They are laid out like the cardAddedBS fields: close icon, then its LL, then the rest in name
   * order.
   */
  public static final int paymentCardCloseIcon = 2131363342;

  public static final int paymentCardCloseIconLL = 2131363343;

  public static final int paymentCardFirstBtn = 2131363344;

  public static final int paymentCardInputWidget = 2131363345;

  public static final int paymentCardNestScroll = 2131363346;

  public static final int paymentCardTitle = 2131363347;

  /**
   * paymentDoneCheckmark, paymentImageView and paymentModeCustomToolbar are blank (2131363349,
   * 2131363350, 2131363352), although their neighbours on either side are constants. The payment
   * fields are therefore split into those that can serve as switch labels and those that cannot.
   */
  public static final int paymentDoneCheckmark;

  public static final int paymentImageView;

  public static final int paymentModeCustomToolbar;

  public static final int payment_options_primary_button_fragment_container_view = 2131363355;

  public static final int payment_sheet_primary_button_fragment_container_view = 2131363356;

  public static final int percent = 2131363362;

  public static final int pin = 2131363368;

  public static final int position = 2131363393;

  public static final int postLayout = 2131363394;

  public static final int postal_code = 2131363395;

  public static final int postal_code_container = 2131363396;

  public static final int postal_code_edit_text = 2131363397;

  public static final int postal_code_text_input_layout = 2131363398;

  public static final int pressed = 2131363403;

  public static final int price = 2131363404;

  public static final int primary_button = 2131363412;

  public static final int progress = 2131363421;

  /**
   * progressBar (blank, 2131363422) and progress_bar (constant, 2131363434) are different ids.
   * progressBarDirectPaymentList, progressBarPaymentSelection and progressBarRow (2131363423,
   * 2131363427, 2131363429) are blank as well.
   */
  public static final int progressBar;

  public static final int progressBarDirectPaymentList;

  public static final int progressBarPaymentSelection;

  public static final int progressBarRow;

  public static final int progressSendReceipt;

  public static final int progress_bar = 2131363434;

  /**
   * progress_bar_delete_card is blank at 2131363435, between the constants progress_bar
   * (2131363434) and progress_circular (2131363436).
   */
  public static final int progress_bar_delete_card;

  public static final int progress_circular = 2131363436;

  public static final int progress_horizontal = 2131363437;

  public static final int radio = 2131363468;

  public static final int rectangles = 2131363483;

  public static final int recycler = 2131363485;

  public static final int report_drawn = 2131363512;

  public static final int restart = 2131363521;

  public static final int reverse = 2131363523;

  public static final int reverseSawtooth = 2131363524;

  public static final int right = 2131363533;

  public static final int rightToLeft = 2131363535;

  public static final int right_icon = 2131363536;

  public static final int right_side = 2131363537;

  public static final int root = 2131363543;

  public static final int rootSuccessView = 2131363544;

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

  public static final int second_row_layout = 2131363613;

  public static final int select_dialog_listview = 2131363624;

  public static final int select_shipping_method_widget = 2131363626;

  public static final int selected = 2131363627;

  public static final int selected_icon = 2131363630;

  public static final int selection_type = 2131363632;

  public static final int sendEmailNestedScroll = 2131363634;

  public static final int sharedValueSet = 2131363661;

  public static final int sharedValueUnset = 2131363662;

  public static final int shipping_flow_viewpager = 2131363676;

  public static final int shipping_info_widget = 2131363677;

  public static final int shipping_methods = 2131363678;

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

  public static final int stripe_add_payment_method_footer = 2131363756;

  public static final int stripe_add_payment_method_form = 2131363757;

  public static final int stripe_default_reader_id = 2131363758;

  public static final int stripe_payment_methods_add_card = 2131363759;

  public static final int stripe_payment_methods_add_fpx = 2131363760;

  public static final int stripe_payment_methods_add_netbanking = 2131363761;

  public static final int stripe_payment_methods_footer = 2131363762;

  public static final int submenuarrow = 2131363768;

  public static final int submit_area = 2131363769;

  public static final int tabMode = 2131363780;

  /**
   * The tag_ fields run from 2131363782 to 2131363796 in name order, with holes at 2131363786 and
   * 2131363795. A range test over this span would also take in those two values.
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

  public static final int textSpacerNoButtons = 2131363808;

  public static final int textSpacerNoTitle = 2131363809;

  /**
   * textView is a constant at 2131363815, but the numbered textView fields are blank. Their values
   * follow name order rather than suffix order: textView10 is 2131363816 and textView12 is
   * 2131363818, both below textView3 at 2131363822.
   */
  public static final int textView = 2131363815;

  public static final int textView10;

  public static final int textView12;

  public static final int textView3;

  public static final int textView5;

  public static final int textView6;

  /**
   * textView8, at 2131363827, is the highest of the numbered ones. textView5 and textView6
   * (2131363824, 2131363825) are the only two of them one apart.
   */
  public static final int textView8;

  /**
   * textViewDialogDescription and textViewDialogTitle are constants at 2131363829 and 2131363830.
   * textViewSubTitle, the blank field after them, takes 2131363831.
   */
  public static final int textViewDialogDescription = 2131363829;

  public static final int textViewDialogTitle = 2131363830;

  public static final int textViewSubTitle;

  public static final int textViewTitle;

  public static final int textViewTitleDescription;

  /**
   * textVieweer is blank at 2131363842 and is followed by the constant textWatcher at 2131363843.
   */
  public static final int textVieweer;

  public static final int textWatcher = 2131363843;

  public static final int text_details_title = 2131363860;

  public static final int text_input_card_number = 2131363877;

  public static final int text_input_cvc = 2131363878;

  public static final int text_input_end_icon = 2131363879;

  public static final int text_input_error_icon = 2131363880;

  public static final int text_input_expiry_date = 2131363881;

  public static final int text_input_start_icon = 2131363888;

  public static final int textinput_counter = 2131363950;

  public static final int textinput_error = 2131363951;

  public static final int textinput_helper_text = 2131363952;

  public static final int textinput_placeholder = 2131363953;

  public static final int textinput_prefix_text = 2131363954;

  public static final int textinput_suffix_text = 2131363955;

  public static final int time = 2131363958;

  public static final int timePicker = 2131363964;

  /**
   * title is blank (2131363992), while titleDividerNoCustom and title_template are constants
   * (2131363994, 2131363998). textViewTitle, toolbarTitle, txtTitle and txtTitle1 are further
   * separate ids (2131363833, 2131364022, 2131364197, 2131364198).
   */
  public static final int title;

  public static final int titleDividerNoCustom = 2131363994;

  public static final int title_template = 2131363998;

  /**
   * The eleven tl_ fields use values from 2131364003 to 2131364015. tl_postal_code_aaw is
   * 2131364012 and tl_state_aaw is 2131364015, so the run has more values than fields.
   */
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

  /**
   * toolbar (2131364018) and toolbar_right_button_icn (2131364025) are constants, while
   * toolbarCard, toolbarTitle and toolbar_left_button_icn (2131364019, 2131364022, 2131364024) are
   * blank. A switch can take the right button's id as a label but not the left one's.
   */
  public static final int toolbar = 2131364018;

  public static final int toolbarCard;

  public static final int toolbarTitle;

  public static final int toolbar_left_button_icn;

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

  public static final int tvText = 2131364103;

  /**
   * txtAddCard through txt_delete_card_title are all blank, given values from 2131364140 to
   * 2131364218 in the static initializer. As with the btn fields, code that dispatches on these
   * ids has to compare them in if chains rather than as switch labels.
   */
  public static final int txtAddCard;

  public static final int txtAmountStatus;

  public static final int txtAuthorizationNumber;

  public static final int txtConditions;

  public static final int txtConditionsRecaptcha;

  public static final int txtConfidentialityRecaptcha;

  public static final int txtDateOperation;

  public static final int txtErrorCode;

  public static final int txtErrorMessage;

  public static final int txtFacilitatePayment;

  public static final int txtOperationNumber;

  public static final int txtPhoneSupportMelrivo;

  public static final int txtPrice;

  public static final int txtSubTitle;

  public static final int txtSuccess;

  public static final int txtTitle;

  public static final int txtTitle1;

  public static final int txtTitleSendReceipt;

  public static final int txtTransactionID;

  public static final int txtWalletBalance;

  public static final int txt_delete_card_description;

  public static final int txt_delete_card_title;

  public static final int unchecked = 2131364250;

  public static final int uniform = 2131364251;

  public static final int unlabeled = 2131364253;

  public static final int up = 2131364264;

  /**
   * verificationBSMessage, verificationBSProgressBar and verificationBSTitle are blank and
   * consecutive (2131364282 to 2131364284), like the blank addCardBS fields, which also run
   * without gaps.
   */
  public static final int verificationBSMessage;

  public static final int verificationBSProgressBar;

  public static final int verificationBSTitle;

  public static final int vertical_only = 2131364286;

  /**
   * view is blank at 2131364288, and view2 to view8 are 2131364290 to 2131364296, so view + n
   * gives viewn for n from 2 to 8. This class has no view1 field, and no field here holds
   * 2131364289.
   */
  public static final int view;

  public static final int view2;

  public static final int view3;

  public static final int view4;

  public static final int view5;

  public static final int view6;

  public static final int view7;

  public static final int view8;

  /**
   * viewCheck and viewHideItems are blank (2131364303, 2131364306). The constant view_ fields
   * after them start at view_offset_helper, 2131364327.
   */
  public static final int viewCheck;

  public static final int viewHideItems;

  public static final int view_offset_helper = 2131364327;

  public static final int view_stub = 2131364336;

  public static final int view_transition = 2131364342;

  public static final int view_tree_lifecycle_owner = 2131364343;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364344;

  public static final int view_tree_saved_state_registry_owner = 2131364345;

  public static final int view_tree_view_model_store_owner = 2131364346;

  public static final int visible = 2131364348;

  public static final int visible_removing_fragment_view_tag = 2131364349;

  /**
   * webViewCustomToolbar is blank at 2131364355, one below the constant web_view.
   */
  public static final int webViewCustomToolbar;

  public static final int web_view = 2131364356;

  public static final int web_view_container = 2131364357;

  public static final int west = 2131364359;

  public static final int wide = 2131364365;

  public static final int with_icon = 2131364371;

  public static final int withinBounds = 2131364372;

  public static final int wrap = 2131364374;

  public static final int wrap_content = 2131364375;

  public static final int wrap_content_constrained = 2131364376;

  /**
   * x_left and x_right are 2131364379 and 2131364380, one apart.
   */
  public static final int x_left = 2131364379;

  public static final int x_right = 2131364380;

  /**
   * The last four fields come after x_right even though their names would sort before it, so the
   * listing is not in name order at its end. Their values, 2131364382 to 2131364385, still rise
   * from x_right's. The largest, 2131364385, is 16119262 below Integer.MAX_VALUE (2147483647), so
   * int arithmetic on these ids overflows once an added offset exceeds that margin.
   */
  public static final int melrivo_ui_close_bottom_sheet = 2131364382;

  public static final int melrivo_ui_drag = 2131364383;

  public static final int melrivo_ui_split_view = 2131364384;

  public static final int melrivo_ui_title = 2131364385;

  static {
    // This block runs once, when the class is initialized, and assigns each blank final above in
    // the order written. Leaving a blank field out of it, or assigning one twice, stops
    // compilation. Code in any other class that reads one of these fields triggers that
    // initialization first.
    addCardBSProgressBar = 2131361972;
    addCardBSSubTitle = 2131361973;
    addCardBSTitle = 2131361974;
    addCardDescription = 2131361975;
    backdropPaymentSelection = 2131362047;
    backdropPaymentSelectionIcon = 2131362048;
    btnAddCard = 2131362119;
    btnAddCardElevated = 2131362120;
    btnAddCardPayment = 2131362121;
    btnCancel = 2131362125;
    btnContinue = 2131362129;
    btnDetailCardPaymentDelete = 2131362131;
    btnRetry = 2131362145;
    btnSendReceipt = 2131362147;
    btnUpdatePaymentMethod = 2131362153;
    // btn_cancel gets 2131362161 here, while btnCancel, assigned a few lines up, gets 2131362125.
    // Both lines must stay, one assignment per field.
    btn_cancel = 2131362161;
    btn_close = 2131362162;
    btn_close_second = 2131362163;
    btn_delete_card_confirmation = 2131362165;
    btn_place_order = 2131362188;
    btn_proceed = 2131362191;
    buttonCancel = 2131362206;
    buttonProceed = 2131362210;
    cardManagementCustomToolbar = 2131362257;
    cardNotRebot = 2131362264;
    card_form_view = 2131362274;
    checkBox = 2131362297;
    checkBoxSaveData = 2131362298;
    checkboxCard = 2131362310;
    closeBtn = 2131362334;
    closeBtnLL = 2131362335;
    constraintLayout = 2131362374;
    country_postal_divider = 2131362415;
    description = 2131362478;
    detailCardBSTitle = 2131362489;
    detailDirectCard = 2131362490;
    directCard = 2131362497;
    directPaymentFragment = 2131362498;
    editEmail = 2131362542;
    editTextBankCardNumber = 2131362549;
    emailTil = 2131362569;
    email_input = 2131362572;
    errorMsgCardView = 2131362599;
    fabGeneratePDF = 2131362635;
    fabSendReceipt = 2131362639;
    imageCards = 2131362825;
    imageView2 = 2131362831;
    imageView3 = 2131362832;
    imageView4 = 2131362833;
    imageView6 = 2131362834;
    imageViewAbout = 2131362838;
    imageViewClose = 2131362839;
    img = 2131362866;
    imgCheck = 2131362874;
    imgPaymentMethod = 2131362887;
    imgSupport = 2131362889;
    linearLayout = 2131363055;
    listDirectPayment = 2131363069;
    materialCardView = 2131363155;
    materialCardView2 = 2131363156;
    myWebView = 2131363245;
    paymentDoneCheckmark = 2131363349;
    paymentImageView = 2131363350;
    paymentModeCustomToolbar = 2131363352;
    // progressBar is 2131363422 here, twelve below the constant progress_bar (2131363434) declared
    // above.
    progressBar = 2131363422;
    progressBarDirectPaymentList = 2131363423;
    progressBarPaymentSelection = 2131363427;
    progressBarRow = 2131363429;
    progressSendReceipt = 2131363433;
    progress_bar_delete_card = 2131363435;
    textView10 = 2131363816;
    textView12 = 2131363818;
    textView3 = 2131363822;
    textView5 = 2131363824;
    textView6 = 2131363825;
    textView8 = 2131363827;
    textViewSubTitle = 2131363831;
    textViewTitle = 2131363833;
    textViewTitleDescription = 2131363835;
    textVieweer = 2131363842;
    // Reordering lines in this block changes no value, since each line assigns a different field.
    // Changing a value, though, changes the id every reader sees at run time without recompiling
    // those readers, unlike the constants above.
    title = 2131363992;
    toolbarCard = 2131364019;
    toolbarTitle = 2131364022;
    toolbar_left_button_icn = 2131364024;
    txtAddCard = 2131364140;
    txtAmountStatus = 2131364145;
    txtAuthorizationNumber = 2131364147;
    txtConditions = 2131364153;
    txtConditionsRecaptcha = 2131364154;
    txtConfidentialityRecaptcha = 2131364155;
    txtDateOperation = 2131364157;
    txtErrorCode = 2131364161;
    txtErrorMessage = 2131364162;
    txtFacilitatePayment = 2131364165;
    txtOperationNumber = 2131364185;
    txtPhoneSupportMelrivo = 2131364186;
    txtPrice = 2131364187;
    txtSubTitle = 2131364191;
    txtSuccess = 2131364192;
    txtTitle = 2131364197;
    txtTitle1 = 2131364198;
    txtTitleSendReceipt = 2131364201;
    txtTransactionID = 2131364203;
    txtWalletBalance = 2131364205;
    txt_delete_card_description = 2131364217;
    txt_delete_card_title = 2131364218;
    verificationBSMessage = 2131364282;
    verificationBSProgressBar = 2131364283;
    verificationBSTitle = 2131364284;
    view = 2131364288;
    view2 = 2131364290;
    view3 = 2131364291;
    view4 = 2131364292;
    view5 = 2131364293;
    view6 = 2131364294;
    view7 = 2131364295;
    view8 = 2131364296;
    viewCheck = 2131364303;
    viewHideItems = 2131364306;
    // webViewCustomToolbar is the last blank field assigned here. A new blank field needs its own
    // assignment added to this block before the class will compile.
    webViewCustomToolbar = 2131364355;
  }
}
