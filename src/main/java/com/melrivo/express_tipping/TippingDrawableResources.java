/*
 * Four named int constants for tipping icons; as compile-time constants, their values are copied
 * into callers when those are compiled.
 */
package com.melrivo.express_tipping;

public final class TippingDrawableResources {
  public static final int ic_express_card = 2131233867;

  public static final int ic_express_cancel_tip_error = 2131233866;

  public static final int ic_express_tip_bigstar = 2131233915;

  public static final int ic_express_tip_error = 2131233916;
}
