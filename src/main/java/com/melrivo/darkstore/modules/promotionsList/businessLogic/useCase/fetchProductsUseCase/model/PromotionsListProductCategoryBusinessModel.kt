package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model

/**
 * Entries of the categories list in PromotionsListProductDetailsBusinessModel.
 */
data class PromotionsListProductCategoryBusinessModel(
    val id: String,
    val name: String,
    val parent: String,
)
