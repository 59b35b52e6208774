/*
 * Declares the suspend operations for loading and saving store explore data: location lookup,
 * sections, filtered search, stores per section, kitchens, store updates and nearby stores. Most
 * results come wrapped in Resource. getNearbyStores uses a Kotlin Result instead, and
 * observeStoreSections returns a Flow typed to emit only Resource.Success values.
 */
package com.melrivo.express_store_explore.repo

import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_explore.domain.models.Account
import com.melrivo.express_store_explore.domain.models.CategoriesSectionsStoresModel
import com.melrivo.express_store_explore.domain.models.Kitchen
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.StoreModel
import kotlinx.coroutines.flow.Flow

interface StoreRepository {

    suspend fun fetchLocation(
        latitude: Double,
        longitude: Double,
    ): Resource<CategoriesSectionsStoresModel>

    suspend fun observeStoreSections(
    ): Flow<Resource.Success<Account>>

    /**
     * Unlike the fetch methods, this returns SectionModel unwrapped, so an implementation has no
     * Resource error to return and can only fail by throwing.
     */
    suspend fun getSectionById(
        id: String,
    ): SectionModel

    suspend fun saveSections(
        sections: List<SectionModel>,
    )

    /**
     * price and rating are the only nullable filters; every Boolean flag, the kitchen list and
     * sortValue must always be supplied.
     */
    suspend fun searchStores(
        latitude: Double,
        longitude: Double,
        category: String,
        fastest_delivery: Boolean,
        free_delivery: Boolean,
        closest: Boolean,
        kitchen: List<Kitchen>,
        price: Int?,
        rating: Float?,
        sortValue: String,
        openOnly: Boolean
    ): Resource<List<StoreModel>>

    suspend fun getStoresBySection(
        latitude: Double,
        longitude: Double,
        sectionId: String
    ): Resource<List<StoreModel>>

    suspend fun getKitchens(
        latitude: Double,
        longitude: Double,
    ): Resource<List<Kitchen>>

    suspend fun updateStore(store: StoreModel)

    suspend fun getNearbyStores(latitude: Double, longitude: Double): Result<List<StoreModel>>
}
