/*
 * Holds a shared-categories repository and the promotions list repository as private constructor
 * dependencies, and defines no methods that use them.
 */
package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.setCategoryIndexUseCase

import com.melrivo.darkstore.repositories.promotionsListRepository.PromotionsListRepository
import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository

class SetCategoryIndexUseCase(
    private val saveSharedCategoriesRepository : SaveSharedCategoriesRepository,
    private val promotionsProductsRepository: PromotionsListRepository
) {
}
