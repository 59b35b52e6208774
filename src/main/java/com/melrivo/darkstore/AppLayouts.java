/*
 * Gives each dark store layout file a public static final int under the same name, holding the id
 * that the generated R.layout class assigns it, so callers can use the layouts through AppLayouts
 * instead of R. Each constant is read from R when the class loads, and none is computed here. The
 * constants are sorted by name, and the private constructor at the end keeps the class a plain
 * holder of values.
 */
package com.melrivo.darkstore;

/**
 * Layout ids of the dark store module, read by its view bindings.
 */
public final class AppLayouts {
    /**
     * Each initializer names an R.layout field directly, so renaming or deleting a layout file
     * removes that field, and this class stops compiling until the matching constant is updated or
     * dropped.
     */
    public static final int gse_module_bottom_sheet_age_restriction = R.layout.gse_module_bottom_sheet_age_restriction;
    public static final int gse_module_bottom_sheet_cart_validation = R.layout.gse_module_bottom_sheet_cart_validation;
    public static final int gse_module_bottom_sheet_header = R.layout.gse_module_bottom_sheet_header;
    public static final int gse_module_bottom_sheet_soon_opening = R.layout.gse_module_bottom_sheet_soon_opening;
    public static final int gse_module_bottom_sheet_store_closed = R.layout.gse_module_bottom_sheet_store_closed;
    /**
     * This is the last of the six ids with the gse_module_bottom_sheet_ prefix; each one
     * identifies a whole layout resource, not a view inside it.
     */
    public static final int gse_module_bottom_sheet_store_welcome = R.layout.gse_module_bottom_sheet_store_welcome;
    /**
     * The value is an int resource id of the kind LayoutInflater.inflate takes, not an inflated
     * view; the caller does the inflating.
     */
    public static final int gse_module_button_with_loader = R.layout.gse_module_button_with_loader;
    public static final int gse_module_carousel_details_fragment = R.layout.gse_module_carousel_details_fragment;
    public static final int gse_module_cart_info_view = R.layout.gse_module_cart_info_view;
    public static final int gse_module_categories_fragment = R.layout.gse_module_categories_fragment;
    public static final int gse_module_category_item_loader = R.layout.gse_module_category_item_loader;
    public static final int gse_module_category_item_view = R.layout.gse_module_category_item_view;
    public static final int gse_module_dark_store_main_fragment = R.layout.gse_module_dark_store_main_fragment;
    public static final int gse_module_for_you_fragment = R.layout.gse_module_for_you_fragment;
    public static final int gse_module_for_you_item_loader = R.layout.gse_module_for_you_item_loader;
    public static final int gse_module_for_you_item_view = R.layout.gse_module_for_you_item_view;
    /**
     * Because the constants are sorted by name, the gse_module_fragment_ prefix runs from here
     * through subcategories_products, while layouts named with a _fragment suffix, such as
     * gse_module_home_fragment, sort under their own first word.
     */
    public static final int gse_module_fragment_categories_details = R.layout.gse_module_fragment_categories_details;
    public static final int gse_module_fragment_custom_products_carousel = R.layout.gse_module_fragment_custom_products_carousel;
    public static final int gse_module_fragment_frequently_purchased_products = R.layout.gse_module_fragment_frequently_purchased_products;
    public static final int gse_module_fragment_popular_products = R.layout.gse_module_fragment_popular_products;
    public static final int gse_module_fragment_promo_info = R.layout.gse_module_fragment_promo_info;
    public static final int gse_module_fragment_recipe_details = R.layout.gse_module_fragment_recipe_details;
    public static final int gse_module_fragment_recommended_products = R.layout.gse_module_fragment_recommended_products;
    public static final int gse_module_fragment_secondary_banners = R.layout.gse_module_fragment_secondary_banners;
    public static final int gse_module_fragment_similar_products = R.layout.gse_module_fragment_similar_products;
    public static final int gse_module_fragment_subcategories_products = R.layout.gse_module_fragment_subcategories_products;
    public static final int gse_module_gallery_image_item = R.layout.gse_module_gallery_image_item;
    public static final int gse_module_home_fragment = R.layout.gse_module_home_fragment;
    public static final int gse_module_home_screen_delivery_time_view = R.layout.gse_module_home_screen_delivery_time_view;
    public static final int gse_module_offer_details_banner_dialog = R.layout.gse_module_offer_details_banner_dialog;
    public static final int gse_module_product_details_fragment = R.layout.gse_module_product_details_fragment;
    public static final int gse_module_product_item_loader = R.layout.gse_module_product_item_loader;
    public static final int gse_module_promotions_fragment = R.layout.gse_module_promotions_fragment;
    public static final int gse_module_quantity_stepper_view = R.layout.gse_module_quantity_stepper_view;
    public static final int gse_module_recent_search_itemview = R.layout.gse_module_recent_search_itemview;
    public static final int gse_module_recipe_item_view = R.layout.gse_module_recipe_item_view;
    public static final int gse_module_recipes_fragment = R.layout.gse_module_recipes_fragment;
    public static final int gse_module_search_fragment = R.layout.gse_module_search_fragment;
    public static final int gse_module_search_result_itemview = R.layout.gse_module_search_result_itemview;
    /**
     * The number behind this id comes from R at build time and can differ between builds, so code
     * should read it through this constant and never store the raw int across builds.
     */
    public static final int gse_module_search_result_shimmer_itemview = R.layout.gse_module_search_result_shimmer_itemview;
    public static final int gse_module_secondary_banner_item_shimmer_loader = R.layout.gse_module_secondary_banner_item_shimmer_loader;
    public static final int gse_module_sub_category_title = R.layout.gse_module_sub_category_title;
    public static final int gse_module_tabs_layout_view = R.layout.gse_module_tabs_layout_view;
    /**
     * The field name and the R.layout reference on the right are written separately, and nothing
     * checks that they match, so a copied line with only one side edited still compiles and
     * returns the other layout's id.
     */
    public static final int gse_module_view_add_button_quantity_stepper = R.layout.gse_module_view_add_button_quantity_stepper;
    public static final int gse_module_view_chip_item = R.layout.gse_module_view_chip_item;
    public static final int gse_module_view_chip_item_shimmer_loader = R.layout.gse_module_view_chip_item_shimmer_loader;
    public static final int gse_module_view_chips_list = R.layout.gse_module_view_chips_list;
    public static final int gse_module_view_custom_products_carousel_item = R.layout.gse_module_view_custom_products_carousel_item;
    public static final int gse_module_view_empty_item = R.layout.gse_module_view_empty_item;
    public static final int gse_module_view_holder_item_in_limited_number = R.layout.gse_module_view_holder_item_in_limited_number;
    public static final int gse_module_view_holder_item_out_of_stock = R.layout.gse_module_view_holder_item_out_of_stock;
    public static final int gse_module_view_holder_item_out_stock_title = R.layout.gse_module_view_holder_item_out_stock_title;
    public static final int gse_module_view_holder_items_in_limited_number_title = R.layout.gse_module_view_holder_items_in_limited_number_title;
    public static final int gse_module_view_home_products_list = R.layout.gse_module_view_home_products_list;
    public static final int gse_module_view_product_card = R.layout.gse_module_view_product_card;
    public static final int gse_module_view_product_item = R.layout.gse_module_view_product_item;
    public static final int gse_module_view_product_quantity_stepper = R.layout.gse_module_view_product_quantity_stepper;
    public static final int gse_module_view_secondary_banner_item = R.layout.gse_module_view_secondary_banner_item;

    /**
     * This private constructor is the only one, so no code outside the class can create an
     * AppLayouts, and the final class can't be subclassed, which leaves the static fields as its
     * only use.
     */
    private AppLayouts() {
    }
}
