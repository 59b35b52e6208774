package com.melrivo.express_store_details.ui.product_details;

/**
 * Holds the fully qualified class name of the view model.
 */
public final class ProductCartPositionDetailsViewModelName {
    /**
     * The compiler does not tie this string to the class, so renaming or moving that class leaves
     * it stale.
     */
    public static String viewModelClassName() {
        return "com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModel";
    }
}
