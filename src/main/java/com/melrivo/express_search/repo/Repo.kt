/*
 * Declares the search data contract: each call takes a coordinate pair, and autocomplete and
 * search hand back their results paired with the keyword they were made for, all wrapped in a
 * Resource.
 */
package com.melrivo.express_search.repo

import com.melrivo.express_common.data.Resource
import com.melrivo.express_search.domain.models.AutocompleteModel
import com.melrivo.express_search.domain.models.StoreModel

interface Repo {
    suspend fun getPopularSearches(latitude: Double, longitude: Double): Resource<List<String>>
    suspend fun autocomplete(
        latitude: Double,
        longitude: Double,
        keyword: String
    ): Resource<Pair<String, AutocompleteModel>>

    suspend fun getSearchCategories(latitude: Double, longitude: Double): Resource<List<String>>
    suspend fun search(latitude: Double, longitude: Double, keyword: String, tag: String): Resource<Pair<String, List<StoreModel>>>
}
