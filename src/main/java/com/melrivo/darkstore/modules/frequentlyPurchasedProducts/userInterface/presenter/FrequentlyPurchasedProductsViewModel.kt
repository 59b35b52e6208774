/*
 * Runs the frequently-purchased-products screen through two state flows: productsState holds the
 * product list wrapped in a ViewState, and screenState holds the latest quantity-change outcome,
 * or null. loadProducts fills the list by handing the fetch use case three callbacks, which reset
 * screenState, mark loading and deliver the Result. Plus and minus taps run the quantity use cases
 * in viewModelScope and publish their mapped outcome to screenState, which clearScreenState sets
 * back to null. subscribeToQuantityUpdateEvent replaces the list with each emitted product list,
 * so it can overwrite a Loading, Error or Empty state.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.FetchProductsUseCaseContract
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model.ProductDetailsPresenterModel
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model.QuantityUpdateResult
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model.toDecrementResult
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model.toIncrementResult
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model.toProductDetailsPresenterModel
import com.melrivo.darkstore.utils.Result
import com.melrivo.darkstore.utils.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FrequentlyPurchasedProductsViewModel(
    private val fetchProductsUseCase: FetchProductsUseCaseContract,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase
) : ViewModel() {

    /**
     * Starts as Idle, meaning nothing has been requested yet. Only applyProductsResult, the
     * Loading callback and the quantity subscription change it.
     */
    private val mutableProductsState =
        MutableStateFlow<ViewState<List<ProductDetailsPresenterModel>>>(ViewState.Idle)
    val productsState = mutableProductsState.asStateFlow()

    /**
     * Null means there is no quantity outcome waiting. loadProducts resets it to DefaultResult
     * rather than null.
     */
    private val mutableScreenState = MutableStateFlow<QuantityUpdateResult?>(null)
    val screenState = mutableScreenState.asStateFlow()

    fun handleDecrementOnMinusClick(productId: String, quantity: Int) {
        // Each tap launches its own coroutine, so quick repeated taps can finish in any order, and
        // the last one to finish sets screenState.
        viewModelScope.launch {
            val result = decrementQuantityUseCase(productId, quantity)
            mutableScreenState.update { result.toDecrementResult() }
        }
    }

    fun handleIncrementOnPlusClick(productId: String, quantity: Int) {
        viewModelScope.launch {
            val result = incrementQuantityUseCase(productId, quantity)
            mutableScreenState.update { result.toIncrementResult() }
        }
    }

    /**
     * Runs synchronously on the caller's thread and changes neither flow, so the shown list stays
     * as it is until another load or quantity emission.
     */
    fun removeProduct(id: String) {
        setProductUseCase.removeFrequentProduct(id)
    }

    fun loadProducts() {
        viewModelScope.launch {
            // The callbacks are, in argument order, reset screenState, set Loading, and apply the
            // final Result.
            fetchProductsUseCase.fetchFrequentlyPurchasedProducts(
                { mutableScreenState.value = QuantityUpdateResult.DefaultResult },
                { mutableProductsState.value = ViewState.Loading() },
                ::applyProductsResult
            )
        }
    }

    private fun applyProductsResult(result: Result<List<ProductDetails>>) {
        // A Failure with isNetworkError shows Error, and any other Failure shows Empty. Result
        // kinds other than Success and Failure leave the state unchanged.
        when (result) {
            is Result.Success -> mutableProductsState.value =
                ViewState.Data(result.value.map { it.toProductDetailsPresenterModel() })
            is Result.Failure -> mutableProductsState.value =
                if (result.isNetworkError) ViewState.Error else ViewState.Empty
            else -> Unit
        }
    }

    fun clearScreenState() {
        mutableScreenState.update { null }
    }

    fun subscribeToQuantityUpdateEvent() {
        // Each call starts another collector that lives as long as viewModelScope, so calling it
        // twice maps and sets every emission twice.
        viewModelScope.launch {
            observeQuantityUpdateUseCase().collect { products ->
                mutableProductsState.value = ViewState.Data(products.map { it.toProductDetailsPresenterModel() })
            }
        }
    }
}
