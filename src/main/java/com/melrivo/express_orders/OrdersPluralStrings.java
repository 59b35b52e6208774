/*
 * Holds one compile-time int ID constant, tracking_order_count, inlined into callers.
 */
package com.melrivo.express_orders;

public final class OrdersPluralStrings {
  public static final int tracking_order_count = 2131886100;
}
