/*
 * Re-exports string resource IDs from this module's R class as named int constants covering
 * notifications, address categories, cart limits, deep links, empty and error states, GPS status,
 * loading screens and phone country selection. Each field copies one ID; the text itself is not
 * read here.
 */
package com.melrivo.express_common;

public final class ExpressStrings {

    /**
     * Each name mirrors its R.string entry exactly, so a renamed or deleted string resource stops
     * the matching line from compiling.
     */
    public static final int activate_notifications_body = R.string.activate_notifications_body;
    public static final int activate_notifications_title = R.string.activate_notifications_title;
    public static final int address_home_category = R.string.address_home_category;
    public static final int address_other_category = R.string.address_other_category;
    public static final int address_work_category = R.string.address_work_category;
    public static final int cart_minLimit = R.string.cart_minLimit;
    public static final int checkout_orderFailed_title = R.string.checkout_orderFailed_title;
    /**
     * The deep link host and scheme live as string resources; these two constants carry only their
     * IDs, not the values.
     */
    public static final int deep_link_host = R.string.deep_link_host;
    public static final int deep_link_scheme = R.string.deep_link_scheme;
    public static final int empty_gps_button = R.string.empty_gps_button;
    public static final int empty_gps_description = R.string.empty_gps_description;
    public static final int empty_gps_title = R.string.empty_gps_title;
    public static final int empty_networkError_button = R.string.empty_networkError_button;
    public static final int empty_noCoverage_description = R.string.empty_noCoverage_description;
    public static final int empty_noCoverage_title = R.string.empty_noCoverage_title;
    public static final int empty_noInternet_description = R.string.empty_noInternet_description;
    public static final int empty_noInternet_title = R.string.empty_noInternet_title;
    public static final int gps_actual = R.string.gps_actual;
    public static final int gps_searching = R.string.gps_searching;
    public static final int home_loading_screen_content = R.string.home_loading_screen_content;
    public static final int home_loading_screen_title = R.string.home_loading_screen_title;
    public static final int issue_copy_button = R.string.issue_copy_button;
    public static final int issue_message = R.string.issue_message;
    public static final int issue_toast_copied = R.string.issue_toast_copied;
    public static final int notifications_later = R.string.notifications_later;
    public static final int notifications_permit = R.string.notifications_permit;
    public static final int phone_country_code_title = R.string.phone_country_code_title;
    public static final int phone_country_find_placeholder = R.string.phone_country_find_placeholder;
    public static final int shop_minimumCart = R.string.shop_minimumCart;
    public static final int unavailable_content_button = R.string.unavailable_content_button;
    public static final int unavailable_content_message = R.string.unavailable_content_message;
    public static final int unavailable_content_title = R.string.unavailable_content_title;
    /**
     * Entries above run in alphabetical order; this one is appended after them.
     */
    public static final int empty_server_error_ignore_button
        = R.string.empty_server_error_ignore_button;
}
