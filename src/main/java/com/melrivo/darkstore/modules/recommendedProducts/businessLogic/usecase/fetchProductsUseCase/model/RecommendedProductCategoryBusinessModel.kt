/*
 * Holds one category of a recommended product: its id, name and parent, all as plain strings.
 */
package com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model

data class RecommendedProductCategory(
    val id: String,
    val name: String,
    val parent: String
)
