/*
 * Declares two compile-time int constants that javac copies into each class using them.
 */
package com.melrivo.express_address;

public final class ExpressAddressDrawables {
  public static final int ic_express_address_background_initial = 2131233858;

  public static final int ic_express_address_map_pin = 2131233859;
}
