/*
 * Holds a product category as three strings: its id, name and parent.
 */
package com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model

data class PopularProductCategoryBusinessModel(
    val id: String,
    val name: String,
    val parent: String
)
