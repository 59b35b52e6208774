/*
 * Implements the store-explore repository by combining remote API calls with a local cache of
 * sections, stores, special offers and discounts. Each network method builds a request model from
 * the coordinates, the current country code and the client time settings, then runs it through
 * request, which hands it to Connectivity. The response status string "1" selects a success
 * result. Sections are cached by saveSections and updateStore and rebuilt by getCachedSection, so
 * a section can be read back only after it has been saved.
 */
package com.melrivo.express_store_explore.repo

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.dao.AddressDao
import com.melrivo.express_common.database.dao.CachedItemDao
import com.melrivo.express_common.database.dao.SettingsDao
import com.melrivo.express_common.database.dao.StoreFavoriteDao
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_store_explore.data.ExploreStateHolder
import com.melrivo.express_store_explore.data.remote.Api
import com.melrivo.express_store_explore.data.remote.models.CategoriesListRequest
import com.melrivo.express_store_explore.data.remote.models.Filters
import com.melrivo.express_store_explore.data.remote.models.KitchenListRequest
import com.melrivo.express_store_explore.data.remote.models.OrderAgainStoreListRequest
import com.melrivo.express_store_explore.data.remote.models.StoreListBySectionRequest
import com.melrivo.express_store_explore.data.remote.models.StoreListRequest
import com.melrivo.express_store_explore.data.toCategories
import com.melrivo.express_store_explore.data.toDiscountDomain
import com.melrivo.express_store_explore.data.toDiscountEntity
import com.melrivo.express_store_explore.data.toKitchens
import com.melrivo.express_store_explore.data.toSections
import com.melrivo.express_store_explore.data.toSpecialOfferDomain
import com.melrivo.express_store_explore.data.toSpecialOfferEntity
import com.melrivo.express_store_explore.data.toStoreDetails
import com.melrivo.express_store_explore.data.toStoreDetailsEntity
import com.melrivo.express_store_explore.data.toStoreEntity
import com.melrivo.express_store_explore.data.toStoreSummary
import com.melrivo.express_store_explore.data.toStores
import com.melrivo.express_store_explore.domain.models.Account
import com.melrivo.express_store_explore.domain.models.CategoriesSectionsStoresModel
import com.melrivo.express_store_explore.domain.models.Kitchen
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.StoreModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Store-explore repository. The DAO fields are used under the roles their names give here:
 * sectionDao holds sections, storeDao holds stores, storeSpecialOfferDao holds offers and
 * storeDiscountDao holds discounts, each keyed by store id.
 */
internal class RepoImpl(
    private val api: Api,
    private val sectionDao: CachedItemDao,
    private val storeDao: StoreFavoriteDao,
    private val storeSpecialOfferDao: AddressDao,
    private val storeDiscountDao: SettingsDao,
    private val connectivity: Connectivity,
    private val imagesBaseUrl: String,
    private val client_timezone: String,
    private val client_offset: String,
    private val expressLocale: ExpressLocale,
    private val account: AppRepository
) : StoreRepository {
    override suspend fun fetchLocation(
        latitude: Double,
        longitude: Double
    ): Resource<CategoriesSectionsStoresModel> {
        val params = CategoriesListRequest(
            user_id = account.getCurrentCountryCode(),
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            client_timezone = client_timezone,
            client_offset = client_offset,
        )
        // A status of "1" gives Success, and any null part of the payload becomes an empty list.
        // Any other status gives Resource.Empty rather than a failure.
        return request {
            val response = api.getCategoriesList(expressLocale.languageCode, params)
            if (response.status == "1") {
                Resource.Success(
                    CategoriesSectionsStoresModel(
                        categories = response.response?.categories?.toCategories() ?: emptyList(),
                        sections = response.response?.sections?.toSections() ?: emptyList(),
                        stores = response.response?.stores?.toStores() ?: emptyList(),
                        defaultServiceId = response.response?.defaultServiceId,
                    )
                )
            } else {
                Resource.Empty()
            }
        }
    }

    override suspend fun observeStoreSections(): Flow<Resource.Success<Account>> {
        // The profile is read once, so userImage stays fixed for the life of the flow. Only
        // userName follows each emission, and a null profile gives an empty name.
        val userProfile = account.getUserProfile()
        return account.observeUserProfile().map {
            Resource.Success(Account(userProfile.userImage, it?.userName.orEmpty()))
        }
    }

    /**
     * Throws IllegalArgumentException when the section has not been saved through saveSections.
     */
    override suspend fun getSectionById(id: String): SectionModel =
        requireNotNull(getCachedSection(id)) { "Section $id is not cached" }

    private suspend fun getCachedSection(id: String): SectionModel? =
        sectionDao.getById(id)?.run {
            // Fetches all of the section's stores in one query. The result is then reordered by
            // the section's id list. For example, with ids [b, a, c] and only a and b stored, the
            // section holds [b, a]. A missing id is dropped, and a repeated id yields the store
            // twice.
            val storeEntities = storeDao.getByIds(stores)
            // Keeps the order of the section's store ids
            toStoreSummary(
                stores.mapNotNull { storeId ->
                    storeEntities.firstOrNull { it.id == storeId }
                }.map {
                    // Offers and the discount are loaded with separate queries for each store, so
                    // the cost grows with the number of stores in the section.
                    val specialOffers = storeSpecialOfferDao.getByIds(it.specialOffers).map {
                        it.toSpecialOfferDomain()
                    }
                    val discount = storeDiscountDao.getById(it.id)?.toDiscountDomain()
                    it.toStoreDetails(specialOffers, discount)
                }
            )
        }

    override suspend fun saveSections(sections: List<SectionModel>) {
        // Writes the new section entities before pruning, so deleteAllExcept only removes sections
        // missing from this list.
        sectionDao.insertAll(sections.map {
            it.toStoreDetailsEntity()
        })
        sectionDao.deleteAllExcept(sections.map { it.id })
        // A store listed in several sections is written once for each section that lists it.
        sections.forEach {
            it.stores.forEach { store ->
                updateStore(store)
            }
        }
    }

    override suspend fun searchStores(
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
    ): Resource<List<StoreModel>> {
        val params = StoreListRequest(
            user_id = account.getCurrentCountryCode(),
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            service_id = category,
            client_timezone = client_timezone,
            client_offset = client_offset,
            kitchen = kitchen.map { it.name },
            filters = Filters(
                fast_delivery = fastest_delivery.takeIf { it },
                openOnly = openOnly.takeIf { it },
                free_delivery = free_delivery.takeIf { it },
            ),
            rating = rating,
            sort = sortValue,
        )
        return request {
            val response = api.getStoreListFiltered(params)
            // Unlike fetchLocation, a status other than "1" is reported as a successful empty
            // list.
            if (response.status == "1") {
                Resource.Success(response.storelist?.toStores().orEmpty())
            } else {
                Resource.Success(emptyList())
            }
        }
    }

    override suspend fun getStoresBySection(
        latitude: Double,
        longitude: Double,
        sectionId: String,
    ): Resource<List<StoreModel>> {
        val params = StoreListBySectionRequest(
            userId = account.getCurrentCountryCode(),
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            sectionId = sectionId,
        )
        return request {
            val response = api.getStoreListBySection(params)
            // A status other than "1" or a missing storelist gives a successful empty list.
            if (response.status == "1") {
                Resource.Success(response.storelist?.toStores().orEmpty())
            } else {
                Resource.Success(emptyList())
            }
        }
    }

    override suspend fun getKitchens(latitude: Double, longitude: Double): Resource<List<Kitchen>> {
        val params = KitchenListRequest(latitude = latitude.toString(), longitude = longitude.toString())
        return request {
            val response = api.getKitchenList(params)
            if (response.status == "1") {
                // Reads the kitchens from fileterList. A status other than "1" or a null list
                // gives an empty result.
                Resource.Success(response.fileterList?.toKitchens().orEmpty())
            } else {
                Resource.Success(emptyList())
            }
        }
    }

    override suspend fun updateStore(store: StoreModel) {
        // Offers and the discount are written before the store entity. A store without a discount
        // leaves storeDiscountDao untouched.
        storeSpecialOfferDao.insertAll(store.specialOffers.map { it.toSpecialOfferEntity() })
        store.discount?.let {
            storeDiscountDao.insert(it.toDiscountEntity())
        }
        storeDao.insert(store.toStoreEntity())
    }

    override suspend fun getNearbyStores(
        latitude: Double,
        longitude: Double
    ): Result<List<StoreModel>> {
        val params = OrderAgainStoreListRequest(
            user_id = account.getCurrentCountryCode(),
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            clientTimezone = client_timezone,
            clientOffset = client_offset,
        )
        return request {
            val response = api.getOrderAgainStoreList(params)
            // Success is given only when the status is "1" and storelist is present. Otherwise the
            // result is a Failure with an empty message.
            if (response.status == "1" && response.storelist != null) {
                Resource.Success(response.storelist.toStores())
            } else {
                Resource.Failure("")
            }
        }.suspendResultFlatMap { it }
    }


    /**
     * Funnels every API call through connectivity.handleApiRequest under the module tag
     * "express_store_explore". The three flags default to true, and no caller here overrides them.
     */
    private suspend fun <T> request(
        autoRetry: Boolean = true,
        waitNetwork: Boolean = true,
        createTicket: Boolean = true,
        apiRequest: suspend () -> Resource<T>
    ): Resource<T> = connectivity.handleApiRequest(
        "express_store_explore",
        autoRetry,
        waitNetwork,
        createTicket,
        apiRequest
    )


    init {
        // Runs when the repository is constructed and stores imagesBaseUrl in the shared
        // ExploreStateHolder.currentAddress, so readers of that holder see the value only after a
        // RepoImpl has been created.
        ExploreStateHolder.currentAddress = imagesBaseUrl
    }
}
