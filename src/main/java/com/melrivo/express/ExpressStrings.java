/*
 * Names the int resource ids of strings for the bottom tabs and for order notifications. As static
 * final int constants they are copied into callers at compile time, so a change here reaches
 * callers only after they recompile.
 */
package com.melrivo.express;

public final class ExpressStrings {
  /**
   * One label id per tab: home, explorer, offers, orders and wallet.
   */
  public static final int tab_home = 2132020035;
  public static final int tab_explorer = 2132020034;
  public static final int tab_offers = 2132020036;
  public static final int tab_orders = 2132020037;
  public static final int tab_wallet = 2132020038;
  /**
   * Each *_title_cd id pairs with the tab label of the same name above it.
   */
  public static final int home_title_cd = 2132018375;
  public static final int explore_title_cd = 2132018164;
  public static final int offers_title_cd = 2132018869;
  public static final int orders_title_cd = 2132018986;
  public static final int wallet_title_cd = 2132020317;

  // Notifications Orders
  public static final int notification_order_processing_title = 2132018843;
  /**
   * Pairs with the title id above; each order status below follows the same title-then-body
   * pairing.
   */
  public static final int notification_order_processing_body = 2132018842;

  public static final int notification_order_rejected_by_store_title = 2132018845;
  public static final int notification_order_rejected_by_store_body = 2132018844;

  public static final int notification_order_preparation_title = 2132018841;
  public static final int notification_order_preparation_body = 2132018840;

  public static final int notification_order_delivery_title = 2132018839;
  public static final int notification_order_delivery_body = 2132018838;

  public static final int notification_order_delivered_title = 2132018837;
  public static final int notification_order_delivered_body = 2132018836;

  public static final int notification_order_canceled_by_user_title = 2132018833;
  public static final int notification_order_canceled_by_user_body = 2132018832;

  public static final int notification_order_canceled_by_admin_title = 2132018831;
  public static final int notification_order_canceled_by_admin_body = 2132018830;

  /**
   * A single id with no matching body.
   */
  public static final int notification_restaurant_taking_orders = 2132018848;

  /**
   * Name and description ids for the order notification channel.
   */
  public static final int notification_order_channel_name = 2132018835;
  public static final int notification_order_channel_description = 2132018834;
}
