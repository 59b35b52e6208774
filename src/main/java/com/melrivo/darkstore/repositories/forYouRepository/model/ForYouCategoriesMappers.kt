/*
 * Converts the For You response into domain models, keeping the list order and choosing a banner
 * image for each category.
 */
package com.melrivo.darkstore.repositories.forYouRepository.model

import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.model.ForYouCategories
import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.model.ForYouCategory
import com.melrivo.darkstore.repositories.communModels.CategoryRepositoryDTO

internal fun ForYouCategoriesRepositoryDto.toForYouCategories() : ForYouCategories {
    return ForYouCategories(
        categories.map {
            it.toForYouCategory()
        }
    )
}

/**
 * Copies id and name unchanged; for example, a category with secondaryAvatar null and
 * primaryAvatar "a.png" gets banner "a.png".
 */
internal fun CategoryRepositoryDTO.toForYouCategory() : ForYouCategory {
    return ForYouCategory(
        id = id,
        name = name,
        // Falls back to the primary avatar when the secondary one is missing
        banner = if (secondaryAvatar.isNullOrEmpty()) primaryAvatar else secondaryAvatar
    )
}
