/*
 * Gathers int constants, keyed by name, for the explore screens: search and home sections, shop
 * status, address, filter and sort options, ordering for someone else, empty states, VPN warning,
 * promos and migration banners. As static final ints set from literals they are compile-time
 * constants, so javac copies each value into the code that reads it, which must be recompiled
 * after a value changes; they can also serve as switch case labels.
 */
package com.melrivo.express_store_explore;

public final class ExpressStoreExploreStrings {
    public static final int home_search_placeholder = 2132018371;

    public static final int home_sections_seeAll = 2132018372;

    public static final int home_enterManually = 2132018358;

    public static final int offers_available = 2132018864;

    public static final int shop_closed = 2132019477;

    public static final int shop_interval_nextWorkingDay = 2132019484;

    public static final int free_delivery = 2132018238;

    public static final int address_title = 2132017295;

    public static final int address_subtitle = 2132017294;

    public static final int reset = 2132019336;

    public static final int filter_food = 2132018202;

    public static final int filter_openOnly = 2132018206;

    public static final int filter_theClosest = 2132018212;

    /**
     * Each sort option comes as a pair, a plain name and a matching _value name with its own
     * number, so adding an option means adding both.
     */
    public static final int sort_by_distance = 2132019570;

    public static final int sort_by_distance_value = 2132019571;

    public static final int sort_by_rating = 2132019572;

    public static final int sort_by_rating_value = 2132019573;

    public static final int sort_by_delivery_time = 2132019568;

    public static final int sort_by_delivery_time_value = 2132019569;

    public static final int sort_by_alphabetical = 2132019566;

    public static final int sort_by_alphabetical_value = 2132019567;

    public static final int filter_sort = 2132018208;

    /**
     * The orderForSomeoneElse constants form one group covering title, subtitle, description,
     * question, bottom dialog title, and the banner's text and get-started button.
     */
    public static final int orderForSomeoneElse_title = 2132018938;

    public static final int orderForSomeoneElse_subTitle = 2132018937;

    public static final int orderForSomeoneElse_description = 2132018935;

    public static final int orderForSomeoneElse_question = 2132018936;

    public static final int orderForSomeoneElse_bottomDialog_title = 2132018934;

    public static final int orderForSomeoneElse_banner_text = 2132018933;

    public static final int orderForSomeoneElse_banner_getStarted = 2132018932;

    public static final int categories_sheet_body = 2132017588;

    public static final int categories_show_all = 2132017589;

    public static final int section_show_all = 2132019427;

    public static final int map_address_current = 2132018570;

    public static final int homeSection_tryAgainTitle = 2132018355;

    public static final int home_restaurantsList_title = 2132018367;

    public static final int home_restaurantsList_seeAll = 2132018366;

    public static final int home_orderAgain_title = 2132018361;

    /**
     * These filter_ constants add fastest delivery, high rating, free delivery and cuisine choices
     * beside the food, open-only and closest filters above, then titles and buttons for the
     * kitchen and sort sheets.
     */
    public static final int filter_fastestDelivery = 2132018201;

    public static final int filter_highRating = 2132018204;

    public static final int filter_freeDelivery = 2132018203;

    public static final int filter_cuisine = 2132018199;

    public static final int filter_cuisineAny = 2132018200;

    public static final int filter_kitchen_sheet_title = 2132018205;

    public static final int filter_sort_sheet_title = 2132018211;

    public static final int filter_sort_bottom_sheet_reset_btn = 2132018210;

    public static final int filter_sort_bottom_sheet_apply_btn = 2132018209;

    public static final int filter_sheet_showResults_text = 2132018207;

    public static final int shop_search_results = 2132019494;

    public static final int home_unableLoadContentMessage = 2132018381;

    /**
     * Empty states come as title, description and button triples, one for a shop category and one
     * for a shop filter; empty_filtered_button stands alone with no title or description.
     */
    public static final int empty_shopCategory_title = 2132018094;

    public static final int empty_shopCategory_description = 2132018093;

    public static final int empty_shopCategory_button = 2132018092;

    public static final int empty_shopFilter_title = 2132018097;

    public static final int empty_shopFilter_description = 2132018096;

    public static final int empty_shopFilter_button = 2132018095;

    public static final int empty_filtered_button = 2132018075;

    public static final int save_on_delivery = 2132019397;

    public static final int shop_promo_super = 2132019490;

    /**
     * store_available_at, store_next_available_at with its _label variant, and
     * store_full_order_capacity are separate constants; this class does not choose between them.
     */
    public static final int store_available_at = 2132019586;

    public static final int store_next_available_at = 2132019606;

    public static final int store_full_order_capacity = 2132019605;

    /**
     * The vpnWarning constants make up a title, message and button set.
     */
    public static final int vpnWarning_title = 2132020307;

    public static final int vpnWarning_message = 2132020306;

    public static final int vpnWarning_button = 2132020305;

    public static final int explorer_searchBar_inactive = 2132018170;

    public static final int explorer_categories_title = 2132018166;

    public static final int home_promo_body = 2132018362;

    public static final int home_promo_see_all = 2132018363;

    public static final int home_promo_title = 2132018364;

    public static final int store_next_available_at_label = 2132019607;

    /**
     * Both migration banners share the same title, description and button layout, numbered 1 and
     * 2, so a third banner would need all three names.
     */
    public static final int migration_banner1_title = 2132018615;

    public static final int migration_banner1_description = 2132018614;

    public static final int migration_banner1_button = 2132018613;

    public static final int migration_banner2_title = 2132018618;

    public static final int migration_banner2_description = 2132018617;

    public static final int migration_banner2_button = 2132018616;
}
