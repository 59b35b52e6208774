/*
 * Declares 144 compile-time int constants grouped by name prefix: 74 cart_, 66 checkout_, then two
 * payment_ and two product_ entries. Values rise strictly in declaration order, so none repeats,
 * and none equals a value in ExpressAddressStrings. As static final ints they are inlined by javac
 * into referencing code and can serve as switch case labels, so a changed value reaches callers
 * only once they are recompiled, and two equal values would make such a switch fail to compile.
 */
package com.melrivo.express_cart;

public final class ExpressCartStrings {
  /**
   * The cart_ block runs from 2132017506 to 2132017584; its first 43 entries, through
   * cart_empty_title at 2132017548, are consecutive.
   */
  public static final int cart_add_button = 2132017506;

  public static final int cart_articles = 2132017507;

  public static final int cart_changeAddress_button = 2132017508;

  public static final int cart_changeAddress_confirmation_body = 2132017509;

  public static final int cart_changeAddress_confirmation_cancel = 2132017510;

  public static final int cart_changeAddress_confirmation_confirm = 2132017511;

  public static final int cart_changeAddress_confirmation_title = 2132017512;

  public static final int cart_changeAddress_info = 2132017513;

  public static final int cart_checkout_delivery_details_options = 2132017514;

  public static final int cart_checkout_dropOff_note_done = 2132017515;

  public static final int cart_checkout_drop_off_options_title = 2132017516;

  public static final int cart_checkout_order_result_fail_title = 2132017517;

  public static final int cart_checkout_recipient_info_dialog_confirm = 2132017518;

  public static final int cart_clear_cart_notice_body = 2132017519;

  public static final int cart_clear_cart_notice_confirm = 2132017520;

  public static final int cart_clear_notice_cancel = 2132017521;

  public static final int cart_coBrand_title = 2132017522;

  public static final int cart_configDialog_different_button = 2132017523;

  public static final int cart_configDialog_message = 2132017524;

  public static final int cart_configDialog_repeat_button = 2132017525;

  public static final int cart_continue = 2132017526;

  public static final int cart_converted_hint = 2132017527;

  /**
   * Seven cart_coupon_body constants sit together here, 2132017528 to 2132017534, distinguished
   * only by the suffix after body.
   */
  public static final int cart_coupon_bodyFlat = 2132017528;

  public static final int cart_coupon_bodyFlatWithTarget = 2132017529;

  public static final int cart_coupon_bodyPercentage = 2132017530;

  public static final int cart_coupon_bodyPercentageWithTarget = 2132017531;

  public static final int cart_coupon_bodyPercentageWithTargetMaxOff = 2132017532;

  public static final int cart_coupon_bodyUnknown = 2132017533;

  public static final int cart_coupon_bodyWithMaxOff = 2132017534;

  public static final int cart_coupon_button = 2132017535;

  public static final int cart_coupon_error = 2132017536;

  public static final int cart_coupon_placeholder = 2132017537;

  public static final int cart_coupon_unknownValid_title = 2132017538;

  public static final int cart_coupon_validTitle = 2132017539;

  public static final int cart_delete_last_body = 2132017540;

  public static final int cart_deliveryHint = 2132017541;

  public static final int cart_deliveryHintAdd = 2132017542;

  public static final int cart_deliveryNotePlaceholder = 2132017543;

  public static final int cart_discount = 2132017544;

  public static final int cart_emptyWarn_cancel_button = 2132017545;

  public static final int cart_emptyWarn_positive_button = 2132017546;

  public static final int cart_empty_message = 2132017547;

  public static final int cart_empty_title = 2132017548;

  /**
   * Numbering skips here: cart_empty_title is 2132017548 and cart_free is 2132017550, so no
   * constant in this class holds 2132017549; later skips in this block fall at 2132017553,
   * 2132017556, 2132017566 and 2132017574.
   */
  public static final int cart_free = 2132017550;

  public static final int cart_freeDelivery_rule = 2132017551;

  public static final int cart_freeDelivery_rule_relized = 2132017552;

  public static final int cart_needOther = 2132017554;

  public static final int cart_next_day_delivery_notice = 2132017555;

  public static final int cart_note_title = 2132017557;

  public static final int cart_order_confirmation_address = 2132017558;

  public static final int cart_order_confirmation_change_info = 2132017559;

  public static final int cart_order_confirmation_description = 2132017560;

  public static final int cart_order_confirmation_proceed = 2132017561;

  public static final int cart_order_confirmation_subtitle = 2132017562;

  public static final int cart_order_confirmation_title = 2132017563;

  public static final int cart_product_maxQuantityReached = 2132017564;

  public static final int cart_promoCode = 2132017565;

  public static final int cart_receipt_exchange = 2132017567;

  public static final int cart_receipt_free_delivery = 2132017568;

  public static final int cart_receipt_loyalty = 2132017569;

  public static final int cart_receipt_tip = 2132017570;

  public static final int cart_receipt_total_pay = 2132017571;

  public static final int cart_serviceFee = 2132017572;

  public static final int cart_subTotal = 2132017573;

  public static final int cart_subTotal_hint = 2132017575;

  public static final int cart_suggested_title = 2132017576;

  public static final int cart_tax = 2132017577;

  public static final int cart_title = 2132017578;

  public static final int cart_title_coupon = 2132017579;

  public static final int cart_title_empty = 2132017580;

  public static final int cart_title_is_empty = 2132017581;

  public static final int cart_total = 2132017582;

  public static final int cart_tracking_order_payment_done_title = 2132017583;

  public static final int cart_view = 2132017584;

  /**
   * The checkout_ block starts at 2132017621, after a jump from cart_view at 2132017584, and mixes
   * name styles such as checkout_Compare_GPS_Message and checkout_addressDetails_title, so
   * references must match each spelling exactly.
   */
  public static final int checkout_Compare_GPS_Message = 2132017621;

  public static final int checkout_address = 2132017622;

  public static final int checkout_addressDetails_confirm_button = 2132017623;

  public static final int checkout_addressDetails_message = 2132017624;

  public static final int checkout_addressDetails_title = 2132017625;

  /**
   * From checkout_addressDetails_title at 2132017625 the value jumps to 2132017634; the values
   * 2132017626 to 2132017632 belong to the checkout_address constants in ExpressAddressStrings,
   * and 2132017633 appears in neither class.
   */
  public static final int checkout_confirm_cancel_button = 2132017634;

  public static final int checkout_confirm_darkStore_message = 2132017635;

  public static final int checkout_confirm_message = 2132017636;

  public static final int checkout_confirm_positive_button = 2132017637;

  public static final int checkout_confirm_store_message = 2132017638;

  public static final int checkout_confirm_title = 2132017639;

  public static final int checkout_continue = 2132017640;

  public static final int checkout_couponActive = 2132017641;

  public static final int checkout_delivery = 2132017642;

  public static final int checkout_deliveryDetail = 2132017643;

  public static final int checkout_deliveryDetails = 2132017644;

  /**
   * Ten checkout_deliveryDetails_ constants follow with consecutive values 2132017645 to
   * 2132017654, nine of them starting with checkout_deliveryDetails_recipientInfo.
   */
  public static final int checkout_deliveryDetails_empty_recipientInfo = 2132017645;

  public static final int checkout_deliveryDetails_recipientInfo = 2132017646;

  public static final int checkout_deliveryDetails_recipientInfo_empty_recipientName = 2132017647;

  public static final int checkout_deliveryDetails_recipientInfo_empty_recipientPhoneNumber = 2132017648;

  public static final int checkout_deliveryDetails_recipientInfo_hint = 2132017649;

  public static final int checkout_deliveryDetails_recipientInfo_phone_hint = 2132017650;

  public static final int checkout_deliveryDetails_recipientInfo_recentPhones = 2132017651;

  public static final int checkout_deliveryDetails_recipientInfo_recentPhones_clear = 2132017652;

  public static final int checkout_deliveryDetails_recipientInfo_recipientName = 2132017653;

  public static final int checkout_deliveryDetails_recipientInfo_recipientPhoneNumber = 2132017654;

  /**
   * Eight checkout_dropOffOptions constants, 2132017655 to 2132017662, are consecutive.
   */
  public static final int checkout_dropOffOptions = 2132017655;

  public static final int checkout_dropOffOptions_additionalInformation = 2132017656;

  public static final int checkout_dropOffOptions_building = 2132017657;

  public static final int checkout_dropOffOptions_door = 2132017658;

  public static final int checkout_dropOffOptions_floor = 2132017659;

  public static final int checkout_dropOffOptions_instructions = 2132017660;

  public static final int checkout_dropOffOptions_noExtraFee = 2132017661;

  public static final int checkout_dropOffOptions_saveContinue = 2132017662;

  public static final int checkout_loading_attempt_message = 2132017663;

  public static final int checkout_loading_attempt_title = 2132017664;

  public static final int checkout_loading_title = 2132017665;

  public static final int checkout_noPhone_hint = 2132017666;

  public static final int checkout_orderFailed_cancel_button = 2132017667;

  public static final int checkout_orderFailed_message = 2132017668;

  public static final int checkout_orderFailed_positive_button = 2132017669;

  /**
   * This value is 2132017671, one past a skipped 2132017670 after
   * checkout_orderFailed_positive_button; from here the block runs consecutively to checkout_title
   * at 2132017695.
   */
  public static final int checkout_orderProgress_changingPayment_title = 2132017671;

  public static final int checkout_orderScheduled_cancel_button = 2132017672;

  public static final int checkout_orderScheduled_message = 2132017673;

  public static final int checkout_orderScheduled_positive_button = 2132017674;

  public static final int checkout_orderScheduled_title = 2132017675;

  public static final int checkout_orderSent_cancel_button = 2132017676;

  public static final int checkout_orderSent_message = 2132017677;

  public static final int checkout_orderSent_ofse_message = 2132017678;

  public static final int checkout_orderSent_ofse_title = 2132017679;

  public static final int checkout_orderSent_positive_button = 2132017680;

  public static final int checkout_orderSent_title = 2132017681;

  public static final int checkout_orderSummary = 2132017682;

  public static final int checkout_outOfRangeError_message = 2132017683;

  public static final int checkout_outOfRangeError_returnToCheckout_button = 2132017684;

  public static final int checkout_outOfRangeError_selectAnotherStore_button = 2132017685;

  public static final int checkout_outOfRangeError_title = 2132017686;

  public static final int checkout_payment = 2132017687;

  public static final int checkout_paymentCancelled_message = 2132017688;

  public static final int checkout_paymentCancelled_title = 2132017689;

  public static final int checkout_paymentMethod = 2132017690;

  public static final int checkout_paymentMethod_cash = 2132017691;

  public static final int checkout_paymentMethod_hint = 2132017692;

  public static final int checkout_phone = 2132017693;

  public static final int checkout_promoCode_inactive = 2132017694;

  public static final int checkout_title = 2132017695;

  /**
   * The payment_error constants jump to 2132019060 and 2132019061, far past checkout_title, and
   * are consecutive with each other.
   */
  public static final int payment_error_cancelOrder_button = 2132019060;

  public static final int payment_error_changeMethod_button = 2132019061;

  /**
   * The two product_ constants, 2132019159 and 2132019176, are not adjacent, so stepping by one
   * from a value here does not reach the next constant.
   */
  public static final int product_details_cart_clear_notice_title = 2132019159;

  public static final int product_offers_title = 2132019176;
}
