/*
 * Compile-time int ID constants; promo1 to promo4 hold consecutive values 2131234760 to
 * 2131234763.
 */
package com.melrivo.express_offers;

public final class OffersDrawables {
  public static final int ic_express_offers_empty_state = 2131233892;

  public static final int promo1 = 2131234760;

  public static final int promo2 = 2131234761;

  public static final int promo3 = 2131234762;

  public static final int promo4 = 2131234763;
}
