/*
 * Contract for fetching a store's For You categories, reported as a ForYouCategoriesResult.
 */
package com.melrivo.darkstore.repositories.forYouRepository

import com.melrivo.darkstore.repositories.forYouRepository.model.ForYouCategoriesResult

interface ForYouRepository {
    suspend fun fetchForYouCategories(storeId : String) : ForYouCategoriesResult
}
