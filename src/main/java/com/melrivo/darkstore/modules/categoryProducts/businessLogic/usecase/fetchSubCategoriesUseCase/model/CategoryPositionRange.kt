package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model

/**
 * The rows of one sub category in the product list: its header at start, then size products.
 */
data class CategoryPositionRange(
    val start: Int,
    val size: Int,
)
