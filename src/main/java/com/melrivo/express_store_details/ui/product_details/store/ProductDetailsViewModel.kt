/*
 * Holds what a product details screen observes: the cart quantity for the current product id, a
 * currency model, the selected shop id, and loading and dialog flags. The quantity is derived from
 * a query state through the cart interactor and exposed both as a StateFlow and as LiveData.
 * Private mutable holders back the read-only public properties.
 */
package com.melrivo.express_store_details.ui.product_details.store

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_store_details.repo.StoreDetailsRepository
import com.melrivo.express_store_details.ui.product_details.SnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class ProductDetailsViewModel(
    private val externalScope: CoroutineScope,
    private val repository: StoreDetailsRepository,
    private val cart: CartInteractor,
) : ViewModel() {
    /**
     * Starts as null, which is turned into an empty string before it is passed to the cart
     * interactor.
     */
    private val searchQuery = MutableStateFlow<String?>(null)
    private val queryFlow: StateFlow<String?> = searchQuery

    /**
     * flatMapLatest drops the previous quantity subscription whenever the id changes. Eager
     * sharing starts collecting as soon as the ViewModel exists, and the value reads null until
     * the first emission.
     */
    val itemCountFlow: StateFlow<Int?> = queryFlow
        .flatMapLatest { productId ->
            cart.observeProductQuantity(productId.orEmpty())
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val itemCount: LiveData<Int?> = itemCountFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts from a default CurrencyModel rather than null, so observers get a value immediately.
     */
    private val productData = MutableLiveData(CurrencyModel())
    val product: LiveData<CurrencyModel> = productData

    private val _uiState: MutableState<SnackbarState> = mutableStateOf(SnackbarState.Dismissed)

    /**
     * Lazily starts collecting on the first observer and keeps collecting until the ViewModel's
     * scope ends.
     */
    val cartLabel = cart.observeSelectedShopId()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
        .asLiveData(viewModelScope.coroutineContext)

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isDialogVisible = MutableLiveData(false)
    val isDialogVisible: LiveData<Boolean> = _isDialogVisible
}
