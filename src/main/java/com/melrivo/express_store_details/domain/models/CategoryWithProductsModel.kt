package com.melrivo.express_store_details.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

/**
 * Represents a category of products, it can have sub-categories or products
 * A category has an id, a name, an image, a currency, a list of sub-categories,
 * and a list of products
 *
 */
data class CategoryWithProductsModel(
    val id: String,
    val name: String,
    val image: String,
    val currency: CurrencyModel,
    val subcategories: List<SubCategoryWithProductsModel>,
    val products: List<ProductModel>,
) {
    /**
     * Empty companion so extension functions can be declared on the type itself.
     */
    companion object
}
