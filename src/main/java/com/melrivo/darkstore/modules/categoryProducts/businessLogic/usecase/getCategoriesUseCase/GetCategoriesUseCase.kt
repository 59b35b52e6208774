/*
 * Passes the repository's category list straight through, including a null result, so callers must
 * handle both a missing list and an empty one.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getCategoriesUseCase

import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model.CategoriesDetailsBusinessModel
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepository

class GetCategoriesUseCase(
    private val subCategoryProductsRepository: SubCategoryProductsRepository
) {
    fun getCategories(): List<CategoriesDetailsBusinessModel>? {
        return subCategoryProductsRepository.getCategories()
    }
}
