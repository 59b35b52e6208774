/*
 * Turns a category header into a CategoryWithProductsModel that holds either products or
 * subcategories and leaves the other list empty.
 */
package com.melrivo.express_store_details.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

data class CategoryModel(
    val id: String,
    val name: String,
    val image: String,
    val withSubCategories: Boolean
){

    /**
     * A null products list becomes an empty list, and subcategories are always empty. The currency
     * defaults to a fresh CurrencyModel().
     */
    fun toCategoryWithProducts(
        currency: CurrencyModel = CurrencyModel(),
        products: List<ProductModel>? = null
    ): CategoryWithProductsModel =
        CategoryWithProductsModel(
            id = this.id,
            name = this.name,
            image = this.image,
            currency = currency,
            products = products ?: listOf(),
            subcategories = listOf()
        )

    /**
     * Mirrors the product variant: null subcategories become an empty list, products stay empty,
     * and the caller must supply the currency.
     */
    fun toCategoryWithSubcategories(
        currency: CurrencyModel,
        subcategories: List<SubCategoryWithProductsModel>?
    ): CategoryWithProductsModel{
        return CategoryWithProductsModel(
            id = this.id,
            name = this.name,
            image = this.image,
            currency = currency,
            products = listOf(),
            subcategories = subcategories ?: listOf()
        )
    }
}
