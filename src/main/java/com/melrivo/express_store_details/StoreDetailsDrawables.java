/*
 * Three int constants for store-details images, listed in ASCII name order with rising values.
 */
package com.melrivo.express_store_details;

public final class StoreDetailsDrawables {
  public static final int ic_express_add_to_cart = 2131233857;

  public static final int ic_express_image_place_holder = 2131233880;

  public static final int ic_express_store_details_empty_category = 2131233913;
}
