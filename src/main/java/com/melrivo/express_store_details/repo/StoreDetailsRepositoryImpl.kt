/*
 * Fetches store data through Api, wrapping most calls in request so they share one connectivity
 * handler and owner key, and copies what it fetches into local DAOs. Products from search,
 * category and order-again lists are each written through updateProduct, categories through
 * saveStoreCategories, and the store itself in getStoreInfo. getProduct, getStoreCategory and
 * getStoreCategoryNames only read those tables, so they give null or empty until a fetch has
 * filled them. Favorites change remotely first and locally only after success.
 */
package com.melrivo.express_store_details.repo

import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.dao.CategoryDao
import com.melrivo.express_common.database.dao.ProductDao
import com.melrivo.express_common.database.dao.SectionDao
import com.melrivo.express_common.database.dao.StoreFavoriteDao
import com.melrivo.express_common.database.entities.EntityStoreCategories
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.DarkStoreProductModel
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.interactor.StoreFavoriteRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_store_details.data.remote.Api
import com.melrivo.express_store_details.data.remote.models.BusyRestaurantNotificationRequest
import com.melrivo.express_store_details.data.remote.models.InStoreSearchRequest
import com.melrivo.express_store_details.data.remote.models.OrderAgainProductListRequest
import com.melrivo.express_store_details.data.remote.models.ProductConfigurationOptionsRequest
import com.melrivo.express_store_details.data.remote.models.ProductOfferedProductsRequest
import com.melrivo.express_store_details.data.remote.models.RestaurantCategoryProductByIdsRequest
import com.melrivo.express_store_details.data.remote.models.StoreByIdRequest
import com.melrivo.express_store_details.data.remote.models.StoreByUniqueCodeRequest
import com.melrivo.express_store_details.data.remote.models.StoreCategoryListRequest
import com.melrivo.express_store_details.data.remote.models.StoreProductListRequest
import com.melrivo.express_store_details.data.remote.models.StoreSubCategoryListRequest
import com.melrivo.express_store_details.data.toBusyRestaurantNotificationModel
import com.melrivo.express_store_details.data.toCartProductModel
import com.melrivo.express_store_details.data.toCategoryModel
import com.melrivo.express_store_details.data.toDarkStoreProductModel
import com.melrivo.express_store_details.data.toDomainPickup
import com.melrivo.express_store_details.data.toDomainStore
import com.melrivo.express_store_details.data.toExpressStoreEntity
import com.melrivo.express_store_details.data.toPickupEntity
import com.melrivo.express_store_details.data.toProductConfigurationOptionsModel
import com.melrivo.express_store_details.data.toProductDetailsOfferModel
import com.melrivo.express_store_details.data.toProductModel
import com.melrivo.express_store_details.data.toStoreDetailsModel
import com.melrivo.express_store_details.data.toStoreEntity
import com.melrivo.express_store_details.data.toSubCategoryModel
import com.melrivo.express_store_details.domain.models.BusyRestaurantNotificationModel
import com.melrivo.express_store_details.domain.models.CategoryModel
import com.melrivo.express_store_details.domain.models.OrderAgainProductsData
import com.melrivo.express_store_details.domain.models.ProductConfigurationOptionsModel
import com.melrivo.express_store_details.domain.models.ProductDetailsOfferModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.domain.models.SubCategoryModel
import kotlinx.coroutines.flow.Flow

/**
 * The store screens' repository: the store, its menu, products and options from [Api], with the
 * store, its categories and the listed products kept in the express database so that the product
 * and category screens read them back by id.
 */
class StoreDetailsRepositoryImpl(
    private val api: Api,
    private val connectivity: Connectivity,
    private val storeDao: StoreFavoriteDao,
    private val productDao: ProductDao,
    private val categoryDao: CategoryDao,
    private val sectionDao: SectionDao,
    private val favorites: StoreFavoriteRepository,
    private val clientTimezone: String,
    private val clientOffset: String,
    private val account: AppRepository,
    private val locationProvider: LocationProvider,
) : StoreDetailsRepository {

    /**
     * The owner string matches the key StoreDetailsViewModel passes to observeTickets.
     * createTicket defaults to true, and only the busy-store calls turn it off.
     */
    private suspend fun <T> request(createTicket: Boolean = true, apiRequest: suspend () -> Resource<T>): Resource<T> =
        connectivity.handleApiRequest(owner = "express_store_details", createTicket = createTicket, apiRequest = apiRequest)

    /**
     * Shared body of both busy-store calls. A null userID falls back to the signed-in profile's
     * id, and subscribe picks between subscribing and only asking whether a subscription exists.
     * Either answer maps to the same model.
     */
    private suspend fun busyRequest(restaurantID: String, userID: String?, subscribe: Boolean) = request(createTicket = false) {
        val body = BusyRestaurantNotificationRequest(userID ?: account.getUserProfile().userId, restaurantID)
        val response = if (subscribe) api.subscribeToBusyRestaurantNotification(body) else api.isSubscribedToBusyRestaurantNotification(body)
        Resource.Success(response.toBusyRestaurantNotificationModel())
    }

    /**
     * Only asks for the subscription state; it never subscribes.
     */
    override suspend fun fetchStoreSummary(restaurantID: String, userID: String?): Resource<BusyRestaurantNotificationModel> =
        busyRequest(restaurantID, userID, subscribe = false)

    /**
     * Subscribes the user. StoreDetailsViewModel.subscribeBusyRestaurantNotification makes this
     * call and passes null for the user.
     */
    override suspend fun fetchStoreSummaryForUser(restaurantID: String, userID: String?): Resource<BusyRestaurantNotificationModel> =
        busyRequest(restaurantID, userID, subscribe = true)

    override suspend fun searchProducts(storeId: String, globalDiscount: Boolean, keyword: String): Resource<List<ProductModel>?> =
        request {
            val response = api.searchInStore(InStoreSearchRequest(storeId, keyword))
            // A null result stays Success(null) rather than an empty list. Otherwise each product
            // is cached through updateProduct before the list is returned, so getProduct can later
            // find it by id.
            Resource.Success(response.result?.map { it.toProductModel(globalDiscount) }?.onEach { updateProduct(it) })
        }

    /**
     * Reads only the local table. A product that no list or search has stored yet gives null, with
     * no network call.
     */
    override suspend fun getProduct(id: String): ProductModel? = productDao.getById(id)?.toDomainStore()

    override suspend fun getProductDetails(productId: String): Resource<ProductConfigurationOptionsModel?> = request {
        Resource.Success(api.getProductConfigurationOptions(ProductConfigurationOptionsRequest(productId)).toProductConfigurationOptionsModel())
    }

    override suspend fun getProductVariants(productId: String): Resource<ProductDetailsOfferModel?> = request {
        Resource.Success(api.getProductOfferedProducts(ProductOfferedProductsRequest(productId)).toProductDetailsOfferModel())
    }

    override suspend fun toProduct(productModel: CartInteractor.ProductModel): ProductModel? = productModel.toCartProductModel()

    /**
     * The single write path for cached products, used by the list fetches here and by the view
     * model after each cart change.
     */
    override suspend fun updateProduct(product: ProductModel) = productDao.insert(product.toStoreEntity())

    override suspend fun getStoreCategories(storeId: String): Resource<List<CategoryModel>?> = request {
        val response = api.getStoreCategories(StoreCategoryListRequest(storeId, clientTimezone, clientOffset))
        val categories = response.categoryList?.map { it.toCategoryModel() }
        // A null category list is returned as Success(null) and nothing is saved, so an earlier
        // save for the store stays in place.
        categories?.let { saveStoreCategories(storeId, it) }
        Resource.Success(categories)
    }

    override suspend fun saveStoreCategories(storeId: String, categories: List<CategoryModel>) {
        // Sections are written before the store's id list, so each id in that list already has its
        // row when getStoreCategory looks it up. The list keeps the server's order, which
        // getStoreCategoryNames returns.
        sectionDao.insertAll(categories.map { it.toPickupEntity() })
        categoryDao.insert(EntityStoreCategories(storeId, categories.map { it.id }))
    }

    override suspend fun getSubCategories(storeId: String, categoryId: String): Resource<List<SubCategoryModel>?> = request {
        val response = api.getStoreSubCategories(StoreSubCategoryListRequest(storeId, categoryId, "sub"))
        Resource.Success(response.subcategoryList?.map { it.toSubCategoryModel() })
    }

    override suspend fun getSubCategoriesWithProducts(
        storeId: String,
        globalDiscount: Boolean,
        categoryId: String
    ): Resource<Pair<CurrencyModel?, List<ProductModel>>?> = request {
        val response = api.getStoreProductList(StoreProductListRequest(storeId, categoryId))
        // Missing products become an empty list, and each product is tagged with categoryId and
        // cached. A missing currency symbol becomes an empty string, while the currency code may
        // stay null.
        val products = response.products.orEmpty().map { it.toProductModel(globalDiscount, categoryId) }.onEach { updateProduct(it) }
        Resource.Success(CurrencyModel(response.currencyCode, response.currencySymbol ?: "") to products)
    }

    override fun observeIsFavorite(id: String): Flow<Boolean?> = storeDao.observeIsFavorite(id)

    override suspend fun setStoreFavorite(storeId: String, favorite: Boolean): Resource<Unit> =
        favorites.setFavorite(storeId, favorite).also {
            if (it is Resource.Success) storeDao.updateFavorite(storeId, favorite)
        }

    /**
     * Looks the category up by its id in the sections table filled by saveStoreCategories; the
     * result is null until that has run.
     */
    override suspend fun getStoreCategory(storeId: String, categoryId: String): CategoryModel? =
        sectionDao.getById(categoryId)?.toDomainPickup()

    /** The store as the server has it for this user and address; it is kept for the other screens. */
    override suspend fun getStoreInfo(id: String): StoreDetailsModel {
        // Takes whatever location the provider holds at this moment, narrowed to Float for the
        // request.
        val location = locationProvider.uiState.value
        val response = api.getStoreById(
            StoreByIdRequest(account.getUserProfile().userId, id, location.lat.toFloat(), location.lng.toFloat())
        )
        // A response without a store throws here instead of returning a Resource;
        // StoreDetailsViewModel catches it with runCatching and marks the store unavailable. The
        // store is written locally before it is returned.
        val store = requireNotNull(response.restaurant) { "store $id not found" }.toStoreDetailsModel()
        storeDao.insert(store.toExpressStoreEntity())
        return store
    }

    /** The keys of the store's menu categories, in menu order, as [getStoreCategory] reads them. */
    override suspend fun getStoreCategoryNames(storeId: String): List<String> =
        categoryDao.getById(storeId)?.categories.orEmpty()

    override suspend fun getCategoryDetails(storeId: String, globalDiscount: Boolean, categoryName: String?): Result<OrderAgainProductsData> =
        runCatching {
            val response = api.getOrderAgainProductList(OrderAgainProductListRequest(storeId, account.getUserProfile().userId))
            val products = response.products.orEmpty()
                .map { it.toProductModel(globalDiscount, categoryName, isOrderAgainCategory = true) }
                .onEach { updateProduct(it) }
            // A null categoryName titles the result with an empty string.
            OrderAgainProductsData(categoryName ?: "", CurrencyModel(response.currencyCode, response.currencySymbol ?: ""), products)
        }

    override suspend fun getDarkStoreProduct(uniqueCode: String, categoryId: String, productId: String): Resource<DarkStoreProductModel?> =
        request {
            // A response without a product is Success(null), not a failure.
            Resource.Success(api.getRestaurantCategoryProduct(RestaurantCategoryProductByIdsRequest(uniqueCode, categoryId, productId)).product?.toDarkStoreProductModel())
        }

    /** The id of the store that a shared link's unique code names. */
    override suspend fun getProductNameByCode(uniqueCode: String): Resource<String> = request {
        val location = locationProvider.uiState.value
        val response = api.getStoreByUniqueCode(
            StoreByUniqueCodeRequest(account.getUserProfile().userId, uniqueCode, location.lat.toFloat(), location.lng.toFloat())
        )
        // A response with no store is a Failure whose message is the server's errors as text, or
        // the code itself when there are none. StoreDetailsViewModel reads only the Success data.
        response.restaurant?.let { Resource.Success(it.id) } ?: Resource.Failure(response.errors?.toString() ?: uniqueCode)
    }
}
