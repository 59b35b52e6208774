/*
 * Holds the tipping module's text int constants by name, covering cancel popups, tip confirmation,
 * help, the tip banner and custom-tip entry. Each is a public static final literal, so the
 * compiler copies the value into every caller, and a changed number reaches callers only after
 * they are recompiled. Declaration order does not follow value order, so position in the file says
 * nothing about a value.
 */
package com.melrivo.express_tipping;

public final class TippingTextResources {
  public static final int order_tip_cancelFailedPopup_body = 2132018960;

  public static final int order_tip_cancelFailedPopup_title = 2132018961;

  public static final int order_tip_cancelPopup_confirm_button = 2132018962;

  public static final int order_tip_cancelPopup_title = 2132018963;

  public static final int order_tip_cancelSuccessPopup_body = 2132018964;

  public static final int order_tip_cancelSuccessPopup_title = 2132018965;

  public static final int order_tip_cancelTip_okay = 2132018966;

  public static final int order_tip_confirmTip_button = 2132018967;

  public static final int order_tip_confirmTip_error_body = 2132018968;

  public static final int order_tip_confirmTip_error_dismiss_button = 2132018969;

  public static final int order_tip_confirmTip_error_repeat_button = 2132018970;

  public static final int order_tip_confirmTip_error_title = 2132018971;

  public static final int order_tip_confirmTip_success_title = 2132018972;

  public static final int order_tip_help_body = 2132018973;

  public static final int order_tip_help_title = 2132018974;

  /**
   * This banner group holds lower values, 2132018918 to 2132018931, than the order_tip group
   * declared above it, which starts at 2132018960.
   */
  public static final int orderDetail_tipBanner_body_progress = 2132018918;

  public static final int orderDetail_tipBanner_cancel_button = 2132018919;

  public static final int orderDetails_tipBanner_body_submitted = 2132018931;

  public static final int tip_cancelPopup_body = 2132020060;

  public static final int tip_cancelSuccessPopup_body = 2132020061;

  /**
   * tipBanner_title holds 2132020059, one below tip_cancelPopup_body declared before it, so
   * sorting by value would move it to the front of this group.
   */
  public static final int tipBanner_title = 2132020059;

  public static final int tipping_cancelTip_noOption = 2132020065;

  public static final int tipping_confirmTipAddPaymentMethod = 2132020066;

  public static final int tipping_confirmTipAmount = 2132020067;

  public static final int tipping_confirmTipPaymentMethod = 2132020068;

  public static final int tipping_confirmTipTitle = 2132020069;

  public static final int tipping_customTipAmount = 2132020070;

  public static final int tipping_customTipAmountExceedsCaption = 2132020071;

  public static final int tipping_customTipConfirm = 2132020072;

  public static final int tipping_customTipMinAmountCaption = 2132020073;

  public static final int tipping_customTipTitle = 2132020074;

  public static final int tipping_customTipUpdate = 2132020075;

  public static final int tipping_selectCustomTip = 2132020076;

  public static final int tipping_selectCustomTipEdit = 2132020077;

  /**
   * selectTip_message and selectTip_title, 2132020081 and 2132020082, sit above the three
   * selectTipButton and Caption entries below, which run from 2132020078 to 2132020080.
   */
  public static final int tipping_selectTip_message = 2132020081;

  public static final int tipping_selectTip_title = 2132020082;

  public static final int tipping_selectTipButtonFinish = 2132020078;

  public static final int tipping_selectTipButtonPay = 2132020079;

  public static final int tipping_selectTipCaption = 2132020080;

  public static final int tipping_tipPaymentSuccess_body = 2132020083;
}
