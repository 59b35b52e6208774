/*
 * Forwards a chosen category index unchanged to the shared categories repository as its selected
 * index, with no range check.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setCategoryIndexUseCase

import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository

class SetCategoryIndexUseCase(private val saveSharedCategoriesRepository: SaveSharedCategoriesRepository) {
    fun saveCategoryIndex(index: Int) {
        saveSharedCategoriesRepository.setSelectedIndex(index)
    }
}
