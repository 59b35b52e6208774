/*
 * Re-exports drawable resource IDs from this module's R class as named int constants, so code can
 * reach the icons and backgrounds through one class. Each field only copies the ID of the drawable
 * with the same name; no image is loaded or decoded here.
 */
package com.melrivo.express_common;

public final class ExpressDrawables {

    /**
     * Names match the drawable resource names one for one, so renaming or removing a drawable
     * stops the matching line from compiling.
     */
    public static final int ic_express_activating_notification
        = R.drawable.ic_express_activating_notification;
    public static final int ic_express_loading = R.drawable.ic_express_loading;
    public static final int ic_express_logo_placeholder = R.drawable.ic_express_logo_placeholder;
    public static final int ic_express_close = R.drawable.ic_express_close;
    public static final int ic_express_user = R.drawable.ic_express_user;
    public static final int ic_express_empty_state_no_gps
        = R.drawable.ic_express_empty_state_no_gps;
    public static final int ic_express_empty_state_no_internet
        = R.drawable.ic_express_empty_state_no_internet;
    public static final int ic_search_new = R.drawable.ic_search_new;
    public static final int ic_order_for_someone_else = R.drawable.ic_order_for_someone_else;
    public static final int ic_icon_logo_express = R.drawable.ic_icon_logo_express;
    public static final int ic_no_coverage = R.drawable.ic_no_coverage;
    public static final int ic_express_retry = R.drawable.ic_express_retry;
    public static final int ic_express_tip_success = R.drawable.ic_express_tip_success;
    public static final int ic_warning = R.drawable.ic_warning;
    public static final int ic_express_background_error
        = R.drawable.ic_express_background_error;
    public static final int ic_express_background_search
        = R.drawable.ic_express_background_search;
    public static final int ic_express_unavailable_content_error
        = R.drawable.ic_express_unavailable_content_error;
}
