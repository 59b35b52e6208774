/*
 * Declares one compile-time int constant, inlined by javac wherever it is referenced.
 */
package com.melrivo.express_address;

public final class ExpressAddressLayouts {
  public static final int melrivo_map_container = 2131559047;
}
