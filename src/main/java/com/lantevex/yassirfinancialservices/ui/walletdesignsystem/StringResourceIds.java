/*
 * Maps each text entry name to a fixed integer id, grouped by a shared name prefix for each screen
 * or flow, such as home, login, onboarding, p2p and top_up. Every field is a public static final
 * int with a literal initializer, which makes it a compile-time constant. The Java compiler copies
 * the number into each class that reads the field, so a value changed here only reaches callers
 * after they are recompiled. The class has no methods and no instance fields, so it holds no state
 * and needs no calls in any order.
 */
package com.lantevex.yassirfinancialservices.ui.walletdesignsystem;

// String resource ids of the wallet design system.
public final class StringResourceIds {
  /**
   * Each value is a positive int literal. The largest in the class, 2132020238, is 15463409 below
   * Integer.MAX_VALUE (2147483647), so int arithmetic that adds a bigger offset to an id wraps to
   * a negative number instead of failing. These two ids are adjacent: 2132017343, then 2132017344.
   */
  public static final int agent_home_add_funds                            = 2132017343;
  public static final int agent_home_customer_top_up                      = 2132017344;
  /**
   * The nine change_pin fields hold the nine consecutive values 2132017593 through 2132017601, in
   * declaration order. Each field is a constant expression, so it can serve as a switch case
   * label. A switch that lists two fields holding the same number fails to compile, which gives a
   * quick check after editing a value here.
   */
  public static final int change_pin_changed_successfully                 = 2132017593;
  public static final int change_pin_confirm_new                          = 2132017594;
  public static final int change_pin_confirm_new_desc                     = 2132017595;
  public static final int change_pin_current                              = 2132017596;
  public static final int change_pin_current_desc                         = 2132017597;
  public static final int change_pin_current_pin_same_as_new_error        = 2132017598;
  public static final int change_pin_new                                  = 2132017599;
  public static final int change_pin_new_desc                             = 2132017600;
  public static final int change_pin_wrong_current_error                  = 2132017601;
  /**
   * The content_description values skip numbers, so no id here can be derived from its neighbour
   * by a fixed step. For example, close is 2132017790 and finance_bank_note is 2132017794, a jump
   * of 4, and minus (2132017802) is followed directly by reveal_balance (2132017805).
   */
  public static final int content_description_back                        = 2132017786;
  public static final int content_description_change_balance_currency     = 2132017787;
  public static final int content_description_check                       = 2132017788;
  public static final int content_description_clear                       = 2132017789;
  public static final int content_description_close                       = 2132017790;
  public static final int content_description_finance_bank_note           = 2132017794;
  public static final int content_description_finance_coins_hand          = 2132017795;
  public static final int content_description_finance_credit_card         = 2132017796;
  public static final int content_description_finance_wallet              = 2132017797;
  public static final int content_description_flag                        = 2132017798;
  /**
   * hide_balance (2132017799) and reveal_balance (2132017805) are separate ids six apart, as are
   * hide_password (2132017800) and reveal_password (2132017806). Code that toggles between a pair
   * must read both fields rather than work one out from the other.
   */
  public static final int content_description_hide_balance                = 2132017799;
  public static final int content_description_hide_password               = 2132017800;
  public static final int content_description_loading                     = 2132017801;
  public static final int content_description_minus                       = 2132017802;
  public static final int content_description_reveal_balance              = 2132017805;
  public static final int content_description_reveal_password             = 2132017806;
  public static final int content_description_select_payment              = 2132017808;
  public static final int content_description_system_alert_circle         = 2132017809;
  public static final int content_description_system_arrow_right          = 2132017810;
  /**
   * countries_disclaimer and countries_title are adjacent, 2132017821 and 2132017822, and the next
   * group starts 35 higher, at 2132017857.
   */
  public static final int countries_disclaimer                            = 2132017821;
  public static final int countries_title                                 = 2132017822;
  /**
   * The 29 fields from customer_top_up_amount to customer_top_up_your_wallet hold the unbroken run
   * 2132017857 to 2132017885, each one above the field before it.
   */
  public static final int customer_top_up_amount                          = 2132017857;
  public static final int customer_top_up_balance                         = 2132017858;
  public static final int customer_top_up_cancel_dialog_action            = 2132017859;
  public static final int customer_top_up_cancelled_action_button_title   = 2132017860;
  public static final int customer_top_up_confirm_amount_check_desc       = 2132017861;
  public static final int customer_top_up_confirm_amount_check_title      = 2132017862;
  public static final int customer_top_up_confirm_amount_receive          = 2132017863;
  public static final int customer_top_up_confirm_amount_subtitle         = 2132017864;
  public static final int customer_top_up_confirm_amount_title            = 2132017865;
  public static final int customer_top_up_confirm_button_title            = 2132017866;
  public static final int customer_top_up_decline_dialog_descructive_action = 2132017867;
  public static final int customer_top_up_decline_dialog_dismiss_action   = 2132017868;
  public static final int customer_top_up_decline_dialog_message          = 2132017869;
  public static final int customer_top_up_insert_pin_subtitle             = 2132017870;
  public static final int customer_top_up_insert_top_up_amount            = 2132017871;
  public static final int customer_top_up_insufficient_funds              = 2132017872;
  public static final int customer_top_up_invalid_customer_code           = 2132017873;
  public static final int customer_top_up_invalid_qr_code_description     = 2132017874;
  public static final int customer_top_up_invalid_qr_code_title           = 2132017875;
  public static final int customer_top_up_qr_code_placeholder             = 2132017876;
  public static final int customer_top_up_qr_fill_in_button_title         = 2132017877;
  public static final int customer_top_up_qr_fill_in_code_subtitle        = 2132017878;
  public static final int customer_top_up_qr_fill_in_code_title           = 2132017879;
  public static final int customer_top_up_qr_scan_qr_button_title         = 2132017880;
  public static final int customer_top_up_self_assign_error_description   = 2132017881;
  public static final int customer_top_up_title                           = 2132017882;
  public static final int customer_top_up_top_up_your_wallet              = 2132017883;
  public static final int customer_top_up_top_up_your_wallet_now          = 2132017884;
  public static final int customer_top_up_your_wallet                     = 2132017885;
  /**
   * The error group is sparse. error_authorization is 2132018128 and error_max_amount_is is
   * 2132018136, a step of 8. The ids 2132018138 to 2132018142 then run without a gap. oops,
   * refresh, retry and server each step by 2, and 2132018151 to 2132018153 close the group.
   */
  public static final int error_authorization                             = 2132018128;
  public static final int error_max_amount_is                             = 2132018136;
  public static final int error_min_amount_is                             = 2132018138;
  /**
   * error_no_internet, error_no_internet_part and error_no_internet_part_try_again are three
   * distinct ids, 2132018139 to 2132018141. Choosing the shorter or the longer variant means
   * choosing a different field, because no field here is built from another.
   */
  public static final int error_no_internet                               = 2132018139;
  public static final int error_no_internet_part                          = 2132018140;
  public static final int error_no_internet_part_try_again                = 2132018141;
  public static final int error_oops                                      = 2132018142;
  public static final int error_refresh                                   = 2132018144;
  public static final int error_retry                                     = 2132018146;
  public static final int error_server                                    = 2132018148;
  public static final int error_unknown_retry                             = 2132018151;
  public static final int error_weak_internet                             = 2132018152;
  public static final int error_weak_internet_description                 = 2132018153;
  /**
   * The two forgot_pin ids are adjacent, 2132018232 and 2132018233. They sit 80 above
   * error_weak_internet_description (2132018153).
   */
  public static final int forgot_pin_confirm_number_subtitle              = 2132018232;
  public static final int forgot_pin_confirm_number_title                 = 2132018233;
  /**
   * One unbroken run of 76 values, 2132018243 through 2132018318, covers every field from
   * fs_migration_pin_creation_disclaimer down to fs_yassirpay_scan_title, in declaration order.
   */
  public static final int fs_migration_pin_creation_disclaimer            = 2132018243;
  public static final int fs_migration_pin_creation_disclaimer_url        = 2132018244;
  public static final int fs_yaasirpay_homepage_more_info_cta_close       = 2132018245;
  public static final int fs_yaasirpay_homepage_more_info_message         = 2132018246;
  public static final int fs_yaasirpay_homepage_more_info_send_money_message = 2132018247;
  public static final int fs_yaasirpay_homepage_more_info_send_money_title = 2132018248;
  public static final int fs_yaasirpay_homepage_more_info_spend_message   = 2132018249;
  public static final int fs_yaasirpay_homepage_more_info_spend_title     = 2132018250;
  /**
   * In this run, value order follows declaration order, not alphabetical name order. This title
   * holds 2132018251, and the two fields after it hold 2132018252 and 2132018253 even though their
   * names sort before "title".
   */
  public static final int fs_yaasirpay_homepage_more_info_title           = 2132018251;
  public static final int fs_yaasirpay_homepage_more_info_melrivo_services_message = 2132018252;
  public static final int fs_yaasirpay_homepage_more_info_melrivo_services_title = 2132018253;
  public static final int fs_yaasirpay_homepage_whatsnew_title            = 2132018254;
  public static final int fs_yaasirpay_homepage_melrivo_pay_cta_learn_more = 2132018255;
  public static final int fs_yaasirpay_homepage_melrivo_pay_message        = 2132018256;
  /**
   * The uppercase QR is part of these two identifiers. Java names are case-sensitive, so a
   * reference written with a lowercase qr in that position does not resolve to either field.
   */
  public static final int fs_yaasirpay_scan_QR_code_expires_in            = 2132018257;
  public static final int fs_yaasirpay_scan_QR_code_updated               = 2132018258;
  public static final int fs_yaasirpay_scan_choose_amount_success_cta_done = 2132018259;
  public static final int fs_yaasirpay_scan_choose_amount_success_cta_home = 2132018260;
  public static final int fs_yaasirpay_scan_choose_amount_success_message = 2132018261;
  public static final int fs_yaasirpay_scan_choose_amount_success_title   = 2132018262;
  public static final int fs_yaasirpay_scan_enter_pin_message             = 2132018263;
  public static final int fs_yaasirpay_scan_enter_pin_title               = 2132018264;
  /**
   * Each scan error case (declined, expired, internet, something_went_wrong) has a title, a
   * message and one or two cta_ ids, all on consecutive values. For declined, the two cta ids are
   * 2132018265 and 2132018266, the message is 2132018267 and the title is 2132018268. Expired has
   * a single cta, so it takes only 2132018269 to 2132018271.
   */
  public static final int fs_yaasirpay_scan_error_declined_cta_close      = 2132018265;
  public static final int fs_yaasirpay_scan_error_declined_cta_try_again  = 2132018266;
  public static final int fs_yaasirpay_scan_error_declined_message        = 2132018267;
  public static final int fs_yaasirpay_scan_error_declined_title          = 2132018268;
  public static final int fs_yaasirpay_scan_error_expired_cta_generate    = 2132018269;
  public static final int fs_yaasirpay_scan_error_expired_message         = 2132018270;
  public static final int fs_yaasirpay_scan_error_expired_title           = 2132018271;
  public static final int fs_yaasirpay_scan_error_internet_cta_try_again  = 2132018272;
  public static final int fs_yaasirpay_scan_error_internet_message        = 2132018273;
  public static final int fs_yaasirpay_scan_error_internet_title          = 2132018274;
  public static final int fs_yaasirpay_scan_error_something_went_wrong_cta_generate = 2132018275;
  public static final int fs_yaasirpay_scan_error_something_went_wrong_message = 2132018276;
  public static final int fs_yaasirpay_scan_error_something_went_wrong_title = 2132018277;
  public static final int fs_yaasirpay_scan_message_choose_amount         = 2132018278;
  public static final int fs_yaasirpay_scan_message_receive_money         = 2132018279;
  public static final int fs_yaasirpay_scan_my_qr                         = 2132018280;
  public static final int fs_yaasirpay_scan_payment_sent_cta_done         = 2132018281;
  public static final int fs_yaasirpay_scan_payment_sent_cta_transaction_summary = 2132018282;
  public static final int fs_yaasirpay_scan_payment_sent_message          = 2132018283;
  public static final int fs_yaasirpay_scan_payment_sent_title            = 2132018284;
  public static final int fs_yaasirpay_scan_payment_successcul_cta_done   = 2132018285;
  public static final int fs_yaasirpay_scan_payment_successcul_cta_transaction_summary = 2132018286;
  public static final int fs_yaasirpay_scan_payment_successful_message    = 2132018287;
  public static final int fs_yaasirpay_scan_permissions_cta_settings      = 2132018288;
  public static final int fs_yaasirpay_scan_permissions_info_cta_close    = 2132018289;
  public static final int fs_yaasirpay_scan_permissions_info_message      = 2132018290;
  public static final int fs_yaasirpay_scan_permissions_info_title        = 2132018291;
  public static final int fs_yaasirpay_scan_permissions_message           = 2132018292;
  public static final int fs_yaasirpay_scan_qr                            = 2132018293;
  public static final int fs_yaasirpay_scan_receive_money_cta_done        = 2132018294;
  /**
   * The send_payment fields fill 2132018295 through 2132018312 without a gap, 18 ids for 18
   * fields. The cta ids for cancel and send (2132018298, 2132018299) are distinct from the bare
   * fs_yaasirpay_scan_send_payment_cta (2132018297).
   */
  public static final int fs_yaasirpay_scan_send_payment_amount_title     = 2132018295;
  public static final int fs_yaasirpay_scan_send_payment_confirm_title    = 2132018296;
  public static final int fs_yaasirpay_scan_send_payment_cta              = 2132018297;
  public static final int fs_yaasirpay_scan_send_payment_cta_cancel       = 2132018298;
  public static final int fs_yaasirpay_scan_send_payment_cta_send         = 2132018299;
  public static final int fs_yaasirpay_scan_send_payment_enter_pin_message = 2132018300;
  public static final int fs_yaasirpay_scan_send_payment_enter_pin_title  = 2132018301;
  public static final int fs_yaasirpay_scan_send_payment_error_decline_cta_close = 2132018302;
  public static final int fs_yaasirpay_scan_send_payment_error_decline_cta_try_again = 2132018303;
  public static final int fs_yaasirpay_scan_send_payment_error_decline_message = 2132018304;
  public static final int fs_yaasirpay_scan_send_payment_error_decline_title = 2132018305;
  public static final int fs_yaasirpay_scan_send_payment_error_expired_cta_scan_again = 2132018306;
  public static final int fs_yaasirpay_scan_send_payment_error_expired_message = 2132018307;
  public static final int fs_yaasirpay_scan_send_payment_error_expired_title = 2132018308;
  public static final int fs_yaasirpay_scan_send_payment_expires_in_title = 2132018309;
  public static final int fs_yaasirpay_scan_send_payment_successful_cta_done = 2132018310;
  public static final int fs_yaasirpay_scan_send_payment_successful_cta_transaction_summary = 2132018311;
  public static final int fs_yaasirpay_scan_send_payment_successful_title = 2132018312;
  /**
   * The four scan title ids run 2132018313 to 2132018316. The unsuccessful message takes
   * 2132018317, right before the run ends.
   */
  public static final int fs_yaasirpay_scan_title_choose_amount           = 2132018313;
  public static final int fs_yaasirpay_scan_title_get_paid                = 2132018314;
  public static final int fs_yaasirpay_scan_title_receive_money           = 2132018315;
  public static final int fs_yaasirpay_scan_title_send_money              = 2132018316;
  public static final int fs_yaasirpay_scan_unsuccessful_message          = 2132018317;
  /**
   * This prefix, fs_yassirpay_, differs from the fs_yaasirpay_ prefix used above. A text search or
   * tooling filter on one prefix will not find the other, yet this value, 2132018318, still closes
   * the same numeric run.
   */
  public static final int fs_yassirpay_scan_title                         = 2132018318;
  /**
   * No field here holds 2132018319 or 2132018320, so the three general ids start at 2132018321 and
   * end at 2132018323.
   */
  public static final int general_decline                                 = 2132018321;
  public static final int general_done                                    = 2132018322;
  public static final int general_loading                                 = 2132018323;
  /**
   * The home group is sparse. current_balance is 2132018357, qr is 2132018365 and send is
   * 2132018373, steps of 8, after which title, top_up and topup follow at 2132018374, 2132018376
   * and 2132018377.
   */
  public static final int home_current_balance                            = 2132018357;
  public static final int home_qr                                         = 2132018365;
  public static final int home_send                                       = 2132018373;
  public static final int home_title                                      = 2132018374;
  /**
   * home_top_up (2132018376) and home_topup (2132018377) are distinct fields with distinct ids,
   * and their names differ only by an underscore. Swapping one for the other in a caller still
   * compiles but selects the other entry.
   */
  public static final int home_top_up                                     = 2132018376;
  public static final int home_topup                                      = 2132018377;
  public static final int home_transactions_see_all_cta                   = 2132018378;
  public static final int home_transactions_title                         = 2132018379;
  public static final int home_transfer                                   = 2132018380;
  /**
   * intro_welcome stands alone at 2132018413, 33 above home_transfer (2132018380).
   */
  public static final int intro_welcome                                   = 2132018413;
  /**
   * The eight login fields occupy 2132018476 to 2132018483 without a gap. The
   * too_many_failed_attempts id (2132018481) and its _fallback (2132018482) are separate, and
   * which one to use is decided by the caller, not here.
   */
  public static final int login_forgot_pin                                = 2132018476;
  public static final int login_subtitle                                  = 2132018477;
  public static final int login_title                                     = 2132018478;
  public static final int login_wallet_locked_contact_customer_service    = 2132018479;
  public static final int login_wallet_locked_title                       = 2132018480;
  public static final int login_wallet_locked_too_many_failed_attempts    = 2132018481;
  public static final int login_wallet_locked_too_many_failed_attempts_fallback = 2132018482;
  public static final int login_wallet_pin_incorrect                      = 2132018483;
  /**
   * maintenance_break (2132018560 to 2132018562) and mandatory_update (2132018567 to 2132018569)
   * are each three consecutive ids. No field here holds 2132018563 to 2132018566.
   */
  public static final int maintenance_break_description                   = 2132018560;
  public static final int maintenance_break_go_home                       = 2132018561;
  public static final int maintenance_break_title                         = 2132018562;
  public static final int mandatory_update_description                    = 2132018567;
  public static final int mandatory_update_title                          = 2132018568;
  public static final int mandatory_update_update_now                     = 2132018569;
  /**
   * notification_channel_name (2132018819) is 32 below notifications_enable_button (2132018851).
   * The next notifications id is 2132018854, not 2132018852.
   */
  public static final int notification_channel_name                       = 2132018819;
  public static final int notifications_enable_button                     = 2132018851;
  public static final int notifications_screen_description                = 2132018854;
  public static final int notifications_screen_title                      = 2132018855;
  public static final int notifications_skip_button                       = 2132018856;
  /**
   * The 20 fields from onboarding_agent_carousel1_description to
   * onboarding_create_pin_validation_error hold the unbroken run 2132018873 to 2132018892. The
   * four privacy_policy ids then resume at 2132018897.
   */
  public static final int onboarding_agent_carousel1_description          = 2132018873;
  public static final int onboarding_agent_carousel1_title                = 2132018874;
  public static final int onboarding_agent_carousel2_description          = 2132018875;
  public static final int onboarding_agent_carousel2_title                = 2132018876;
  public static final int onboarding_cancel_message                       = 2132018877;
  public static final int onboarding_cancel_negative                      = 2132018878;
  public static final int onboarding_cancel_positive                      = 2132018879;
  public static final int onboarding_change                               = 2132018880;
  public static final int onboarding_confirm_name_content                 = 2132018881;
  public static final int onboarding_confirm_name_title                   = 2132018882;
  public static final int onboarding_confirm_phone_content                = 2132018883;
  public static final int onboarding_confirm_phone_title                  = 2132018884;
  public static final int onboarding_confirm_pin_error                    = 2132018885;
  public static final int onboarding_confirm_pin_hint                     = 2132018886;
  public static final int onboarding_congrats_description                 = 2132018887;
  public static final int onboarding_congrats_open_wallet                 = 2132018888;
  public static final int onboarding_congrats_title                       = 2132018889;
  public static final int onboarding_create_pin_content                   = 2132018890;
  public static final int onboarding_create_pin_title                     = 2132018891;
  public static final int onboarding_create_pin_validation_error          = 2132018892;
  public static final int onboarding_privacy_policy_button_text           = 2132018897;
  public static final int onboarding_privacy_policy_consent               = 2132018898;
  public static final int onboarding_privacy_policy_setup                 = 2132018899;
  public static final int onboarding_privacy_policy_title                 = 2132018900;
  /**
   * The user carousel has three numbered pairs, 2132018905 to 2132018910, while the agent carousel
   * above has two. The digits in the names are part of the identifiers, so code that steps through
   * carousel pages must list each field, not build a name at run time. Within a pair the
   * description id is one below the title id, for example 2132018905 and 2132018906.
   */
  public static final int onboarding_user_carousel1_description           = 2132018905;
  public static final int onboarding_user_carousel1_title                 = 2132018906;
  public static final int onboarding_user_carousel2_description           = 2132018907;
  public static final int onboarding_user_carousel2_title                 = 2132018908;
  public static final int onboarding_user_carousel3_description           = 2132018909;
  public static final int onboarding_user_carousel3_title                 = 2132018910;
  /**
   * The otp values run 2132018989 to 2132018994, and otp_wrong_code then skips to 2132018996.
   */
  public static final int otp_limit_reached                               = 2132018989;
  public static final int otp_paste_code                                  = 2132018990;
  public static final int otp_send_again                                  = 2132018991;
  /**
   * otp_send_again (2132018991) and otp_send_again_underline (2132018992) are two separate ids.
   * Picking the underlined variant means reading this field, not altering the other.
   */
  public static final int otp_send_again_underline                        = 2132018992;
  public static final int otp_subtitle                                    = 2132018993;
  public static final int otp_title                                       = 2132018994;
  public static final int otp_wrong_code                                  = 2132018996;
  /**
   * The 38 p2p fields from p2p_contact_list_empty to p2p_transfer_hint_fee hold 2132019002 to
   * 2132019039, in declaration order.
   */
  public static final int p2p_contact_list_empty                          = 2132019002;
  public static final int p2p_contact_list_permission_denied_enable_action = 2132019003;
  public static final int p2p_contact_list_permission_denied_subtitle     = 2132019004;
  public static final int p2p_contact_list_permission_denied_title        = 2132019005;
  public static final int p2p_contact_list_search_placeholder             = 2132019006;
  public static final int p2p_contact_list_send_to_new_number             = 2132019007;
  public static final int p2p_contact_list_title                          = 2132019008;
  public static final int p2p_failure_contact_has_no_wallet               = 2132019009;
  public static final int p2p_failure_international_transactions_not_supported = 2132019010;
  public static final int p2p_failure_number_associated_to_agent          = 2132019011;
  public static final int p2p_invitation_message                          = 2132019012;
  public static final int p2p_invitation_title                            = 2132019013;
  public static final int p2p_new_contact_content                         = 2132019014;
  public static final int p2p_new_contact_hint                            = 2132019015;
  public static final int p2p_new_contact_invalid_number                  = 2132019016;
  public static final int p2p_new_contact_not_melrivo_user                 = 2132019017;
  public static final int p2p_new_contact_send_invitation                 = 2132019018;
  public static final int p2p_new_contact_title                           = 2132019019;
  public static final int p2p_no_money_intro_backdrop_cta_button_title    = 2132019020;
  public static final int p2p_no_money_intro_backdrop_description         = 2132019021;
  public static final int p2p_no_money_intro_backdrop_secondary_button_title = 2132019022;
  public static final int p2p_no_money_intro_backdrop_title               = 2132019023;
  public static final int p2p_no_money_intro_cta_button_title             = 2132019024;
  public static final int p2p_no_money_intro_description                  = 2132019025;
  public static final int p2p_no_money_intro_secondary_button_title       = 2132019026;
  public static final int p2p_no_money_intro_title                        = 2132019027;
  public static final int p2p_pin_content                                 = 2132019028;
  public static final int p2p_pin_title                                   = 2132019029;
  public static final int p2p_status_success_footer                       = 2132019030;
  public static final int p2p_status_success_go_home                      = 2132019031;
  public static final int p2p_status_success_title                        = 2132019032;
  public static final int p2p_status_success_transaction_details          = 2132019033;
  public static final int p2p_transfer_add_personal_note                  = 2132019034;
  public static final int p2p_transfer_cannot_send_money_to_agent         = 2132019035;
  public static final int p2p_transfer_cannot_send_money_to_yourself      = 2132019036;
  public static final int p2p_transfer_funds_error                        = 2132019037;
  public static final int p2p_transfer_funds_error_top_up                 = 2132019038;
  public static final int p2p_transfer_hint_fee                           = 2132019039;
  /**
   * This value, 2132019001, is lower than the 2132019002 of p2p_contact_list_empty even though it
   * is declared later, so declaration order is not numeric order here. A range check over the p2p
   * ids from 2132019002 to 2132019042 would miss this field.
   */
  public static final int p2p_transfer_hint_no_fee                        = 2132019001;
  public static final int p2p_transfer_not_wallet_user                    = 2132019040;
  public static final int p2p_transfer_send_invitation                    = 2132019041;
  public static final int p2p_transfer_send_to_another                    = 2132019042;
  /**
   * The permission ids run 2132019079 to 2132019083, and
   * permission_request_permission_button_title then skips to 2132019085. go_to_settings
   * (2132019082) and open_settings (2132019083) are two distinct ids.
   */
  public static final int permission_camera_grant_to_scan_qr              = 2132019079;
  public static final int permission_camera_permission_denied             = 2132019080;
  public static final int permission_camera_permission_not_granted        = 2132019081;
  public static final int permission_go_to_settings_button_title          = 2132019082;
  public static final int permission_open_settings_button_title           = 2132019083;
  public static final int permission_request_permission_button_title      = 2132019085;
  public static final int qr_personal_description                         = 2132019205;
  /**
   * The 17 report_issue fields fill 2132019297 to 2132019313 without a gap. Description and email
   * each have three ids (the bare field, _hint and _placeholder), and callers pick each one
   * separately.
   */
  public static final int report_issue_confirmation_description           = 2132019297;
  public static final int report_issue_confirmation_title                 = 2132019298;
  public static final int report_issue_description                        = 2132019299;
  public static final int report_issue_description_hint                   = 2132019300;
  public static final int report_issue_description_placeholder            = 2132019301;
  public static final int report_issue_email                              = 2132019302;
  public static final int report_issue_email_hint                         = 2132019303;
  public static final int report_issue_email_placeholder                  = 2132019304;
  public static final int report_issue_screen_title                       = 2132019305;
  public static final int report_issue_submit_button_title                = 2132019306;
  public static final int report_issue_transaction_amount                 = 2132019307;
  public static final int report_issue_transaction_date                   = 2132019308;
  public static final int report_issue_transaction_id                     = 2132019309;
  public static final int report_issue_transaction_recipient              = 2132019310;
  public static final int report_issue_transaction_sender                 = 2132019311;
  public static final int report_issue_transaction_status                 = 2132019312;
  public static final int report_issue_transaction_type                   = 2132019313;
  /**
   * The ten settings fields take 2132019462 to 2132019471. The logout confirmation alert's
   * confirm, decline and title ids are 2132019465, 2132019466 and 2132019467, numbered in name
   * order.
   */
  public static final int settings_blur_balance_description               = 2132019462;
  public static final int settings_blur_balance_title                     = 2132019463;
  public static final int settings_logout                                 = 2132019464;
  public static final int settings_logout_confirmation_alert_confirm_title = 2132019465;
  public static final int settings_logout_confirmation_alert_decline_title = 2132019466;
  public static final int settings_logout_confirmation_alert_title        = 2132019467;
  public static final int settings_security                               = 2132019468;
  public static final int settings_security_change_pin                    = 2132019469;
  public static final int settings_security_change_pin_desc               = 2132019470;
  public static final int settings_terms_and_conditions                   = 2132019471;
  /**
   * The system_version_too_low ids jump to 2132020031 from the 2132019471 of
   * settings_terms_and_conditions, a gap of 560.
   */
  public static final int system_version_too_low_description              = 2132020031;
  public static final int system_version_too_low_title                    = 2132020032;
  /**
   * The 34 top_up fields from top_up_agent_desc to top_up_title_next fill 2132020098 to 2132020131
   * with no gap.
   */
  public static final int top_up_agent_desc                               = 2132020098;
  public static final int top_up_agent_qr_cancel                          = 2132020099;
  public static final int top_up_agent_qr_content                         = 2132020100;
  public static final int top_up_agent_qr_exipration_in_minutes           = 2132020101;
  /**
   * top_up_agent_qr_exipration_in_minutes (2132020101) and top_up_agent_qr_expire_in (2132020102)
   * are separate ids, and each name is used exactly as declared.
   */
  public static final int top_up_agent_qr_expire_in                       = 2132020102;
  public static final int top_up_agent_qr_expired                         = 2132020103;
  public static final int top_up_agent_qr_fee                             = 2132020104;
  public static final int top_up_agent_qr_generate_new                    = 2132020105;
  public static final int top_up_agent_qr_title                           = 2132020106;
  public static final int top_up_agent_title                              = 2132020107;
  public static final int top_up_cancellation_dialog_destructive_action   = 2132020108;
  public static final int top_up_cancellation_dialog_dismiss_action       = 2132020109;
  public static final int top_up_cancellation_dialog_title                = 2132020110;
  public static final int top_up_content                                  = 2132020111;
  public static final int top_up_current_balance                          = 2132020112;
  public static final int top_up_e_payment_desc                           = 2132020113;
  public static final int top_up_e_payment_title                          = 2132020114;
  public static final int top_up_generate_qr                              = 2132020115;
  public static final int top_up_hint_fee                                 = 2132020116;
  public static final int top_up_payment_method_not_specified_des         = 2132020117;
  public static final int top_up_payment_method_not_specified_title       = 2132020118;
  /**
   * The top_up_status ids cover three outcomes on consecutive values. cancelled is 2132020119,
   * failed has four ids (2132020120 to 2132020123) and success has six (2132020124 to 2132020129).
   */
  public static final int top_up_status_cancelled_title                   = 2132020119;
  public static final int top_up_status_failed_action_button_title        = 2132020120;
  public static final int top_up_status_failed_report_issue               = 2132020121;
  public static final int top_up_status_failed_subtitle                   = 2132020122;
  public static final int top_up_status_failed_title                      = 2132020123;
  public static final int top_up_status_success_footer                    = 2132020124;
  public static final int top_up_status_success_go_back_to_transfer       = 2132020125;
  public static final int top_up_status_success_go_home                   = 2132020126;
  public static final int top_up_status_success_subtitle                  = 2132020127;
  public static final int top_up_status_success_title                     = 2132020128;
  public static final int top_up_status_success_transaction_details       = 2132020129;
  public static final int top_up_title                                    = 2132020130;
  public static final int top_up_title_next                               = 2132020131;
  /**
   * The final 36 fields, from transaction_details_date to transactions_screen_title, hold
   * 2132020203 to 2132020238 without a gap.
   */
  public static final int transaction_details_date                        = 2132020203;
  public static final int transaction_details_note                        = 2132020204;
  public static final int transaction_details_report_issue                = 2132020205;
  public static final int transaction_details_status                      = 2132020206;
  public static final int transaction_item_click_label                    = 2132020207;
  public static final int transaction_payment_title                       = 2132020208;
  public static final int transaction_refund_title                        = 2132020209;
  public static final int transaction_status                              = 2132020210;
  public static final int transaction_status_cancelled                    = 2132020211;
  public static final int transaction_status_confirmed                    = 2132020212;
  public static final int transaction_status_failed                       = 2132020213;
  public static final int transaction_status_pending                      = 2132020214;
  public static final int transaction_status_refunded                     = 2132020215;
  /**
   * The transaction_type fields give one id per type name, 2132020216 to 2132020232. Mapping a
   * transaction to one of them happens outside this class, and transaction_type_unknown
   * (2132020229) is the only field here named for a type that matches none of the others.
   */
  public static final int transaction_type_agent_top_up                   = 2132020216;
  public static final int transaction_type_american_express               = 2132020217;
  public static final int transaction_type_card_top_up                    = 2132020218;
  public static final int transaction_type_cib                            = 2132020219;
  public static final int transaction_type_credit_card                    = 2132020220;
  public static final int transaction_type_customer_top_up                = 2132020221;
  public static final int transaction_type_mastercard                     = 2132020222;
  public static final int transaction_type_p2p                            = 2132020223;
  /**
   * transaction_type_payment (2132020224) is distinct from transaction_payment_title (2132020208),
   * and transaction_type_refund (2132020227) is distinct from transaction_refund_title
   * (2132020209). A caller must choose between the type label and the title.
   */
  public static final int transaction_type_payment                        = 2132020224;
  public static final int transaction_type_paypal                         = 2132020225;
  public static final int transaction_type_personal                       = 2132020226;
  public static final int transaction_type_refund                         = 2132020227;
  public static final int transaction_type_top_up                         = 2132020228;
  public static final int transaction_type_unknown                        = 2132020229;
  public static final int transaction_type_visa                           = 2132020230;
  public static final int transaction_type_melrivo_express                 = 2132020231;
  public static final int transaction_type_melrivo_go                      = 2132020232;
  public static final int transactions_agent_top_up_title                 = 2132020233;
  public static final int transactions_customer_top_up_title              = 2132020234;
  public static final int transactions_latest_transactions_title          = 2132020235;
  public static final int transactions_no_transactions_description        = 2132020236;
  public static final int transactions_pending_transactions_title         = 2132020237;
  /**
   * At 2132020238, this is the largest value in the class, and any new id added to this group
   * would sit above it.
   */
  public static final int transactions_screen_title                       = 2132020238;
}
