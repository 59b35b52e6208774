/*
 * Contract for in-memory category state: the category list, a selected index with a fallback
 * title, a saved category id, a pending selection compared against the active one, and a flag that
 * is read once.
 */
package com.melrivo.darkstore.repositories.saveSharedCategoriesRepository

import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model.CategoriesDetailsBusinessModel

interface SaveSharedCategoriesRepository {
    fun getCategoriesList(): List<CategoriesDetailsBusinessModel>?
    fun saveCategoriesList(categories: List<CategoriesDetailsBusinessModel>)
    fun selectCategoryById(id: String)
    fun setSelectedIndex(index: Int)
    fun getSelectedIndex(): Int
    fun setFallbackTitle(id: String)
    fun saveCategoryId(id: String)
    fun getSavedCategoryId(): String?
    val title: String?
    fun setPendingNonPromoSelection(index: Int)
    fun isPendingSelectionIsAllCategories(): Boolean
    fun triggerOnlyOneTimeFlag()
    fun isTriggeredOnlyOneTime(): Boolean
}
