package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model

/**
 * Entries of the categories list in FetchedProduct.
 */
data class FetchedProductItem(
    val id: String,
    val name: String,
    val parent: String,
)
