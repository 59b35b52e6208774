/*
 * Named int constants for the view, fragment, navigation action and graph ids of the auth package.
 * Every field is static final with a literal value, so Java inlines each value into the classes
 * that read it, and the class itself holds no state or behaviour; a changed value reaches readers
 * only when they are recompiled.
 */
package com.melrivo.auth;

public final class IdRes {
  /**
   * Only the names link these three action ids to phoneNumberFragment, pinCodeFragment and
   * countryFragment declared further down; the class itself stores no link between them.
   */
  public static final int action_phoneNumberFragment_to_countryFragment = 2131361960;

  public static final int action_phoneNumberFragment_to_pinCodeFragment = 2131361961;

  public static final int action_pinCodeFragment_to_phoneNumberFragment = 2131361962;

  public static final int back_button_container = 2131362045;

  public static final int button_back = 2131362213;

  public static final int button_send = 2131362227;

  public static final int check_image = 2131362308;

  public static final int container_max_pin_error = 2131362386;

  public static final int container_pin = 2131362387;

  public static final int container_resend_code = 2131362388;

  public static final int countryFragment = 2131362409;

  public static final int countries_guideline = 2131362406;

  public static final int countries_list = 2131362407;

  public static final int couldnt_find_country = 2131362404;

  /**
   * country_code also exists in StringRes with a different value; the two classes are separate
   * namespaces, so the names do not clash.
   */
  public static final int country_code = 2131362411;

  public static final int country_flag_container = 2131362412;

  public static final int country_search_view = 2131362416;

  public static final int edit_text_phone_number = 2131362563;

  public static final int error_guideline = 2131362601;

  public static final int error_icon_background = 2131362602;

  public static final int imageContainer = 2131362826;

  public static final int image_country_flag = 2131362848;

  public static final int image_filled_check = 2131362852;

  public static final int image_success = 2131362865;

  public static final int imgArrowDown = 2131362870;

  public static final int layoutNumberHolder = 2131363023;

  public static final int layout_container = 2131363025;

  /**
   * The assistance bindings also look up an id named line, but they read it from
   * com.melrivo.assistance.R, not from this class.
   */
  public static final int line = 2131363041;

  public static final int nav_graph_xml = 2131363254;

  public static final int nav_host_fragment = 2131363255;

  /**
   * none is an ordinary id constant here; nothing in this class gives it a special meaning.
   */
  public static final int none = 2131363286;

  public static final int phoneNumberFragment = 2131363365;

  public static final int phone_number_container = 2131363366;

  /**
   * phone_number_input is also a name in LayoutRes, where DataBinderMapperImpl uses it as a layout
   * id; the one here is a separate value.
   */
  public static final int phone_number_input = 2131363367;

  public static final int pin = 2131363368;

  public static final int pinCodeFragment = 2131363369;

  public static final int progress_bar = 2131363434;

  public static final int progress_circular = 2131363436;

  public static final int progress_indicator = 2131363438;

  public static final int rectangle = 2131363482;

  public static final int text_code_sent = 2131363846;

  public static final int text_condition_of_use_container = 2131363847;

  public static final int text_condition_of_use_one = 2131363848;

  public static final int text_country_code = 2131363849;

  public static final int text_country_name = 2131363850;

  public static final int text_error = 2131363868;

  public static final int text_large_title = 2131363892;

  public static final int text_max_pin_error = 2131363900;

  public static final int text_medium_title = 2131363901;

  public static final int text_phone_number = 2131363908;

  public static final int text_resend = 2131363914;

  public static final int text_resend_loading = 2131363915;

  public static final int text_timer = 2131363930;

  public static final int text_title = 2131363931;

  public static final int text_verify_your_number = 2131363947;

  public static final int text_verifying = 2131363948;

  public static final int tv_users_phone_number = 2131364138;

  public static final int viewVerticalSeparator = 2131364315;
}
