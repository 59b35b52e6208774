/*
 * Holds the popular-products screen in two StateFlows: uiState for the list and errorState for
 * quantity-change outcomes. Loading runs the fetch use case, whose callbacks move uiState to
 * loading and then to a state chosen from the result. Increment and decrement clicks run their use
 * cases in viewModelScope and publish the mapped outcome to errorState, which stays set until
 * clearError. A quantity-update subscription can also replace uiState with fresh product lists at
 * any time.
 */
package com.melrivo.darkstore.modules.popularProducts.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.decrementQuantityUseCase.DecrementPopularProductsQuantityUseCase
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.FetchPopularProductsUseCase
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.incrementQuantityUseCase.IncrementPopularProductsQuantityUseCase
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.observeQuantityUseCase.ObservePopularProductQuantityUpdateUseCase
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model.PopularProductsState
import com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model.toDecrementResult
import com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model.toIncrementResult
import com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model.toPresentationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PopularProductsViewModel(
    private val fetchPopularProductsUseCase: FetchPopularProductsUseCase,
    private val incrementPopularProductsQuantityUseCase: IncrementPopularProductsQuantityUseCase,
    private val decrementPopularProductsQuantityUseCase: DecrementPopularProductsQuantityUseCase,
    private val setPopularProductUseCase: SetProductUseCase,
    private val observePopularProductQuantityUpdateUseCase: ObservePopularProductQuantityUpdateUseCase,
) : ViewModel() {

    /**
     * Starts as EmptyState so observers have a defined state before loadPopularProducts runs; an
     * Empty fetch result later sets this same state again.
     */
    private val mutableUiState = MutableStateFlow<PopularProductsState>(PopularProductsState.EmptyState)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Null means there is no quantity outcome to show; clearError puts it back to null after the
     * UI has handled one.
     */
    private val mutableErrorState = MutableStateFlow<ProductQuantityResult?>(null)
    val errorState = mutableErrorState.asStateFlow()

    /**
     * The use case runs in viewModelScope, so it is cancelled if the ViewModel is cleared; its
     * mapped result replaces any earlier outcome in errorState.
     */
    fun handleDecrementButtonClicked(id: String, defaultValue: Int) {
        viewModelScope.launch {
            val result = decrementPopularProductsQuantityUseCase(id, defaultValue)
            mutableErrorState.update { result.toDecrementResult() }
        }
    }

    /**
     * Same flow as decrement, but with the increment use case and toIncrementResult, so both kinds
     * of click write into one shared errorState.
     */
    fun handleIncrementButtonClicked(id: String, defaultValue: Int) {
        viewModelScope.launch {
            val result = incrementPopularProductsQuantityUseCase(id, defaultValue)
            mutableErrorState.update { result.toIncrementResult() }
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike the other handlers, which launch
     * coroutines.
     */
    fun handleSetProduct(id: String) {
        setPopularProductUseCase.execute(id)
    }

    /**
     * onDisabled writes IdleQuantityResult to errorState, not uiState, so the list keeps whatever
     * state it last had; onStart and onResult drive uiState.
     */
    fun loadPopularProducts() {
        viewModelScope.launch {
            fetchPopularProductsUseCase.invoke(
                onStart = { mutableUiState.value = PopularProductsState.LoadingState },
                onDisabled = { mutableErrorState.value = ProductQuantityResult.IdleQuantityResult },
                onResult = { result -> handleFetchResult(result) },
            )
        }
    }

    /**
     * Each fetch outcome maps to one screen state. For example, a Success holding two items
     * becomes a SuccessState with two presentation models.
     */
    private fun handleFetchResult(result: FetchPopularProductsUseCase.FetchPopularProductsResult) {
        when (result) {
            is FetchPopularProductsUseCase.FetchPopularProductsResult.Success -> {
                val products = result.data.map { it.toPresentationModel() }
                mutableUiState.value = PopularProductsState.SuccessState(products)
            }
            FetchPopularProductsUseCase.FetchPopularProductsResult.Failure -> {
                mutableUiState.value = PopularProductsState.ErrorState
            }
            FetchPopularProductsUseCase.FetchPopularProductsResult.Unavailable -> {
                mutableUiState.value = PopularProductsState.NoInternetState
            }
            FetchPopularProductsUseCase.FetchPopularProductsResult.Empty -> {
                mutableUiState.value = PopularProductsState.EmptyState
            }
        }
    }

    /**
     * Dropping the outcome lets the next click publish a fresh one.
     */
    fun clearError() { mutableErrorState.update { null } }

    /**
     * Each emitted list replaces uiState with SuccessState, even while loading or error is
     * showing. An empty list gives SuccessState(emptyList()), not EmptyState. Collection lasts
     * until viewModelScope is cancelled.
     */
    fun subscribeToQuantityUpdateEvent() {
        viewModelScope.launch {
            observePopularProductQuantityUpdateUseCase()
                .collect { products ->
                    mutableUiState.value = PopularProductsState.SuccessState(
                        products.map { it.toPresentationModel() },
                    )
                }
        }
    }
}
