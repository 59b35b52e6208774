package com.melrivo.express_store_details.ui.store_details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.IssueTicketDetails
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_store_details.data.toCartProduct
import com.melrivo.express_store_details.data.toCartShopModel
import com.melrivo.express_store_details.domain.models.BusyRestaurantNotificationModel
import com.melrivo.express_store_details.domain.models.CategoryWithProductsModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.repo.StoreDetailsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The store screen's menu: the store named by the "storeId" argument (or, from a link by the store's code, by the
 * "uniqueCode" one), then its categories, each with its products (or its sub-categories' products).
 */
class StoreDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    dashboard: IssueDashboard,
    private val externalScope: CoroutineScope,
    private val cart: CartInteractor,
    private val repo: StoreDetailsRepository,
) : ViewModel() {
    /** The issue ticket (no network, ...) that the screen shows in place of the store. */
    val dashboard: LiveData<IssueTicketDetails?> = dashboard.observeTickets("express_store_details").asLiveData(
        viewModelScope.coroutineContext)

    private val storeIdArgument = savedStateHandle.get<String>("storeId")
    private val uniqueCode = savedStateHandle.get<String>("uniqueCode")
    val serviceId: String = savedStateHandle.get<String>("serviceId").orEmpty()

    private val mutableStoreId = MutableStateFlow<String?>(null)

    /** The loaded store's id; null until the store has loaded. */
    val storeIdFlow: StateFlow<String?> = mutableStoreId

    /** The category row that the list shows at its top. */
    val scrollIndex: MutableState<Int> = mutableStateOf(0)

    /** Set when the store can't be loaded: the screen then goes home and shows the unavailable-content sheet. */
    var isStoreUnavailable by mutableStateOf(false)
        private set

    private val mutableStoreDetails = MutableLiveData<StoreDetailsModel>()
    val storeDetails: LiveData<StoreDetailsModel> = mutableStoreDetails

    private var refreshed = false

    /** Loads the store again; without [forceRefresh] only once per screen. */
    suspend fun refreshStoreDetails(forceRefresh: Boolean) {
        if (!forceRefresh && refreshed) return
        refreshed = true
        // A link by the store's code carries no id: the store that the code names is looked up first.
        val id = storeIdArgument ?: mutableStoreId.value
            ?: (uniqueCode?.let { repo.getProductNameByCode(it) } as? Resource.Success)?.data
        val store = runCatching { repo.getStoreInfo(id!!) }.getOrElse {
            isStoreUnavailable = true
            return
        }
        mutableStoreId.value = store.id
        mutableStoreDetails.postValue(store)
    }

    val busyRestaurantFlow = MutableStateFlow(false)
    val busyRestaurantLiveData: LiveData<Boolean> = busyRestaurantFlow.asLiveData(viewModelScope.coroutineContext)

    /** Whether the busy restaurant's "notify me" action can be used. */
    val notifyEnabled = MutableLiveData(true)

    /** The answers to the busy restaurant's "notify me when online" requests. */
    val orderAgainFlow: SharedFlow<Resource<BusyRestaurantNotificationModel>> = MutableSharedFlow(replay = 1)

    /** The busy state of the store as the server has it now. */
    suspend fun trackBusyRestaurantForStoreDetails(forceRefresh: Boolean) = refreshStoreDetails(forceRefresh)

    suspend fun subscribeBusyRestaurantNotification() {
        (orderAgainFlow as MutableSharedFlow).emit(Resource.Loading())
        orderAgainFlow.emit(repo.fetchStoreSummaryForUser(storeId(), null))
    }

    val favoriteLiveData: LiveData<Boolean> = storeIdFlow.filterNotNull()
        .transformLatest { FlatMapLatestFunction(repo)(this, it) }.asLiveData(viewModelScope.coroutineContext)

    fun triggerFavorite() {
        viewModelScope.launch { repo.setStoreFavorite(storeId(), favoriteLiveData.value != true) }
    }

    /** The loaded store's id (the route's, or the one its code names). */
    private suspend fun storeId() = storeIdFlow.filterNotNull().first()

    /** The category header shows while the menu has more than one category. */
    val isCategoryHeaderVisible: LiveData<Boolean> = liveData(viewModelScope.coroutineContext) {
        emitSource(categories.asFlow().map { (it as? Resource.Success)?.data.orEmpty().size > 1 }.asLiveData())
    }

    /** The list positions of the category titles, in menu order, as the list lays them out. */
    var selectedIndices: List<Int> = emptyList()

    /** How far the category at the list's top has come in (0 to 1), or -1 while scrolling to one. */
    val scaleFactor: MutableState<Float> = mutableStateOf(1f)

    /** The list position and offset to come back to; -1 when there is none. */
    var savedScrollPosition: Pair<Int, Int> = -1 to 0
        private set

    fun clearSavedScrollPosition() {
        savedScrollPosition = -1 to 0
    }

    private var cartCounts: Map<String, Int> = emptyMap()
    val productCounts = mutableMapOf<String, MutableState<Int>>()

    fun getProductCount(id: String): MutableState<Int> = productCounts.getOrPut(id) { mutableStateOf(cartCounts[id] ?: 0) }

    /** The store whose products the cart holds; null for an empty cart. */
    val cartStoreId = cart.observeSelectedShopId().asLiveData(viewModelScope.coroutineContext)

    init {
        viewModelScope.launch { refreshStoreDetails(forceRefresh = true) }
        viewModelScope.launch { cart.observeQuantities().onEach { cartCounts = it }.collect(CountsCollector(this@StoreDetailsViewModel)) }
        viewModelScope.launch { storeDetails.asFlow().map { it.isBusy }.collect(FlagCollector(this@StoreDetailsViewModel)) }
    }

    private suspend fun addToCart(product: ProductModel, increase: Boolean) {
        val store = storeDetails.value ?: return
        val shop = store.toCartShopModel()
        val item = product.toCartProduct(store.currency)
        if (increase) cart.canAddToCart(shop, item, serviceId) else cart.checkAddToCart(shop, item, serviceId)
        repo.updateProduct(product)
    }

    suspend fun updateProductCount(product: ProductModel) = addToCart(product, true)

    suspend fun removeFromCart(product: ProductModel) = addToCart(product, false)

    /** Starts a new cart with the product, once the other store's cart is cleared. */
    fun incToNewCart(product: ProductModel) {
        externalScope.launch {
            if (cart.clearCart()) addToCart(product, true)
        }
    }

    /** A category whose products fail to load is left out; a menu that fails to load is the failure. */
    val categories: LiveData<Resource<List<CategoryWithProductsModel>>> = liveData(viewModelScope.coroutineContext) {
        emit(Resource.Loading())
        val discount = storeDetails.asFlow().map { it.hasActiveDiscount }.first()
        val storeId = storeId()
        emit(repo.getStoreCategories(storeId).suspendFlatMap { categories ->
            Resource.Success(categories.orEmpty().mapNotNull { category ->
                if (category.withSubCategories) {
                    val subcategories = (repo.getSubCategories(storeId, category.id) as? Resource.Success)?.data ?: return@mapNotNull null
                    var currency = CurrencyModel()
                    category.toCategoryWithSubcategories(currency, subcategories.mapNotNull { sub ->
                        val (subCurrency, products) = (repo.getSubCategoriesWithProducts(storeId, discount, sub.id) as? Resource.Success)?.data
                            ?: return@mapNotNull null
                        currency = subCurrency ?: currency
                        sub.withProducts(products)
                    }).copy(currency = currency)
                } else {
                    val (currency, products) = (repo.getSubCategoriesWithProducts(storeId, discount, category.id) as? Resource.Success)?.data
                        ?: return@mapNotNull null
                    category.toCategoryWithProducts(currency ?: CurrencyModel(), products)
                }
            })
        })
    }
}
