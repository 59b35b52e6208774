/*
 * Reads the shared selected index and hands it to exactly one of two callbacks, chosen by the
 * repository's isTriggeredOnlyOneTime flag. The flag only decides which callback runs, since both
 * receive the same getSelectedIndex value.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getSelectedSubCategoryIndexUseCase

import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository

class GetSelectedSubCategoryIndexUseCase(
    private val saveSharedCategoriesRepository: SaveSharedCategoriesRepository
) {
    fun notifySelectedIndex(notifyHomeScreenRedirection: (Int) -> Unit, notifyCategorySelected: (Int) -> Unit) {

        val isFlagActive = saveSharedCategoriesRepository.isTriggeredOnlyOneTime()

        if (isFlagActive) {
            notifyHomeScreenRedirection(saveSharedCategoriesRepository.getSelectedIndex())
        } else {
            notifyCategorySelected(saveSharedCategoriesRepository.getSelectedIndex())
        }
    }
}
