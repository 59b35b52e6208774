/*
 * Shows a recipe's products and drives cart changes for them through two state flows the UI reads.
 * uiStateFlow holds the screen state: loadRecipeDetails moves it through loading, idle, retry,
 * success or error. The quantity stream and the all-in-cart check only patch it while it is a
 * SuccessState. _productsStateFlow carries one-off cart events from the increment, decrement and
 * add-all actions until the UI clears it with resetProductsState. Each cart action stops the
 * quantity collector, awaits its use case, publishes an event, then starts the collector again.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.checkAreProductsInCartUseCase.CheckAreProductsInCartUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.checkProductsAgeRestrictionUseCase.CheckProductsAgeRestrictionUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityDependencies
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.FetchDetailsUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.AddAllUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.trackRecipeDetailsViews.TrackRecipeDetailsUseCase
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.CartEvent
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.CartState
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.toDecrementModel
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.toIncrementModel
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.toRecipeDetailsPresenterModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every coroutine here runs in viewModelScope, so any fetch, action or quantity collector still
 * running is cancelled when the ViewModel is cleared.
 */
class RecipeDetailsViewModel(
    private val fetchDetailsUseCase: FetchDetailsUseCase,
    private val trackRecipeDetailsUseCase: TrackRecipeDetailsUseCase,
    private val observeQuantityUseCase: ObserveQuantityUpdateUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val addAllUseCase: AddAllUseCase,
    private val removeAllUseCase: DecrementQuantityDependencies,
    private val setProductUseCase: SetProductUseCase,
    private val checkAreProductsInCartUseCase: CheckAreProductsInCartUseCase,
    private val checkProductsAgeRestrictionUseCase: CheckProductsAgeRestrictionUseCase,
    private val closeStoreUseCase: CloseStoreUseCase,
) : ViewModel() {

    /**
     * Stays EmptyState until loadRecipeDetails reports progress; only this class writes it, and
     * the UI reads the read-only uiState view.
     */
    private val uiStateFlow = MutableStateFlow<CartState>(CartState.EmptyState)
    val uiState: StateFlow<CartState> = uiStateFlow.asStateFlow()


    /**
     * Null means no pending cart event. A StateFlow does not re-emit a value equal to the one it
     * holds, so the event must be cleared after handling for an equal event to reach collectors
     * again.
     */
    private val _productsStateFlow = MutableStateFlow<CartEvent?>(null)

    // Our public state
    val productsStateFlow: StateFlow<CartEvent?> = _productsStateFlow.asStateFlow()

    /**
     * Null when no collector has started or after unsubscribeFromQuantityUpdateEvent; otherwise
     * the running collector started by subscribeToQuantityUpdateEvent.
     */
    private var quantityUpdateJob: Job? = null

    /**
     * The use case gets a loading callback and a result callback, and each result type maps to
     * exactly one CartState; calling this twice starts two fetches that both write the state.
     */
    fun loadRecipeDetails() {
        viewModelScope.launch {
            fetchDetailsUseCase.invoke(
                notifyLoadRecipeLoading = {
                    uiStateFlow.value = CartState.LoadingState
                }
            ) { result ->
                when (result) {
                    is FetchDetailsUseCase.FetchDetailsResult.Idle -> {
                        uiStateFlow.value = CartState.IdleState
                    }
                    is FetchDetailsUseCase.FetchDetailsResult.Loading -> {
                        // The Loading result maps to RetryState; LoadingState is set only through
                        // the notifyLoadRecipeLoading callback.
                        uiStateFlow.value = CartState.RetryState
                    }
                    is FetchDetailsUseCase.FetchDetailsResult.Success -> {
                        viewModelScope.launch {
                            uiStateFlow.value =
                                CartState.SuccessState(
                                    result.data.toRecipeDetailsPresenterModel(),
                                )

                        }
                    }
                    is FetchDetailsUseCase.FetchDetailsResult.Failure -> {
                        uiStateFlow.value = CartState.ErrorState

                    }
                }
            }

        }
    }


    /**
     * The UI calls this after consuming an event, so the next event is delivered even if it equals
     * the last one.
     */
    fun resetProductsState() {
        _productsStateFlow.value = null
    }


    fun subscribeToQuantityUpdateEvent() {
        // Any previous collector is cancelled before the reference is replaced, so only a single
        // collector runs.
        quantityUpdateJob?.cancel()
        quantityUpdateJob = viewModelScope.launch {
            // Each emission replaces the whole data model, while copy keeps the other SuccessState
            // fields such as areAllProductsInCart.
            observeQuantityUseCase.invoke().collect { result ->
                uiStateFlow.update {
                    // Emissions that arrive before loading succeeds are dropped rather than
                    // queued; the screen only catches up on the next emission after success.
                    if (it is CartState.SuccessState)
                        it.copy(data = result.toRecipeDetailsPresenterModel())
                    else
                        it
                }
            }
        }
    }

    /**
     * Clearing the reference after cancel lets the next subscribe skip a needless cancel.
     */
    private fun unsubscribeFromQuantityUpdateEvent() {
        quantityUpdateJob?.cancel()
        quantityUpdateJob = null
    }

    /**
     * Runs synchronously on the caller's thread; no coroutine is launched.
     */
    fun closeStore() {
        closeStoreUseCase.setStoreClosed()

    }

    /**
     * A new coroutine per resume, so each resume records one view.
     */
    fun handleOnResume() {
        viewModelScope.launch {
            trackRecipeDetailsUseCase.invoke()
        }
    }


    fun handleAddAllAction() {
        viewModelScope.launch {

            // Collection pauses while the cart change runs, so the quantity stream cannot rewrite
            // the success state before this action's event is published. It resumes afterwards.
            unsubscribeFromQuantityUpdateEvent()
            when (val result = addAllUseCase.invoke()) {
                is AddAllUseCase.AddAllResult.AddAll -> {
                    _productsStateFlow.update {
                        // Every added product goes through toIncrementModel, so the UI gets the
                        // same model type as for a single increment.
                        CartEvent.AddAllProducts(result.result.map { it.toIncrementModel() })
                    }
                }
            }
            // Starts the collector even if it was not running before this action.
            subscribeToQuantityUpdateEvent()

        }

    }

    /**
     * onProductClicked is handed to setProductUseCase as its callback, so it runs only when the
     * use case invokes it, not directly on the click.
     */
    fun handleCardClickAction(productId: String, onProductClicked: () -> Unit) {
        viewModelScope.launch {
            setProductUseCase.invoke(
                productId
            ) { onProductClicked() }
        }
    }


    fun handleAllProductsInCartEvent() {
        viewModelScope.launch {
            // Only the AllProductsInCart result changes anything, and its flag is stored only
            // while the state is a SuccessState; every other result is ignored.
            when (val result = checkAreProductsInCartUseCase()) {
                is CheckAreProductsInCartUseCase.CheckResult.AllProductsInCart -> {
                    uiStateFlow.update {
                        if (it is CartState.SuccessState) {
                            it.copy(areAllProductsInCart = result.result)
                        } else
                            it
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * sellingPrice goes to the use case unchanged. Both Failed and Success publish an event with
     * the mapped model, so the UI can roll back or confirm the change.
     */
    fun handleDecrementAction(productId: String, sellingPrice: Int) {
        viewModelScope.launch {
            unsubscribeFromQuantityUpdateEvent()
            when (val result = decrementQuantityUseCase.invoke(productId, sellingPrice)) {

                is DecrementQuantityUseCase.DecrementResult.Failed -> {
                    _productsStateFlow.update { CartEvent.FailedDecrement(result.result.toDecrementModel()) }
                }
                is DecrementQuantityUseCase.DecrementResult.Success -> {
                    _productsStateFlow.update { CartEvent.SuccessDecrement(result.result.toDecrementModel()) }
                }
            }
            subscribeToQuantityUpdateEvent()
        }
    }

    /**
     * Held outside the flows, so it starts at false again with each new ViewModel.
     */
    private var isToggled = false

    // Alternates between the two events on each call
    fun toggleProductsView() {
        // Example: on the first call isToggled is false, so RetryEvent is published and the flag
        // becomes true; the second call publishes CartRefreshEvent and resets it to false.
        _productsStateFlow.update {
            if (isToggled)
                CartEvent.CartRefreshEvent
            else
                CartEvent.RetryEvent
        }
        isToggled = !isToggled
    }

    /**
     * Three outcomes each publish their own event; MaxQuantity is kept apart from Failed so the UI
     * can show the limit separately.
     */
    fun handleIncrementAction(productId: String, sellingPrice: Int) {
        viewModelScope.launch {
            unsubscribeFromQuantityUpdateEvent()
            when (val result = incrementQuantityUseCase.invoke(productId, sellingPrice)) {
                is IncrementQuantityUseCase.IncrementResult.Failed -> {
                    _productsStateFlow.update {
                        CartEvent.FailedIncrement(result.result.toIncrementModel())
                    }
                }
                is IncrementQuantityUseCase.IncrementResult.MaxQuantity -> {
                    _productsStateFlow.update {
                        CartEvent.MaxQuantity(result.result.toIncrementModel())
                    }
                }
                is IncrementQuantityUseCase.IncrementResult.Success -> {
                    _productsStateFlow.update {
                        CartEvent.SuccessIncrement(result.result.toIncrementModel())
                    }
                }

            }
            subscribeToQuantityUpdateEvent()
        }
    }



}
