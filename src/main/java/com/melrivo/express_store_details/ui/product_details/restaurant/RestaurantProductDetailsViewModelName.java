package com.melrivo.express_store_details.ui.product_details.restaurant;

/**
 * Holds the fully qualified class name of the view model.
 */
public final class RestaurantProductDetailsViewModelName {
    /**
     * The compiler does not tie this string to the class, so renaming or moving that class leaves
     * it stale.
     */
    public static String viewModelClassName() {
        return "com.melrivo.express_store_details.ui.product_details.restaurant.ProductDetailsViewModel";
    }
}
