/*
 * Finds where the shared title sits among the cached subcategories by matching it against each
 * subcategory id, and reports that index through a callback.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getSubCategoryPositionUseCase

import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepository

class GetSubCategoryPositionUseCase(
    private val saveSharedCategoriesRepository: SaveSharedCategoriesRepository,
    private val subCategoryProductsRepository: SubCategoryProductsRepository
) {
    fun findSubCategoryPosition(handleSubCategoryIndex: (Int) -> Unit) {
        val model = subCategoryProductsRepository.getCachedSubCategories()

        val index = model?.subCategories?.indexOfFirst {
            it.id == saveSharedCategoriesRepository.title
        }

        // Only positive indexes reach the callback, so a miss (-1), a match at index 0 and a null
        // cache are all dropped.
        index?.takeIf {
            it > 0
        }?.let {
            handleSubCategoryIndex.invoke(it)
        }
    }
}
