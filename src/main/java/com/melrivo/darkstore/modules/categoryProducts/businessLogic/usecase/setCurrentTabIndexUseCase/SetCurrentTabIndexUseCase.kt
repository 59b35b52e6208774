/*
 * Passes a tab index unchanged to the shared categories repository as its pending non-promo
 * selection, with no range check.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setCurrentTabIndexUseCase

import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository

class SetCurrentTabIndexUseCase(var sharedCategoriesRepository: SaveSharedCategoriesRepository) {
    fun setTabIndex(index: Int) {
        sharedCategoriesRepository.setPendingNonPromoSelection(index)
    }
}
