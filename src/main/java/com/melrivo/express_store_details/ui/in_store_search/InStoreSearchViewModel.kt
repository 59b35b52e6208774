/*
 * Backs an in-store product search: search and autocomplete query the repository for the store
 * loaded from the saved storeId, and publish a Resource through a StateFlow that is exposed as
 * LiveData. Each successful result list also rebuilds a set of per-product Compose counters that
 * track cart quantities. Cart changes map the store and product to cart models and then update the
 * product in the repository. The store must have loaded first: searches quietly return without it,
 * and cart calls throw.
 */
package com.melrivo.express_store_details.ui.in_store_search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.repo.RecentSearchRepo
import com.melrivo.express_store_details.data.toCartProduct
import com.melrivo.express_store_details.data.toCartShopModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.repo.StoreDetailsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InStoreSearchViewModel(
    savedStateHandle: SavedStateHandle,
    dashboard: IssueDashboard,
    private val externalScope: CoroutineScope,
    private val cart: CartInteractor,
    private val repo: StoreDetailsRepository,
    private val recentSearchRepo: RecentSearchRepo,
) : ViewModel() {
    val storeInfo = dashboard.observeTickets("express_store_details_instore_search")
        .asLiveData(viewModelScope.coroutineContext)
    /**
     * Throws if the saved state has no storeId; serviceId may be null and reaches the cart as an
     * empty string.
     */
    val storeId = savedStateHandle.get<String>("storeId")!!
    val serviceId = savedStateHandle.get<String>("serviceId")

    /**
     * Loaded once, on first observation, and a null from the repository throws here; the other
     * methods read only its current value.
     */
    val store: LiveData<StoreDetailsModel> = liveData { emit(repo.getStoreInfo(storeId)!!) }
    private var searchJob: Job? = null
    private var autocompleteJob: Job? = null
    private var cartCountJob: Job? = null
    /**
     * Eager sharing starts collecting at creation with a null initial value, without waiting for
     * an observer.
     */
    val cartSummary =
        cart.observeSelectedShopId().stateIn(viewModelScope, SharingStarted.Eagerly, null)
            .asLiveData(viewModelScope.coroutineContext)
    val recentSearches = recentSearchRepo.observeRecentSearches()

    private val searchResults = MutableStateFlow<Resource<List<ProductModel>>>(Resource.Empty())
    val searchResultsLive = searchResults.asLiveData(viewModelScope.coroutineContext)

    // Cart quantity per product id of the current results
    private var productCounts: Map<String, MutableState<Int>> = mapOf()
    /**
     * Throws for any id outside the latest successful result list, because each such list replaces
     * the map.
     */
    fun getProductCount(id: String): State<Int> = productCounts[id]!!


    /**
     * Adds only when the cart is empty; otherwise nothing happens.
     */
    fun incToNewCart(product: ProductModel) {
        externalScope.launch {
            if (cart.isCartEmpty()) {
                _addToCart(product, true)
            }
        }
    }

    fun newSearch() {
        viewModelScope.launch {
            searchResults.emit(Resource.Empty())
        }
    }

    /**
     * Gives each product a fresh zero state and restarts one collector; with counts {"a" to 2} and
     * results a, b, a shows 2 and b shows 0, while states from earlier results stop updating.
     */
    private suspend fun observeCartProductsCount(products: List<ProductModel>) {
        cartCountJob?.cancel()
        productCounts = products.associate { it.id to mutableStateOf(0) }
        cartCountJob = viewModelScope.launch {
            cart.observeQuantities().collect { counts ->
                productCounts.forEach {
                    it.value.value = counts[it.key] ?: 0
                }
            }
        }
    }

    fun search(keyword: String) {
        // Cancelling both jobs keeps a slower autocomplete from overwriting these results.
        cancelSearches()
        searchJob = viewModelScope.launch {
            // An unloaded store skips even the Loading state.
            val store = store.value ?: return@launch
            searchResults.emit(Resource.Loading())
            val results =
                repo.searchProducts(
                    storeId, store.hasActiveDiscount, keyword
                )

            // Counters are built only for success; other states are emitted as they arrive.
            if (results is Resource.Success) {
                observeCartProductsCount(results.data.orEmpty())
            }
            searchResults.emit(results.map { it.orEmpty() })
        }
        // Separate coroutine, so cancelSearches never stops recording the keyword.
        viewModelScope.launch {
            recentSearchRepo.addRecentSearch(keyword)
        }
    }

    /**
     * The increase flag picks between canAddToCart and checkAddToCart; the repository update
     * follows either way.
     */
    private suspend fun _addToCart(product: ProductModel, increase: Boolean) {
        val storeModel = store.value!!
        val shopModel = storeModel.toCartShopModel()
        val productModel = product.toCartProduct(storeModel.currency)
        if (increase) cart.canAddToCart(
            shopModel, productModel, serviceId.orEmpty()
        )
        else {
            cart.checkAddToCart(shopModel, productModel, serviceId.orEmpty())
        }
        repo.updateProduct(product)
    }

    fun autocomplete(keyword: String) {
        cancelSearches()
        autocompleteJob = viewModelScope.launch {
            // Autocomplete only starts from three characters
            if (keyword.length < 3) {
                searchResults.emit(Resource.Empty())
                return@launch
            }
            val store = store.value ?: return@launch
            val results = repo.searchProducts(
                storeId, store.hasActiveDiscount, keyword
            )
            // Failed or loading results are dropped, so the previous list stays visible.
            if (results !is Resource.Success) return@launch
            observeCartProductsCount(results.data.orEmpty())
            searchResults.emit(results.map { it.orEmpty() })
        }
    }

    /**
     * The cart-count collector keeps running so existing counters stay current.
     */
    fun cancelSearches() {
        searchJob?.cancel()
        autocompleteJob?.cancel()
    }

    fun clearRecent(keyword: String) {
        viewModelScope.launch {
            recentSearchRepo.removeRecentSearch(keyword)
        }
    }

    fun clearRecents() {
        viewModelScope.launch {
            recentSearchRepo.clearRecentSearches()
        }
    }

    fun decToCart(product: ProductModel) {
        // The external scope lets the cart change finish after this view model is cleared.
        externalScope.launch {
            _addToCart(product, false)
        }
    }

    fun incToCart(product: ProductModel) {
        externalScope.launch {
            _addToCart(product, true)
        }
    }
}
