/*
 * Outcome of fetching For You categories: Success wraps the mapped categories, while Loading and
 * Failure carry no data.
 */
package com.melrivo.darkstore.repositories.forYouRepository.model

import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.model.ForYouCategories

sealed interface ForYouCategoriesResult {
    data class Success(val data : ForYouCategories) : ForYouCategoriesResult
    object Failure : ForYouCategoriesResult
    object Loading : ForYouCategoriesResult
}
