/*
 * Two named int constants for tip-success body text, inlined by callers at compile time.
 */
package com.melrivo.express_tipping;

public final class TippingStringIdsPart {
  public static final int order_tip_confirmTip_success_body = 2131886082;

  public static final int tipping_successfultip_body = 2131886099;
}
