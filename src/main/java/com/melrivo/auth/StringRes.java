/*
 * Named int constants for the auth package's string resources. They cover login and phone entry
 * prompts, country selection text, pin entry, timer and resend messages, network and error texts,
 * and terms of use and privacy labels. Each field is a static final compile-time constant, so its
 * value is copied into reading classes and changes reach them only on recompilation; the class has
 * no other members.
 */
package com.melrivo.auth;

public final class StringRes {
  public static final int accept_condition_of_use_one = 2132017217;

  public static final int choose_a_country = 2132017699;

  public static final int code_expires_in = 2132017713;

  public static final int code_sent = 2132017715;

  /**
   * The same name country_code appears in IdRes with a different value; code must take it from the
   * class that matches the kind of resource it needs.
   */
  public static final int country_code = 2132017825;

  public static final int country_code_title = 2132017826;

  public static final int country_not_listed = 2132017834;

  public static final int device_id_null = 2132018013;

  public static final int enter_phone_number = 2132018115;

  public static final int enter_verification_code = 2132018117;

  public static final int hint_number = 2132018353;

  public static final int info_correct = 2132018399;

  public static final int invalid_pin_error = 2132018415;

  public static final int log_in = 2132018474;

  public static final int max_pin_error_description = 2132018600;

  public static final int max_pin_error_title = 2132018601;

  public static final int more_countries = 2132018628;

  public static final int network_error = 2132018767;

  public static final int network_unavailable = 2132018769;

  public static final int next = 2132018771;

  public static final int no_browser_available = 2132018775;

  public static final int no_it_s_not_me = 2132018785;

  public static final int not_found = 2132018808;

  public static final int not_internet_connection = 2132018809;

  public static final int phone_number = 2132019090;

  public static final int pin_text = 2132019102;

  public static final int pin_timer_ran_out_error = 2132019103;

  public static final int privacy_policy_auth = 2132019145;

  public static final int received_nothing = 2132019274;

  public static final int resend_code = 2132019330;

  public static final int search = 2132019406;

  public static final int send = 2132019440;

  public static final int send_in_progress = 2132019445;

  public static final int sms_flow_text = 2132019516;

  public static final int terms_of_use_auth = 2132020046;

  public static final int terms_of_use_error = 2132020047;

  public static final int unauthorized = 2132020259;

  public static final int unknown = 2132020263;

  public static final int use_phone_number_to_log_in = 2132020276;

  public static final int verify_number = 2132020288;

  public static final int verifying = 2132020289;

  public static final int we_have_sent_code = 2132020318;

  public static final int melrivo_go = 2132020336;

  public static final int yes_it_s_me = 2132020364;

  public static final int you_have_melrivo_account = 2132020376;
}
