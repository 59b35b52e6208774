/*
 * Outcome states of a sub-category products load: success carrying the mapped business model, or
 * error and loading markers that carry no data.
 */
package com.melrivo.darkstore.repositories.subCategoryProducts.model

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoriesBusinessModel

sealed interface SubCategoryProductsResult {
    data class Success(val data: SubCategoriesBusinessModel) : SubCategoryProductsResult
    object Error : SubCategoryProductsResult
    object Loading : SubCategoryProductsResult
}
