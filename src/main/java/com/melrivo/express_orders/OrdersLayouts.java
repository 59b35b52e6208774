/*
 * Holds one compile-time int ID constant, map_layout, inlined into callers.
 */
package com.melrivo.express_orders;

public final class OrdersLayouts {
  public static final int map_layout = 2131558826;
}
