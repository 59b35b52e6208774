/*
 * Gathers int constants, keyed by name, for the explore screens' icons, promo images, banner
 * background and empty-state art. Each is a static final int set from a literal, so it is a
 * compile-time constant that javac copies into every class that reads it, and a changed value
 * takes effect in those classes only after they are recompiled.
 */
package com.melrivo.express_store_explore;

public final class ExpressStoreExploreDrawables {
    public static final int ic_express_chevron_down = 2131233870;

    public static final int ic_express_lock = 2131233883;

    public static final int ic_express_sort = 2131233912;

    public static final int ic_express_empty_state_shop = 2131233877;

    public static final int ic_express_empty_state_filtered = 2131233874;

    public static final int ic_star_filled = 2131234329;

    public static final int ic_checkbox_off = 2131233749;

    public static final int ic_checkbox = 2131233745;

    public static final int super_app_migration_banner_bg = 2131234991;

    /**
     * promo1 to promo4 are four separate constants with no array or list tying them together here,
     * so a fifth promo needs a field of its own.
     */
    public static final int promo1 = 2131234760;

    public static final int promo2 = 2131234761;

    public static final int promo3 = 2131234762;

    public static final int promo4 = 2131234763;

    public static final int ic_section_error = 2131234279;

    public static final int ic_delivery_icon = 2131233811;

    public static final int ic_retry = 2131234253;

    public static final int ic_illustration = 2131234017;

    public static final int express_promotion = 2131233170;

    public static final int ic_express_arrow_chevron_right = 2131233860;

    public static final int ic_express_categories_show_all = 2131233869;

    public static final int ic_express_filter_radio = 2131233879;
}
