/*
 * Holds one category entry as three string fields that are compared by value.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model

data class ProductCategory(
    val id: String,
    val name: String,
    val parent: String
)
