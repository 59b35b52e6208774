/*
 * Converts the sub-categories response into business models. Each sub-category entry goes through
 * mapSubCategory, each of its products goes through toSubCategoryModel, and the list of names is
 * passed over unchanged.
 */
package com.melrivo.darkstore.repositories.subCategoryProducts.model

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoriesBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryBusinessModel
import com.melrivo.darkstore.repositories.communModels.toSubCategoryModel

internal fun SubCategoryRepositoryDTO.mapSubCategoriesResponse() = SubCategoriesBusinessModel(
    subCategories = this.subCategories.map { it.mapSubCategory() },
    subCategoriesList = this.subCategoriesNames
)

/**
 * Keeps the id and name as they are; the product list keeps its order and its size.
 */
internal fun SubCategoryProductsListRepositoryDTO.mapSubCategory() = SubCategoryBusinessModel(
    id = this.id,
    name = this.name,
    productList = this.productList.map{ it.toSubCategoryModel()}
)
