/*
 * Republishes fourteen view ids from the generated R.id class as public static final int
 * constants, so other code can reach them through this one class instead of through R directly.
 */
package com.melrivo.core;

/**
 * View ids that the view bindings in core.databinding look up.
 */
public final class ViewIds {
  /**
   * Each constant copies the R.id field of the same name, spelling included, as with separator_tow
   * and trip_price__label, so the two names match one to one.
   */
  public static final int close_container = R.id.close_container;
  public static final int recyclerView_service_price_details = R.id.recyclerView_service_price_details;
  public static final int separator_one = R.id.separator_one;
  public static final int separator_tow = R.id.separator_tow;
  public static final int text_details_title = R.id.text_details_title;
  public static final int tip_label = R.id.tip_label;
  public static final int tip_value = R.id.tip_value;
  public static final int discount_label = R.id.discount_label;
  public static final int discount_value = R.id.discount_value;
  public static final int separator = R.id.separator;
  public static final int txtTaxe = R.id.txtTaxe;
  public static final int txtTaxePrice = R.id.txtTaxePrice;
  public static final int trip_price__label = R.id.trip_price__label;
  public static final int trip_price_value = R.id.trip_price_value;
}
