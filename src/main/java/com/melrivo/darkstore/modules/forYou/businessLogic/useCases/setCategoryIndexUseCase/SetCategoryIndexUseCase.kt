package com.melrivo.darkstore.modules.forYou.businessLogic.useCases.setCategoryIndexUseCase

import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository

/**
 * Save the selected category
 *
 * @property categoriesRepository
 */
class SetCategoryIndexUseCase(
    private val categoriesRepository: SaveSharedCategoriesRepository,
) {

    /**
     * Save the selected category id
     *
     * @param categoryId
     */
    fun execute(categoryId: String) {
        // The id is passed through unchanged, and the repository decides how the selection is
        // stored and shared.
        categoriesRepository.selectCategoryById(categoryId)
    }
}
