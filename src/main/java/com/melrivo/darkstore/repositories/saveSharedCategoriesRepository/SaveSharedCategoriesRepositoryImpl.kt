package com.melrivo.darkstore.repositories.saveSharedCategoriesRepository

import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model.CategoriesDetailsBusinessModel

class SaveSharedCategoriesRepositoryImpl : SaveSharedCategoriesRepository {

    /** List of categories available in the store. */
    private var categoryList: List<CategoriesDetailsBusinessModel>? = null

    /**
     * Currently active category selection.
     * `null` when no category is selected, otherwise an index into `categoryList`.
     */
    private var selectedCategoryIndex: Int? = null
    private var fallbackTitle: String? = null
    private var savedCategoryId: String? = null

    /** Selection compared against the currently active one. */
    private var pendingNonPromoSelection: Int = 0
    private var onlyOneTime: Boolean = false

    /** Selects the category with the given id, or clears the selection when none matches. */
    override fun selectCategoryById(id: String) {
        // A null category list also clears the selection.
        selectedCategoryIndex = categoryList?.withIndex()?.firstOrNull { it.value.id == id }?.index
    }

    /** Provide the selected category index. */
    override fun setSelectedIndex(index: Int) {
        // title reads categoryList at this index, so it must be within the stored list.
        selectedCategoryIndex = index
    }

    /**
     * No selection reads as 0, the same as selecting the first category.
     */
    override fun getSelectedIndex(): Int = selectedCategoryIndex ?: 0

    /** Fallback returned by [title] when no selected category id can be resolved. */
    override fun setFallbackTitle(id: String) {
        fallbackTitle = id
    }

    override fun saveCategoryId(id: String) {
        savedCategoryId = id
    }

    override fun getSavedCategoryId(): String? = savedCategoryId

    /**
     * Example: index 2 with three categories gives the third id; no index or no list falls back to
     * fallbackTitle.
     */
    override val title: String?
        get() = selectedCategoryIndex?.let { categoryList?.getOrNull(it)?.id } ?: fallbackTitle

    /** Sets the selection to compare against the active one. */
    override fun setPendingNonPromoSelection(index: Int) {
        pendingNonPromoSelection = index
    }

    /** Persist the category list. */
    override fun saveCategoriesList(categories: List<CategoriesDetailsBusinessModel>) {
        // The selected index is kept, so after a replacement it may point at a different category.
        categoryList = categories
    }

    /** Retrieve the in-memory category list. */
    override fun getCategoriesList(): List<CategoriesDetailsBusinessModel>? {
        return categoryList
    }

    /** Returns `true` when no category is selected or the pending selection matches the selected one. */
    override fun isPendingSelectionIsAllCategories(): Boolean {
        return selectedCategoryIndex?.let { pendingNonPromoSelection == selectedCategoryIndex } ?: true
    }

    /** Raise the one-time flag. */
    override fun triggerOnlyOneTimeFlag() {
        onlyOneTime = true
    }

    /** Consumes the one time flag. */
    override fun isTriggeredOnlyOneTime(): Boolean {
        val value = onlyOneTime
        onlyOneTime = false
        return value
    }

}
