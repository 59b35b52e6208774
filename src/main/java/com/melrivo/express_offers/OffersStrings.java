/*
 * Compile-time int ID constants that ascend with the sorted names, e.g. offers_discountFlat
 * 2132018865 then offers_discountPercentage_android 2132018866; callers get them inlined.
 */
package com.melrivo.express_offers;

public final class OffersStrings {
  public static final int empty_noOffers_description = 2132018084;

  public static final int empty_noOffers_title = 2132018085;

  public static final int offers_discountFlat = 2132018865;

  public static final int offers_discountPercentage_android = 2132018866;

  public static final int offers_sponsored = 2132018867;

  public static final int offers_title = 2132018868;
}
