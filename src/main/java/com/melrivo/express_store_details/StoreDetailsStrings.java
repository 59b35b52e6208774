/*
 * Holds int constants for store-details, product, shop and store-search text, grouped by name
 * prefix. Each is a compile-time constant, so any class reading one gets the value copied in at
 * compile time and must be rebuilt when it changes. Entries are listed in ASCII order of name,
 * with values rising in the same order.
 */
package com.melrivo.express_store_details;

/**
 * Related constants sit in other classes: addon subtitles 3 and 4 and store_details_review are in
 * StoreDetailsMiscStrings, and several names here resemble SearchStrings ones but carry different
 * values.
 */
public final class StoreDetailsStrings {
  public static final int cart_filledWarn_title = 2132017549;

  /**
   * Differs from SearchStrings.address_search; the two are separate values despite the shared
   * suffix.
   */
  public static final int checkout_address_search = 2132017633;

  public static final int empty_supermarkets_category_description = 2132018098;

  public static final int empty_supermarkets_category_title = 2132018099;

  public static final int explorer_text = 2132018172;

  public static final int notification_restaurant_taking_orders = 2132018848;

  /**
   * ASCII order puts the capital T of addToCart before lowercase addons, which is why this entry
   * precedes product_addons.
   */
  public static final int product_addToCart = 2132019148;

  public static final int product_addons = 2132019149;

  public static final int product_details = 2132019150;

  public static final int product_details_add_to_cart = 2132019151;

  public static final int product_details_add_to_cart_out_of_stock = 2132019152;

  public static final int product_details_add_to_cart_out_store_closed = 2132019153;

  /**
   * Only subtitles 1 and 2 are here; 3 and 4 are in StoreDetailsMiscStrings with values from a
   * different range.
   */
  public static final int product_details_addons_subtitle_1 = 2132019154;

  public static final int product_details_addons_subtitle_2 = 2132019155;

  public static final int product_details_cart_clear_notice_body = 2132019156;

  public static final int product_details_cart_clear_notice_cancel = 2132019157;

  public static final int product_details_cart_clear_notice_confirm = 2132019158;

  public static final int product_details_edit_to_cart = 2132019160;

  public static final int product_details_mandatory = 2132019161;

  public static final int product_details_next_day_delivery = 2132019162;

  public static final int product_details_special_offer_title = 2132019163;

  public static final int product_instruction_description = 2132019164;

  public static final int product_instruction_hint = 2132019165;

  public static final int product_instruction_title = 2132019166;

  /**
   * The max, min and minMax hints are three distinct constants, listed in name order rather than
   * by meaning.
   */
  public static final int product_maxHint = 2132019167;

  public static final int product_maxQuantityReached = 2132019168;

  public static final int product_minHint = 2132019169;

  public static final int product_minMaxHint = 2132019170;

  public static final int product_offerWarn_cancel_button = 2132019172;

  public static final int product_offerWarn_message = 2132019173;

  public static final int product_offerWarn_positive_button = 2132019174;

  public static final int product_offerWarn_title = 2132019175;

  public static final int product_required = 2132019177;

  public static final int product_selectHint = 2132019178;

  public static final int shop_closed_description = 2132019478;

  public static final int shop_closed_hint = 2132019479;

  public static final int shop_closed_scheduleHint = 2132019480;

  public static final int shop_delivery = 2132019481;

  public static final int shop_food = 2132019482;

  /**
   * Not the same value as SearchStrings.freeDelivery.
   */
  public static final int shop_freeDelivery = 2132019483;

  public static final int shop_minutes = 2132019486;

  public static final int shop_offer_maxOffAmount = 2132019487;

  public static final int shop_offer_targetAmount = 2132019488;

  public static final int shop_price = 2132019489;

  /**
   * The shop_search_* entries are separate from SearchStrings.search_empty_message and
   * search_recent_clear, which have their own values.
   */
  public static final int shop_search_empty_message = 2132019491;

  public static final int shop_search_recent_clear = 2132019492;

  public static final int shop_search_recent_title = 2132019493;

  public static final int store_closed_body = 2132019587;

  public static final int store_closed_title = 2132019588;

  public static final int store_details_category_promo = 2132019589;

  public static final int store_details_error_message = 2132019590;

  public static final int store_details_notify_me = 2132019591;

  public static final int store_details_notify_restaurant_online = 2132019592;

  public static final int store_details_opening = 2132019593;

  public static final int store_details_out_of_range_details = 2132019594;

  public static final int store_details_out_of_range_title = 2132019595;

  /**
   * The not-available, out-of-stock and sold-out product states each have their own constant.
   */
  public static final int store_details_productNotAvailable = 2132019596;

  public static final int store_details_productOutOfStock = 2132019597;

  public static final int store_details_productSoldOut = 2132019598;

  public static final int store_details_promo = 2132019599;

  public static final int store_details_restaurant_orderAgain_title = 2132019600;

  public static final int store_details_restaurant_taking_orders = 2132019601;

  public static final int store_details_restaurant_unavailable = 2132019602;

  public static final int store_details_restaurant_unavailable_banner_message = 2132019603;

  public static final int store_explorer_searchBar_inactive = 2132019604;

  /**
   * This and SearchStrings.search_empty_results_title are different constants despite the similar
   * names.
   */
  public static final int store_search_empty_results_title = 2132019610;

  public static final int store_search_empty_state_title = 2132019611;
}
