package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.FetchCarouselDetailsUseCase
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase.ObserveQuantityUpdateResult
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.CarouselDetailsState
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.toCarouselDetailsModel
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.toDecrementProductQuantityResult
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.toIncrementProductQuantityResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state and business logic of the CarouselDetailsScreen.
 *
 * @property fetchCarouselDetailsUseCase UseCase for fetching carousel details.
 * @property incrementQuantityUseCase UseCase for incrementing product quantity in cart.
 * @property decrementQuantityUseCase UseCase for decrementing product quantity in cart.
 * @property observeQuantityUpdateUseCase UseCase for observing quantity updates.
 * @property setProductUseCase UseCase for setting the selected product.
 */
class CarouselDetailsViewModel(
    private val fetchCarouselDetailsUseCase: FetchCarouselDetailsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val setProductUseCase: SetProductUseCase
) : ViewModel() {

    private val mutableDetailsState = MutableStateFlow<CarouselDetailsState>(CarouselDetailsState.InitialState)
    val detailsState: StateFlow<CarouselDetailsState> = mutableDetailsState.asStateFlow()

    /**
     * A StateFlow does not re-emit a value equal to its current one, so consumers should call
     * clearEvent after handling an event, or a repeated identical result will not be delivered.
     */
    private val mutableEvents = MutableStateFlow<ProductQuantityResult?>(null)
    val events: StateFlow<ProductQuantityResult?> = mutableEvents.asStateFlow()

    private var quantityUpdateJob: Job? = null

    /**
     * Handles decrementing the product quantity.
     *
     * @param productId ID of the product to decrement.
     * @param currentQuantity The current quantity of the product.
     */
    fun handleDecrementOnMinusClick(productId: String, currentQuantity: Int) {
        // Each click starts its own coroutine, so rapid clicks can overlap and finish in any
        // order. The last result to finish becomes the event.
        viewModelScope.launch {
            val result = decrementQuantityUseCase.invoke(productId, currentQuantity)
            mutableEvents.value = result.toDecrementProductQuantityResult()
        }
    }

    /**
     * Handles incrementing the product quantity.
     *
     * @param productId ID of the product to increment.
     * @param currentQuantity The current quantity of the product.
     */
    fun handleIncrementOnPlusClick(productId: String, currentQuantity: Int) {
        viewModelScope.launch {
            val result = incrementQuantityUseCase.invoke(productId = productId, index = currentQuantity)
            mutableEvents.value = result.toIncrementProductQuantityResult()
        }
    }

    /**
     * Set the selected product
     *
     * @param id Product Id
     */
    fun setProduct(id: String) {
        // This runs synchronously on the caller's thread, not in viewModelScope.
        setProductUseCase.execute(id)
    }


    /**
     * Loads carousel details from the data source.
     */
    fun loadCarouselDetails() {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared
        // and no result arrives after that.
        viewModelScope.launch {
            fetchCarouselDetailsUseCase {
                handleFetchResult(it)
            }
        }
    }

    /**
     * Each result delivered by the use case replaces the current state. A later Failed overrides
     * an earlier Success.
     */
    private fun handleFetchResult(result: FetchCarouselDetailsUseCase.FetchCarouselDetailsResult){
        when(result){
            FetchCarouselDetailsUseCase.FetchCarouselDetailsResult.Failed -> {
                mutableDetailsState.value = CarouselDetailsState.ErrorState
            }

            is FetchCarouselDetailsUseCase.FetchCarouselDetailsResult.Success -> {
                mutableDetailsState.value = CarouselDetailsState.SuccessState(result.data.toCarouselDetailsModel())
            }
        }
    }
    /**
     * Clears the current event state.
     */
    fun clearEvent() {
        mutableEvents.value = null
    }

    /**
     * Subscribes to quantity updates and handles the result.
     */
    fun subscribeToQuantityUpdates() {
        // Cancel any earlier collector first, so repeated subscribe calls never leave two
        // collectors writing the same state.
        quantityUpdateJob?.cancel()
        quantityUpdateJob = viewModelScope.launch {
            observeQuantityUpdateUseCase()
                .collect { result ->
                    when (result) {
                        is ObserveQuantityUpdateResult.Success -> {
                            // This replaces the whole state, including an ErrorState or an earlier
                            // fetch result. Whichever source writes last wins.
                            mutableDetailsState.value = CarouselDetailsState.SuccessState(result.data.toCarouselDetailsModel())
                        }
                    }
                }
        }
    }

    /**
     * Cancels the quantity update subscription.
     */
    fun unsubscribeFromQuantityUpdates() {
        quantityUpdateJob?.cancel()
        // Setting the job to null keeps a later subscribe from cancelling a job that has already
        // ended.
        quantityUpdateJob = null
    }
}
