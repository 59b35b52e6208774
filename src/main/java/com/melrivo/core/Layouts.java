/*
 * Copies each price-details layout id from the generated R.layout class into a public static final
 * int of the same name, so code can use these ids through Layouts rather than through R.
 */
package com.melrivo.core;

/**
 * Layout ids of the price-details views, read by the view bindings in core.databinding.
 */
public final class Layouts {
  public static final int bottom_sheet_price_details = R.layout.bottom_sheet_price_details;
  public static final int list_item_price_details_boost = R.layout.list_item_price_details_boost;
  public static final int list_item_price_details_discount = R.layout.list_item_price_details_discount;
  public static final int list_item_price_details_divider = R.layout.list_item_price_details_divider;
  public static final int list_item_price_details_regular_cost = R.layout.list_item_price_details_regular_cost;
  public static final int list_item_price_details_total_cost = R.layout.list_item_price_details_total_cost;
}
