/*
 * Declares seven compile-time int constants; javac inlines each value into referencing classes, so
 * editing one here takes effect there only after recompiling them.
 */
package com.melrivo.express_cart;

public final class ExpressCartDrawables {
  public static final int ic_express_cart_empty = 2131233868;

  public static final int ic_express_coupon_valid = 2131233873;

  public static final int ic_express_image_placeholder = 2131233881;

  public static final int ic_express_order_fail = 2131233896;

  public static final int ic_express_order_success = 2131233901;

  public static final int ic_express_out_of_range = 2131233904;

  public static final int ic_express_thunder = 2131233914;
}
