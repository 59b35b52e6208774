/*
 * Compile-time int ID constants, inlined into callers. Their values ascend with the case-sensitive
 * sorted order of the names, e.g. ic_express_order_support 2131233902 comes before
 * ic_express_orders_empty_state_content 2131233903. The values have gaps, so no ID can be computed
 * from a neighbour by an offset.
 */
package com.melrivo.express_orders;

public final class OrdersDrawables {
  public static final int ic_express_arrow_left = 2131233861;

  public static final int ic_express_cancel_confirmation = 2131233864;

  public static final int ic_express_cancel_sent = 2131233865;

  public static final int ic_express_cooking = 2131233872;

  public static final int ic_express_order_arrived = 2131233893;

  /**
   * ic_express_order_courier_pin_2 has no courier_pin_1 partner in this class, so its suffix
   * doesn't index a series here.
   */
  public static final int ic_express_order_courier_pin_2 = 2131233894;

  public static final int ic_express_order_deliever_pin = 2131233895;

  /**
   * map_pin_1 and map_pin_2 are 2131233897 and 2131233898; nothing here holds 2131233896, which
   * falls between ic_express_order_deliever_pin and map_pin_1.
   */
  public static final int ic_express_order_map_pin_1 = 2131233897;

  public static final int ic_express_order_map_pin_2 = 2131233898;

  public static final int ic_express_order_payment_error = 2131233899;

  public static final int ic_express_order_store_pin = 2131233900;

  public static final int ic_express_order_support = 2131233902;

  public static final int ic_express_orders_empty_state_content = 2131233903;

  /**
   * The five progress entries run contiguously from 2131233905 to 2131233909.
   */
  public static final int ic_express_progress_order_arrived = 2131233905;

  public static final int ic_express_progress_order_cooking = 2131233906;

  public static final int ic_express_progress_order_placed = 2131233907;

  public static final int ic_express_progress_payment_failed = 2131233908;

  public static final int ic_express_progress_picked_up = 2131233909;

  /**
   * food, groceries and store each have a canceled and delivered pair one apart, e.g. 2131233950
   * and 2131233951.
   */
  public static final int ic_food_canceled = 2131233950;

  public static final int ic_food_delivered = 2131233951;

  public static final int ic_groceries_canceled = 2131233970;

  public static final int ic_groceries_delivered = 2131233971;

  public static final int ic_help = 2131233983;

  public static final int ic_order_progress_canceled = 2131234166;

  public static final int ic_order_progress_processing = 2131234167;

  public static final int ic_receipt_numbers = 2131234244;

  public static final int ic_shop_placeholder = 2131234303;

  public static final int ic_star_curved = 2131234326;

  public static final int ic_store_canceled = 2131234353;

  public static final int ic_store_delivered = 2131234354;

  public static final int ic_user_placeholder = 2131234393;
}
