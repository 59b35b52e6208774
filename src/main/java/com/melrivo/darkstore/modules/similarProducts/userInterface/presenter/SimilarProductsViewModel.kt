/*
 * Shows a list of similar products and passes on quantity changes from the plus and minus buttons.
 * Loading emits LoadingState, then either a success or an empty state, all through one state flow.
 * A separate subscription replaces the list each time updated products arrive. Button clicks run a
 * use case in the view model scope and publish the mapped result on `events`, which the screen
 * resets through `clearEvent`.
 */
package com.melrivo.darkstore.modules.similarProducts.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.FetchSimilarProductsUseCase
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.FetchSimilarProductsUseCase.FetchSimilarProductsResult
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model.QuantityResult
import com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model.ViewState
import com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model.toDecrementResult
import com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model.toIncrementResult
import com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model.toProductModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SimilarProductsViewModel(
    private val fetchSimilarProductsUseCase: FetchSimilarProductsUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
) : ViewModel() {

    /**
     * The state stays ErrorState until a fetch reports or an update arrives, so the screen shows
     * the error state before the first load.
     */
    private val _uiState = MutableStateFlow<ViewState>(ViewState.ErrorState)
    val uiStateFlow: StateFlow<ViewState> = _uiState.asStateFlow()

    /**
     * Null means no pending result. Because StateFlow skips a value equal to its current one,
     * clearing lets an identical result be delivered again.
     */
    private val _events = MutableStateFlow<QuantityResult?>(null)
    val events: StateFlow<QuantityResult?> = _events.asStateFlow()

    fun loadSimilarProducts() {
        viewModelScope.launch {
            // The use case reports through two callbacks. The loading callback sets LoadingState,
            // and the result callback then overwrites it.
            fetchSimilarProductsUseCase(
                notifyLoadSimilarProductsLoading = { _uiState.value = ViewState.LoadingState },
                notifyLoadSimilarProductsResult = { applyFetchResult(it) }
            )
        }
    }

    // Anything but a non-empty success ends in the empty state.
    private fun applyFetchResult(result: FetchSimilarProductsResult) {
        // For example, a Success holding three products gives SuccessState with three models,
        // while a Success holding an empty list gives EmptyState.
        if (result is FetchSimilarProductsResult.Success && result.data.isNotEmpty()) {
            val products = result.data.map { it.toProductModel() }
            _uiState.value = ViewState.SuccessState(products)
            return
        }
        _uiState.value = ViewState.EmptyState
    }

    fun subscribeToQuantityUpdateEvent() {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled, and each call starts another
            // collector. An empty update list becomes SuccessState with no items, not EmptyState.
            observeQuantityUpdateUseCase.observeQuantityUpdates()
                .collect { updatedProducts: List<SimilarProduct> ->
                    val products = updatedProducts.map { it.toProductModel() }
                    _uiState.value = ViewState.SuccessState(products)
                }
        }
    }

    fun selectProduct(id: String) {
        // Runs on the caller's thread without launching a coroutine.
        setProductUseCase.saveProduct(id)
    }

    fun handleDecrementOnMinusClick(productId: String , quantity: Int) {
        viewModelScope.launch {
            // The quantity is passed through unchanged, and the outcome is published only after
            // the use case returns.
            val result = decrementQuantityUseCase(productId = productId, index = quantity)
            _events.value = result.toDecrementResult()
        }
    }

    fun handleIncrementOnPlusClick(productId: String , quantity: Int) {
        viewModelScope.launch {
            val result = incrementQuantityUseCase(productId = productId, parentIndex = quantity)
            _events.value = result.toIncrementResult()
        }
    }

    /**
     * The screen calls this after handling a result.
     */
    fun clearEvent() {
        _events.value = null
    }

}
