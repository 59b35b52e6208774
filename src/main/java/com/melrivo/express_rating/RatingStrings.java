/*
 * Holds Android string resource ids for the rating screens as int constants that callers reference
 * by name. Each value is a literal id, and it is correct only while it matches the resource table
 * the app is built with, because nothing here checks that.
 */
package com.melrivo.express_rating;

/** String resource ids of the rating module.*/

public final class RatingStrings {

    /**
     * These are compile-time constants, so Java inlines them into calling classes. After changing
     * a value, every class that uses it must be recompiled to see the new id.
     */
    public final static int rate_comment_placeholder = 2132019210;
    public final static int rate_label2 = 2132019212;
    public final static int rate_orders_insert = 2132019213;
    public final static int rate_partner_title = 2132019214;
    public final static int rate_skip_points_count = 2132019215;
    public final static int rate_skip_title = 2132019216;
    public final static int rate_skipped_button = 2132019217;
    public final static int rate_thank_points = 2132019218;
    public final static int rate_thank_points_count = 2132019219;
    public final static int rating_comment_disclose = 2132019222;
    public final static int rating_error = 2132019223;
    public final static int rating_item_title = 2132019224;
    public final static int rating_next_button = 2132019225;
    /**
     * Driver options come in a high set and a low set, each with three ids suffixed 0 to 2.
     */
    public final static int rating_option_driver_high0 = 2132019226;
    public final static int rating_option_driver_high1 = 2132019227;
    public final static int rating_option_driver_high2 = 2132019228;
    public final static int rating_option_driver_low0 = 2132019229;
    public final static int rating_option_driver_low1 = 2132019230;
    public final static int rating_option_driver_low2 = 2132019231;
    /**
     * The restaurant options use the same high0–2 and low0–2 layout as the driver options, giving
     * six ids.
     */
    public final static int rating_option_restaurant_high0 = 2132019232;
    public final static int rating_option_restaurant_high1 = 2132019233;
    public final static int rating_option_restaurant_high2 = 2132019234;
    public final static int rating_option_restaurant_low0 = 2132019235;
    public final static int rating_option_restaurant_low1 = 2132019236;
    public final static int rating_option_restaurant_low2 = 2132019237;
    public final static int rating_previous_button = 2132019238;
    public final static int rating_skip_back_button = 2132019239;
    public final static int rating_skip_confirm_button = 2132019240;
    public final static int rating_skip_description0 = 2132019241;
    public final static int rating_skip_loyality = 2132019242;
    public final static int rating_skipped_description0 = 2132019243;
    public final static int rating_skipped_title = 2132019244;
    public final static int rating_subTitle = 2132019245;
    public final static int rating_submit_button = 2132019246;
    /**
     * Success descriptions are numbered 0 and 1, while the skip and skipped descriptions each have
     * only a 0 entry.
     */
    public final static int rating_success_description0 = 2132019247;
    public final static int rating_success_description1 = 2132019248;
    public final static int rating_success_title = 2132019249;
}
