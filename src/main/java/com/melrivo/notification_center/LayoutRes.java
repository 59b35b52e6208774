/*
 * Gathers the R.layout ids that notification_center inflates into one class, so code can refer to
 * them as LayoutRes constants. Each field copies its value from R at build time, so the ids always
 * match the resources. A layout that is renamed or removed makes its line fail to compile, and
 * every use of that constant fails with it.
 */
package com.melrivo.notification_center;

/**
 * The layout ids that notification_center inflates, each copied from R.layout.
 */
public final class LayoutRes {
    public static final int activity_fragment_list = R.layout.activity_fragment_list;
    public static final int activity_notification_detail = R.layout.activity_notification_detail;
    public static final int activity_promotions = R.layout.activity_promotions;
    public static final int bottom_sheet_enter_promo_code = R.layout.bottom_sheet_enter_promo_code;
    public static final int bottom_sheet_notification_center = R.layout.bottom_sheet_notification_center;
    public static final int bottom_sheet_notification_detail = R.layout.bottom_sheet_notification_detail;
    public static final int button_close = R.layout.button_close;
    public static final int default_empty_state_layout = R.layout.default_empty_state_layout;
    public static final int discount_input = R.layout.discount_input;
    public static final int error_layout = R.layout.error_layout;
    public static final int fragment_notification_list = R.layout.fragment_notification_list;
    /**
     * The field name follows the resource name exactly as it is spelled. Renaming only this field
     * leaves the layout file's name unchanged.
     */
    public static final int header_recycerview = R.layout.header_recycerview;
    public static final int item_inflow_banner = R.layout.item_inflow_banner;
    public static final int item_promo = R.layout.item_promo;
    public static final int item_promos_filter_chip = R.layout.item_promos_filter_chip;
    public static final int key_value_text_view = R.layout.key_value_text_view;
    public static final int location_empty_state_layout = R.layout.location_empty_state_layout;
    public static final int location_list_footer = R.layout.location_list_footer;
    public static final int notification_banner = R.layout.notification_banner;
    public static final int notification_empty_state_layout = R.layout.notification_empty_state_layout;
    public static final int notification_item = R.layout.notification_item;
}
