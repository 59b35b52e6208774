/*
 * Implements the search contract by building request models, sending them through the remote Api
 * inside the shared connectivity wrapper, and turning replies into Resource values. Popular
 * searches and categories first resolve a country code from the coordinates. Search sends the
 * account's user id, the coordinates and the client time settings. Autocomplete reuses search and
 * trims its stores into a short list plus product titles.
 */
package com.melrivo.express_search.repo

import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.dao.AddressDao
import com.melrivo.express_common.database.dao.SettingsDao
import com.melrivo.express_common.database.dao.StoreFavoriteDao
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_search.data.SearchStore
import com.melrivo.express_search.data.mapStores
import com.melrivo.express_search.data.remote.Api
import com.melrivo.express_search.data.remote.models.PopularCategoriesRequest
import com.melrivo.express_search.data.remote.models.PopularSearchesRequest
import com.melrivo.express_search.data.remote.models.SearchRequest
import com.melrivo.express_search.domain.models.AutocompleteModel
import com.melrivo.express_search.domain.models.StoreModel

class RepoImpl(
    private val api: Api,
    private val connectivity: Connectivity,
    @Suppress("UNUSED_PARAMETER") private val storeDao: StoreFavoriteDao,
    @Suppress("UNUSED_PARAMETER") private val storeSpecialOfferDao: AddressDao,
    @Suppress("UNUSED_PARAMETER") private val storeDiscountDao: SettingsDao,
    private val imagesBaseUrl: String,
    private val clientTimezone: String,
    private val clientOffset: String,
    private val account: AppRepository,
    private val locationProvider: LocationProvider,
) : Repo {

    init {
        // Each new instance overwrites the shared SearchStore.searchQuery with imagesBaseUrl, so
        // the value follows the most recently built repository.
        SearchStore.searchQuery = imagesBaseUrl
    }

    /**
     * Routes every API call through connectivity.handleApiRequest under the "express_search"
     * owner; callers override only the flags they need, and the wrapper's Resource is returned
     * unchanged.
     */
    private suspend fun <T> request(
        autoRetry: Boolean = true,
        waitNetwork: Boolean = true,
        createTicket: Boolean = true,
        apiRequest: suspend () -> Resource<T>,
    ): Resource<T> =
        connectivity.handleApiRequest(
            owner = "express_search",
            autoRetry = autoRetry,
            waitNetwork = waitNetwork,
            createTicket = createTicket,
            apiRequest = apiRequest,
        )

    override suspend fun getPopularSearches(latitude: Double, longitude: Double): Resource<List<String>> {
        val countryCode = locationProvider.getCountryCode(latitude, longitude)
        // A null or blank country code ends the call early with an empty success, so no request is
        // sent.
        if (countryCode.isNullOrBlank()) return Resource.Success(emptyList())
        val popularSearchesRequest = PopularSearchesRequest(
            countryCode = countryCode
        )
        // A false status or a null list still yields an empty success, never an error; only each
        // entry's keyword is kept.
        return request(createTicket = false) {
            val response = api.getPopularSearches(popularSearchesRequest)
            if (response.status && response.list != null) {
                val result = response.list.map { it.keyword }
                Resource.Success(result)
            } else Resource.Success(emptyList())
        }
    }

    override suspend fun autocomplete(
        latitude: Double,
        longitude: Double,
        keyword: String
    ): Resource<Pair<String, AutocompleteModel>> {
        // Runs a full search with an empty tag, so autocomplete shares the request, the status
        // check and the keyword pairing of search.
        val result = search(latitude, longitude, keyword, "")
        if (result is Resource.Success) {
            // Only the first three stores are used; the product count and titles come from them
            // alone.
            val storeList = result.data.second.take(3)
            val productsCount = storeList.sumOf { it.products.size }
            val productTitles = mutableListOf<String>()
            // With four or fewer products in total, every title is taken in store order.
            if (productsCount <= 4) {
                productTitles.addAll(storeList.flatMap { it.products }.map { it.title })
            } else {
                // Take products round-robin across the stores until more than four titles are collected
                var index = 0
                // Because the total exceeds four, the passes always collect more than four titles,
                // so the loop ends. Example: stores with 3, 2 and 1 products give three titles at
                // index 0 and two more at index 1, ending with five.
                while (productTitles.size <= 4) {
                    storeList.forEach { store ->
                        store.products.getOrNull(index)?.let {
                            productTitles.add(it.title)
                        }
                        if (productTitles.size > 4) return@forEach
                    }
                    index++
                }
            }
            // Stores are copied with their products emptied, since the titles travel separately in
            // the model.
            return Resource.Success(keyword to AutocompleteModel(storeList.map { it.copy(
                products = emptyList()
            ) }, productTitles))
        }
        // Any non-success result is returned as is, only recast to the autocomplete type.
        @Suppress("UNCHECKED_CAST")
        return result as Resource<Pair<String, AutocompleteModel>>
    }

    /**
     * Follows getPopularSearches step for step, calling the popular categories endpoint instead.
     */
    override suspend fun getSearchCategories(latitude: Double, longitude: Double): Resource<List<String>> {
        val countryCode = locationProvider.getCountryCode(latitude, longitude)
        if (countryCode.isNullOrBlank()) return Resource.Success(emptyList())
        val popularCategoriesRequest = PopularCategoriesRequest(
            countryCode = countryCode
        )
        return request(createTicket = false) {
            val response = api.getPopularCategories(popularCategoriesRequest)
            if (response.status && response.list != null) {
                val result = response.list.map { it.keyword }
                Resource.Success(result)
            } else Resource.Success(emptyList())
        }
    }

    override suspend fun search(
        latitude: Double,
        longitude: Double,
        keyword: String,
        tag: String
    ): Resource<Pair<String, List<StoreModel>>> {
        val countryCode = account.getCurrentCountryCode()
        // Coordinates are sent in their Kotlin string form; for example, 12.5 becomes "12.5".
        val searchRequest = SearchRequest(
            user_id = account.getUserProfile().userId,
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            keyword = keyword,
            client_timezone = clientTimezone,
            client_offset = clientOffset
        )
        // A status other than "1" or a missing store list gives an empty store list, and the
        // keyword is always paired with the result.
        return request {
            val response = api.search(searchRequest)
            if (response.status == "1" && response.storelist != null) {
                val result = response.storelist.mapStores()
                Resource.Success(keyword to result)
            } else Resource.Success(keyword to emptyList())
        }
    }
}
