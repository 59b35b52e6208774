/*
 * Holds named int constants for the search screens, each a public compile-time constant that the
 * compiler copies into any class reading it, so readers must be rebuilt when a value changes.
 */
package com.melrivo.express_search;

/**
 * Names run in ASCII order and values rise with that order; similar names elsewhere, such as
 * StoreDetailsStrings.shop_search_empty_message, hold different values.
 */
public final class SearchStrings {
  public static final int address_search = 2132017290;

  public static final int explorer_body = 2132018165;

  public static final int explorer_popularSearch_subtitle = 2132018167;

  public static final int explorer_popularSearch_title = 2132018168;

  public static final int explorer_recentSearch_title = 2132018169;

  public static final int explorer_search_countTemplate = 2132018171;

  public static final int explorer_title = 2132018173;

  public static final int freeDelivery = 2132018237;

  public static final int interval_nextWorkingDay = 2132018412;

  public static final int search_empty_message = 2132019408;

  public static final int search_empty_results_title = 2132019409;

  public static final int search_recent_clear = 2132019419;

  public static final int store_available_at = 2132019586;

  public static final int store_searchFor = 2132019608;

  public static final int store_search_categories_title = 2132019609;

  public static final int visit_store = 2132020295;
}
