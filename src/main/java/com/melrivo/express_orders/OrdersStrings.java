/*
 * Compile-time int ID constants, with no methods or state. Callers get the values inlined, so
 * changing one means recompiling every user. Values ascend with the case-sensitive sorted order of
 * the names, e.g. orderDetails_rating_title 2132018930 comes before
 * order_canceled_see_orderDetails 2132018939 because 'D' sorts before '_'. The sequence has gaps,
 * so code must refer to names and never compute an ID from a neighbour.
 */
package com.melrivo.express_orders;

public final class OrdersStrings {
  public static final int arrived_at_your_location = 2132017378;

  /**
   * arrived_at_your_location is 2132017378 and this constant is 2132017393, a gap of 15 with no
   * constant between them in this class.
   */
  public static final int automaticCloseChatMessage = 2132017393;

  public static final int button_action_rate_order = 2132017456;

  public static final int button_action_reorder = 2132017457;

  public static final int cart_note = 2132017556;

  public static final int cart_receipt = 2132017566;

  public static final int cart_subTotalConverted = 2132017574;

  public static final int copy = 2132017817;

  public static final int delivery_location = 2132018007;

  public static final int empty_orders_message = 2132018086;

  /**
   * empty_orders_message_android is its own ID, 2132018087, one above empty_orders_message at
   * 2132018086; using one in place of the other selects a different entry.
   */
  public static final int empty_orders_message_android = 2132018087;

  public static final int empty_orders_title = 2132018088;

  public static final int enjoy_finish_button = 2132018110;

  public static final int enjoy_message = 2132018111;

  public static final int enjoy_receipt_button = 2132018112;

  public static final int enjoy_title = 2132018113;

  public static final int estimated_arrival = 2132018154;

  public static final int header_support = 2132018343;

  public static final int id_copied_to_clipboard = 2132018393;

  public static final int items = 2132018427;

  public static final int orderDetails_delivery_driver = 2132018920;

  public static final int orderDetails_delivery_title = 2132018921;

  public static final int orderDetails_invoice_button = 2132018922;

  public static final int orderDetails_options_helpPhone = 2132018923;

  public static final int orderDetails_options_order = 2132018924;

  public static final int orderDetails_options_seeMenu = 2132018925;

  public static final int orderDetails_paymentMethod = 2132018926;

  public static final int orderDetails_payment_button = 2132018927;

  public static final int orderDetails_rate_message = 2132018928;

  public static final int orderDetails_rate_title = 2132018929;

  public static final int orderDetails_rating_title = 2132018930;

  public static final int order_canceled_see_orderDetails = 2132018939;

  /**
   * The order_state block runs contiguously from 2132018943 to 2132018959. Each state has a
   * message and then a title one higher, e.g. order_stateArrived at 2132018943/2132018944, and
   * order_state_canceled at 2132018959 closes the block with no message partner. Code mapping a
   * state to its pair should name both constants, because the plus-one link holds only inside this
   * block.
   */
  public static final int order_stateArrived_message = 2132018943;

  public static final int order_stateArrived_title = 2132018944;

  public static final int order_stateDelivered_message = 2132018945;

  public static final int order_stateDelivered_title = 2132018946;

  public static final int order_stateDelivery_message = 2132018947;

  public static final int order_stateDelivery_title = 2132018948;

  public static final int order_stateEpayPending_message = 2132018949;

  public static final int order_stateEpayPending_title = 2132018950;

  public static final int order_statePreparation_message = 2132018951;

  public static final int order_statePreparation_title = 2132018952;

  public static final int order_stateProcessing_message = 2132018953;

  public static final int order_stateProcessing_title = 2132018954;

  public static final int order_stateShopCanceled_message = 2132018955;

  public static final int order_stateShopCanceled_title = 2132018956;

  public static final int order_stateUserCanceled_message = 2132018957;

  public static final int order_stateUserCanceled_title = 2132018958;

  public static final int order_state_canceled = 2132018959;

  public static final int order_tracking_delivery_on_the_way_description = 2132018975;

  public static final int order_tracking_order_arrived_description = 2132018976;

  public static final int order_tracking_order_placed_description = 2132018977;

  public static final int order_tracking_preparing_order_description = 2132018978;

  /**
   * The seven orders_history entries run contiguously from 2132018979 to 2132018985.
   */
  public static final int orders_history_cancelled = 2132018979;

  public static final int orders_history_cancelledOrder = 2132018980;

  public static final int orders_history_delivered = 2132018981;

  public static final int orders_history_inProgress = 2132018982;

  public static final int orders_history_old = 2132018983;

  public static final int orders_history_rate = 2132018984;

  public static final int orders_history_title = 2132018985;

  /**
   * payment_error_message, payment_error_title and payment_failed take 2132019062 to 2132019064;
   * the next constant, swipe_up_to_see_more_details, jumps to 2132020029.
   */
  public static final int payment_error_message = 2132019062;

  public static final int payment_error_title = 2132019063;

  public static final int payment_failed = 2132019064;

  public static final int swipe_up_to_see_more_details = 2132020029;

  public static final int timeHeader_lastWeek = 2132020053;

  public static final int timeHeader_thisMonth = 2132020054;

  /**
   * title_order_id is 2132020084 and title_payment_details is 2132020085, then
   * title_section_your_order skips two values to 2132020088.
   */
  public static final int title_order_id = 2132020084;

  public static final int title_payment_details = 2132020085;

  public static final int title_section_your_order = 2132020088;

  public static final int total = 2132020139;

  /**
   * From tracking_cancelOrder at 2132020142 through tracking_support at 2132020202, the values are
   * contiguous: 61 IDs with no gaps, in sorted-name order.
   */
  public static final int tracking_cancelOrder = 2132020142;

  /**
   * The three tracking_cancel_confirm entries (message, neg_button, pos_button) sit at 2132020143
   * to 2132020145.
   */
  public static final int tracking_cancel_confirm_message = 2132020143;

  public static final int tracking_cancel_confirm_neg_button = 2132020144;

  public static final int tracking_cancel_confirm_pos_button = 2132020145;

  /**
   * Six tracking_cancel_reasons entries follow at 2132020146 to 2132020151, sorted so button comes
   * before customComment and success_message before success_title.
   */
  public static final int tracking_cancel_reasons_button = 2132020146;

  public static final int tracking_cancel_reasons_customComment = 2132020147;

  public static final int tracking_cancel_reasons_message = 2132020148;

  public static final int tracking_cancel_reasons_success_message = 2132020149;

  public static final int tracking_cancel_reasons_success_title = 2132020150;

  public static final int tracking_cancel_reasons_title = 2132020151;

  public static final int tracking_contactUs = 2132020152;

  public static final int tracking_deliveryMan = 2132020153;

  public static final int tracking_estimatedTime = 2132020154;

  public static final int tracking_latestArrival = 2132020155;

  public static final int tracking_makePayment = 2132020156;

  public static final int tracking_options = 2132020157;

  public static final int tracking_orderDetails = 2132020158;

  public static final int tracking_orderPrice = 2132020159;

  public static final int tracking_order_add_comment = 2132020160;

  public static final int tracking_order_all = 2132020161;

  public static final int tracking_order_billing = 2132020162;

  public static final int tracking_order_canceled = 2132020163;

  /**
   * tracking_order_canceled_byUser (2132020164) sorts before tracking_order_canceled_by_store
   * (2132020165) because 'U' precedes '_'.
   */
  public static final int tracking_order_canceled_byUser = 2132020164;

  public static final int tracking_order_canceled_by_store = 2132020165;

  public static final int tracking_order_cancellation = 2132020166;

  public static final int tracking_order_cancelled_order = 2132020167;

  public static final int tracking_order_cash = 2132020168;

  /**
   * tracking_order_cash_1 is its own ID, 2132020169, one above tracking_order_cash; the _1 suffix
   * doesn't make it an alias.
   */
  public static final int tracking_order_cash_1 = 2132020169;

  public static final int tracking_order_change_payment_method = 2132020170;

  public static final int tracking_order_changing_payment_title = 2132020171;

  public static final int tracking_order_delivered = 2132020172;

  public static final int tracking_order_delivery = 2132020173;

  public static final int tracking_order_delivery_man_1 = 2132020174;

  public static final int tracking_order_delivery_option = 2132020175;

  public static final int tracking_order_details = 2132020176;

  public static final int tracking_order_discount = 2132020177;

  public static final int tracking_order_eta_postfix = 2132020178;

  public static final int tracking_order_free_delivery = 2132020179;

  /**
   * The today and yesterday subtitles are consecutive, at 2132020180 and 2132020181.
   */
  public static final int tracking_order_header_subtitle_today = 2132020180;

  public static final int tracking_order_header_subtitle_yesterday = 2132020181;

  public static final int tracking_order_invoiceDetails = 2132020182;

  /**
   * The coupon series is numbered _2 to _5 at 2132020183 to 2132020186, with no _1 entry here, so
   * index 0 of a list built from them maps to _2.
   */
  public static final int tracking_order_make_your_first_purchase_with_coupon_2 = 2132020183;

  public static final int tracking_order_make_your_first_purchase_with_coupon_3 = 2132020184;

  public static final int tracking_order_make_your_first_purchase_with_coupon_4 = 2132020185;

  public static final int tracking_order_make_your_first_purchase_with_coupon_5 = 2132020186;

  public static final int tracking_order_payment_done_title = 2132020187;

  public static final int tracking_order_payment_method_bankCard = 2132020188;

  public static final int tracking_order_payment_pending_title = 2132020189;

  public static final int tracking_order_payment_validation_desc = 2132020190;

  public static final int tracking_order_payment_validation_title = 2132020191;

  public static final int tracking_order_restaurant = 2132020192;

  public static final int tracking_order_service_fee = 2132020193;

  public static final int tracking_order_subtitle = 2132020194;

  public static final int tracking_order_tax = 2132020195;

  public static final int tracking_order_tip = 2132020196;

  /**
   * tracking_order_total (2132020197) and tracking_order_total_1 (2132020198) are distinct IDs,
   * like the cash pair above.
   */
  public static final int tracking_order_total = 2132020197;

  public static final int tracking_order_total_1 = 2132020198;

  public static final int tracking_order_you_can_contact_end = 2132020199;

  /**
   * tracking_paymentType_cash (2132020200) is distinct from tracking_order_cash (2132020168); each
   * constant selects its own entry.
   */
  public static final int tracking_paymentType_cash = 2132020200;

  public static final int tracking_paymentType_epayment = 2132020201;

  public static final int tracking_support = 2132020202;
}
