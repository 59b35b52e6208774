package com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.FetchRecommendedProductsUseCase
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.FetchRecommendedProductsUseCase.FetchResult
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model.toPresenterModel
import com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model.toDecrementResult
import com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model.toIncrementResult
import com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model.ProductsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing product recommendation state and cart interactions.
 *
 * Handles product loading, quantity adjustment (increment/decrement),
 * and result propagation to the UI layer.
 *
 */
class RecommendedProductsViewModel(
    private val fetchRecommendedProductsUseCase: FetchRecommendedProductsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase

) : ViewModel() {

    /**
     * Stays LoadingState until a fetch callback or quantity update writes a new value.
     */
    private val mutableUiState =
        MutableStateFlow<ProductsState>(ProductsState.LoadingState)
    val uiState: StateFlow<ProductsState> = mutableUiState.asStateFlow()

    /**
     * Null means no pending result for the UI to show.
     */
    private val mutableMessage = MutableStateFlow<ProductQuantityResult?>(null)
    val message: StateFlow<ProductQuantityResult?> = mutableMessage.asStateFlow()

    /**
     * Decreases the quantity of a product in the cart.
     *
     * Delegates execution to [DecrementQuantityUseCase] and propagates
     * the result to the UI layer via [message].
     *
     * @param productId Unique identifier of the product
     * @param quantity Amount to decrease
     */

    fun handleDecrementOnMinusClick(
        productId: String,
        quantity: Int
    ) {
        viewModelScope.launch {
            val result = decrementQuantityUseCase(
                productId = productId,
                index = quantity
            )
            // Replaces any previous message. Concurrent clicks run in separate coroutines, so
            // whichever finishes last decides the message shown.
            mutableMessage.update { result.toDecrementResult() }
        }
    }
    /**
     * Increases the quantity of a product in the cart.
     *
     * Delegates execution to [IncrementQuantityUseCase] and propagates
     * the result to the UI layer via [message].
     *
     * @param productId Unique identifier of the product
     * @param quantity Amount to increase
     */

    fun handleIncrementOnPlusClick(
        productId: String,
        quantity: Int
    ) {
        viewModelScope.launch {
            val result = incrementQuantityUseCase(
                productId = productId,
                productIndex = quantity
            )
            mutableMessage.update { result.toIncrementResult() }
        }
    }

    /**
     * Marks the product with the given id as saved.
     */

    fun saveProduct(id: String) {
        // Runs on the caller's thread, outside viewModelScope.
        setProductUseCase.execute(id)
    }

    /**
     * Loads recommended products and updates the UI state.
     *
     * This function delegates the data fetching to [FetchRecommendedProductsUseCase]
     * and exposes the results through [uiState].
     *
     * It handles different scenarios such as:
     * - success (products available)
     * - empty result
     * - failure (errors)
     * - temporarily unavailable data
     *
     * The UI state is updated accordingly so the presentation layer
     * can render the appropriate view (loading, success, error, retry, etc.).
     */

    fun loadProducts() {
        // Every call starts a new fetch, and the last callback to run decides uiState.
        viewModelScope.launch {
            // onEmpty only sets message and leaves uiState unchanged. onUnavailable sets uiState
            // to EmptyState directly, apart from the RetryState mapping in applyFetchResult.
            fetchRecommendedProductsUseCase.invoke(
                onDisabled = { mutableMessage.value = ProductQuantityResult.EmptyQuantityResult },
                onEnabled = { mutableUiState.value = ProductsState.EmptyState },
                onResponse = { it -> applyFetchResult(it) }
            )
        }
    }

    /**
     * Applies the fetch result and updates UI state.
     *
     * Maps [FetchResult] to [ProductsState]:
     * - Success → SuccessState with data
     * - Empty → InitialState
     * - Failure → ErrorState
     * - Unavailable → RetryState
     *
     * @param result Result of product fetch operation
     */

    private fun applyFetchResult(result: FetchResult) {
        when (result) {
            is FetchResult.Success -> {
                // An empty data list still yields SuccessState with an empty list, not
                // InitialState.
                val products = result.data.map { it.toPresenterModel() }
                mutableUiState.value = ProductsState.SuccessState(products)
            }

            is FetchResult.Empty -> {
                mutableUiState.value = ProductsState.InitialState
            }

            is FetchResult.Failure -> {
                mutableUiState.value = ProductsState.ErrorState
            }

            is FetchResult.Unavailable -> {
                mutableUiState.value = ProductsState.RetryState
            }
        }
    }

    /**
     * Resets the current message state.
     */

    fun clearMessage() {
        // StateFlow skips a value equal to the current one, so resetting to null lets an equal
        // result emitted later reach collectors again.
        mutableMessage.value = null
    }

    /**
     * Listens to quantity updates.
     *
     * Each emitted product list refreshes the UI state
     * through [ProductsState.SuccessState].
     */
    fun subscribeToQuantityUpdateEvent() {
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled. Each call adds another collector writing
            // the same uiState.
            observeQuantityUpdateUseCase()
                .collect { products ->
                    mutableUiState.value =
                        ProductsState.SuccessState(products.map { it.toPresenterModel() })
                }
        }
    }
}
