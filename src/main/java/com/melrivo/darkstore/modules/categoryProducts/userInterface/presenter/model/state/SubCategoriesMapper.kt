/*
 * Maps fetched subcategory business models to presentation models, converting each subcategory
 * and, inside it, each product through the product mapper, with list order kept.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoriesBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryProductDetailsBusinessModel

/**
 * subCategoriesList passes through unchanged; only subCategories is mapped element by element, so
 * an empty input list gives an empty output list.
 */
internal fun SubCategoriesBusinessModel.toSubCategoriesPresentationModel() = SubCategoriesPresentationModel(
    subCategories = subCategories.map(SubCategoryBusinessModel::toSubCategoryPresentationModel),
    subCategoriesList = subCategoriesList
)

/**
 * id and name are copied as they are; each product's prices are formatted by the product mapper.
 */
internal fun SubCategoryBusinessModel.toSubCategoryPresentationModel(): SubCategoryPresentationModel {
    return SubCategoryPresentationModel(
        id = id,
        name = name,
        productList = productList.map(SubCategoryProductDetailsBusinessModel::toSubCategoryProductDetailsPresentationModel),
    )
}
