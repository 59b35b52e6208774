/*
 * Converts a business model of a category into its presenter model, copying id, name and avatar;
 * startAnimation keeps its default true.
 */
package com.melrivo.darkstore.modules.categories.userInterface.presenter.model

import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model.CategoriesDetailsBusinessModel

fun CategoriesDetailsBusinessModel.toPresenterModel(): CategoriesDetailsPresenterModel {
    return  CategoriesDetailsPresenterModel(
        id = this.id,
        name = this.name,
        avatar = this.avatar
    )
}
