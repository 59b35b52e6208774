/*
 * Keeps the product details screen's state in two read-only StateFlows, one for the fetched
 * details and one for the latest quantity result. loadProductDetails runs the fetch use case, and
 * its callbacks write into the details flow. Increment and decrement each cancel the live quantity
 * subscription, publish their own result, then subscribe again, so pushed updates resume only
 * after the local result is written. An enabled flag and a visibility flag live in memory, and
 * store closing and product removal go straight to their use cases.
 */
package com.melrivo.darkstore.modules.productDetails.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.FetchProductDetailsUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.FetchProductDetailsUseCase.FetchProductDetailsResult
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.removeProductUseCase.RemoveProductUseCase
import com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model.ProductDetailsState
import com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model.ProductQuantityUpdateResult
import com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model.toDecrementResult
import com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model.toIncrementResult
import com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model.toProductDetailsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * All coroutines run in viewModelScope, so fetches and quantity collection stop when the view
 * model is cleared.
 */
class ProductDetailsViewModel(
    private val fetchProductDetailsUseCase: FetchProductDetailsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val removeProductUseCase: RemoveProductUseCase,
    private val closeStoreUseCase: CloseStoreUseCase
) : ViewModel() {

    /**
     * Holds ErrorState until the fetch use case reports through its callbacks; the UI reads it
     * only through state.
     */
    private val mutableState = MutableStateFlow<ProductDetailsState>(ProductDetailsState.ErrorState)
    val state: StateFlow<ProductDetailsState> = mutableState.asStateFlow()

    /**
     * Null means there is no quantity result to show; clearQuantityState sets it back to null.
     */
    private val mutableQuantity = MutableStateFlow<ProductQuantityUpdateResult?>(null)
    val quantity: StateFlow<ProductQuantityUpdateResult?> = mutableQuantity.asStateFlow()

    private var quantityVisible = true
    private var enabled = true
    /**
     * Handle for the single active quantity collection, or null when none runs.
     */
    private var subscriptionJob: Job? = null

    /**
     * Only enable and disable change this flag, and nothing else in this class reads it.
     */
    val isEnabled: Boolean get() = enabled

    /**
     * Nulling the field after cancelling means a second call does nothing.
     */
    private fun cancelSubscription() {
        subscriptionJob?.cancel()
        subscriptionJob = null
    }

    fun closeStore() {
        closeStoreUseCase.setStoreClosed()
    }

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    fun handleDecrementAction() {
        viewModelScope.launch {
            // Stop listening to quantity updates while the change is applied, then resubscribe
            cancelSubscription()
            val mutable = decrementQuantityUseCase()
            // The mapped result is written before the new subscription starts.
            mutableQuantity.value = mutable.toDecrementResult()
            subscribeToQuantityUpdateEvent()
        }
    }

    /**
     * Alternates on each call: the first call hides and emits Idle, the second shows and emits
     * Cancelled, the third hides again.
     */
    fun toggleQuantityVisibility() {
        if (quantityVisible) {
            quantityVisible = false
            mutableQuantity.value = ProductQuantityUpdateResult.Idle
        } else {
            quantityVisible = true
            mutableQuantity.value = ProductQuantityUpdateResult.Cancelled
        }
    }

    /**
     * Same cancel, call, publish, resubscribe order as handleDecrementAction, but mapped with
     * toIncrementResult.
     */
    fun handleIncrementAction() {
        viewModelScope.launch {
            cancelSubscription()
            val mutable = incrementQuantityUseCase()
            mutableQuantity.value = mutable.toIncrementResult()
            subscribeToQuantityUpdateEvent()
        }
    }

    fun loadProductDetails() {
        viewModelScope.launch {
            // The loading callback sets EmptyState, and each reported result is passed to
            // handleFetchResult.
            fetchProductDetailsUseCase(
                notifyLoadProductDetailsLoading = {
                    mutableState.value = ProductDetailsState.EmptyState
                },
                notifyLoadProductDetailsResult = { result ->
                    handleFetchResult(result)
                }
            )
        }
    }

    private fun handleFetchResult(result: FetchProductDetailsResult) {
        // Only Success carries data, which is mapped to the UI model; a Loading result sets
        // InitialState, which is separate from the EmptyState set by the loading callback.
        when (result) {
            is FetchProductDetailsResult.Success -> {
                mutableState.value = ProductDetailsState.SuccessState(result.data.toProductDetailsModel())
            }
            FetchProductDetailsResult.Loading -> {
                mutableState.value = ProductDetailsState.InitialState
            }
            FetchProductDetailsResult.Error -> {
                mutableState.value = ProductDetailsState.RetryState
            }
            FetchProductDetailsResult.Unavailable -> {
                mutableState.value = ProductDetailsState.LoadingState
            }
        }
    }

    fun removeProduct() {
        removeProductUseCase.execute()
    }

    /**
     * Resets the quantity flow to its starting value without touching the subscription.
     */
    fun clearQuantityState() {
        mutableQuantity.value = null
    }

    fun subscribeToQuantityUpdateEvent() {
        // The job is kept so increment and decrement can cancel this collection; calling this
        // again while one is active cancels the earlier job first, so only one collector runs.
        subscriptionJob?.cancel()
        subscriptionJob = viewModelScope.launch {
            // Each emitted update replaces the current quantity result with SuccessUpdate until
            // the job is cancelled or viewModelScope ends.
            observeQuantityUpdateUseCase().collect { result ->
                mutableQuantity.value = ProductQuantityUpdateResult.SuccessUpdate(result.toProductDetailsModel())
            }
        }
    }
}
