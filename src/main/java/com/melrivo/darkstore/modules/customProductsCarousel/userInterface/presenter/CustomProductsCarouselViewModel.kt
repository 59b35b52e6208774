/*
 * Holds the carousel screen's state as three StateFlows and turns user actions into use case calls
 * run in viewModelScope. A load sends the fetch result through applyFetchResult into the carousel
 * state, and an active subscription keeps overwriting that same state with each quantity update it
 * collects. Plus and minus clicks write their mapped result to one of two quantity flows, chosen
 * by isFromVend. A subscription must be stopped with unsubscribeFromQuantityUpdateEvent before
 * another can start.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.FetchCustomProductsCarouselsUseCase
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.FetchCustomProductsCarouselsUseCase.FetchCustomProductsCarouselsResult
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase.ObserveQuantityResult
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState.CarouselStateError
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState.CarouselStateLoading
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState.CarouselStateNoData
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState.SuccessStateOneList
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState.SuccessStateOtherLists
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState.CarouselStateRefreshing
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CarouselState.CarouselStateEmpty
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.ProductQuantityResult.ProductQuantityNoChange
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.toCarouselPresenterModel
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.toDecrementResult
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.toIncrementResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CustomProductsCarouselViewModel(
    private val fetchCustomProductsCarouselsUseCase: FetchCustomProductsCarouselsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val setProductUseCase: SetProductUseCase
) : ViewModel() {

    /**
     * Collecting job from subscribeToQuantityUpdateEvent; null means no subscription is held, and
     * only unsubscribeFromQuantityUpdateEvent sets it back to null.
     */
    private var quantityUpdateJob: Job? = null
    /**
     * Starts as CarouselStateEmpty until a fetch result or a collected quantity update replaces
     * it.
     */
    private val _carouselsState = MutableStateFlow<CarouselState>(CarouselStateEmpty)
    val carouselsStateFlow: StateFlow<CarouselState> = _carouselsState.asStateFlow()
    /**
     * Null means no pending result; only the vend click path, loading and clearSelection change
     * it.
     */
    private val _selectedProductState = MutableStateFlow<ProductQuantityResult?>(null)
    val selectedProductFlow: StateFlow<ProductQuantityResult?> = _selectedProductState.asStateFlow()
    /**
     * Follows the same null rule, but the non-vend click path fills it, and its results carry a
     * carousel index.
     */
    private val _quantityUpdateState = MutableStateFlow<ProductQuantityResult?>(null)
    val quantityUpdateFlow: StateFlow<ProductQuantityResult?> = _quantityUpdateState.asStateFlow()
    /**
     * Runs the increment use case in a coroutine and maps its output with toIncrementResult. A
     * vend click writes to the selected flow with no index, and any other click writes to the
     * quantity flow, tagged with firstPosition, which defaults to 0.
     */
    fun handleIncrementOnPlusClick(
        firstPosition: Int =0,
        productId: String,
        quantity: Int,
        isFromVend:Boolean = false
    ) {
        viewModelScope.launch {
            if (isFromVend)
                _selectedProductState.value =  incrementQuantityUseCase(
                    productId,
                    quantity
                ).toIncrementResult()
            else
                _quantityUpdateState.value = incrementQuantityUseCase(
                    productId,
                    quantity
                ).toIncrementResult().apply {
                    // apply sets the index before the assignment, so collectors never see an
                    // untagged result; firstPosition 2 gives a carouselIndex of 2.
                    carouselIndex = firstPosition
                }
        }
    }

    /**
     * Mirrors the increment handler through the decrement use case and toDecrementResult, with the
     * same routing by isFromVend and the same default index.
     */
    fun handleDecrementOnMinusClick(firstPosition: Int =0,
        productId: String,
        quantity: Int,
        isFromVend:Boolean = false
    ) {
        viewModelScope.launch {
            if (isFromVend) {
                _selectedProductState.value = decrementQuantityUseCase(
                    productId,
                    quantity
                ).toDecrementResult()
            } else _quantityUpdateState.value = decrementQuantityUseCase(
                productId,
                quantity
            ).toDecrementResult().apply {
                carouselIndex = firstPosition
            }
        }
    }

    /**
     * Calls the use case directly on the caller's thread, with no coroutine and no state change.
     */
    fun saveSelectedProduct(id: String) {
        setProductUseCase.saveProduct(id)
    }

    /**
     * Hands the fetch use case three callbacks, in order: one resets both quantity flows, one
     * marks an error, and one maps a result.
     */
    fun loadCustomProductsCarousels() {
        viewModelScope.launch {
            fetchCustomProductsCarouselsUseCase(
                {
                    // A StateFlow skips a value equal to its current one, so assigning
                    // ProductQuantityNoChange when it is already held emits nothing new.
                    _selectedProductState.value = ProductQuantityNoChange
                    _quantityUpdateState.value = ProductQuantityNoChange
                },
                {
                    _carouselsState.value = CarouselStateError
                },
               {fetchResult->
                   applyFetchResult(fetchResult)
               }
            )
        }
    }

    /**
     * Maps each fetch outcome to one carousel state: one list or several lists become success
     * states, EmptyResult becomes CarouselStateLoading, Unavailable becomes
     * CarouselStateRefreshing and Refused becomes CarouselStateNoData.
     */
    private fun applyFetchResult(fetchResult: FetchCustomProductsCarouselsResult) {
        when (fetchResult) {
            is FetchCustomProductsCarouselsResult.SuccessOneList -> {
                _carouselsState.value = SuccessStateOneList(fetchResult.list.toCarouselPresenterModel())
            }
            is FetchCustomProductsCarouselsResult.SuccessTwoList -> {
                _carouselsState.value = SuccessStateOtherLists(fetchResult.firstList.toCarouselPresenterModel(),
                    fetchResult.otherLists.map { it.toCarouselPresenterModel() })
            }
            FetchCustomProductsCarouselsResult.EmptyResult -> {
                _carouselsState.value = CarouselStateLoading
            }
            FetchCustomProductsCarouselsResult.Unavailable->{
                _carouselsState.value = CarouselStateRefreshing
            }
            FetchCustomProductsCarouselsResult.Refused->{
                _carouselsState.value = CarouselStateNoData
            }
        }
    }

    /**
     * Sets both quantity flows to null rather than ProductQuantityNoChange, which returns them to
     * their state before any click or load.
     */
    fun clearSelection() {
        _selectedProductState.value = null
        _quantityUpdateState.value = null
    }

    // Only one collecting job is kept at a time
    fun subscribeToQuantityUpdateEvent() {
        // A second call returns here while a job is held, even one that has already finished,
        // until unsubscribeFromQuantityUpdateEvent clears it.
        if (quantityUpdateJob != null) return
        quantityUpdateJob = viewModelScope.launch {
            // collect suspends for as long as the observed flow runs, and each result overwrites
            // whatever carousel state a fetch set before.
            observeQuantityUpdateUseCase().collect { result ->
                when (result) {
                    is ObserveQuantityResult.SuccessOneList -> {
                        _carouselsState.value = SuccessStateOneList(
                            result.list.toCarouselPresenterModel(),
                        )
                    }
                    is ObserveQuantityResult.SuccessTwoList -> {
                        _carouselsState.value = SuccessStateOtherLists(
                            result.firstList.toCarouselPresenterModel(),
                            result.otherLists.map { it.toCarouselPresenterModel() },
                        )
                    }
                    // An update that leaves no products changes nothing on screen.
                    ObserveQuantityResult.EmptyDataError -> Unit
                }
            }
        }
    }

    /**
     * Cancels the held job, if there is one, then clears the reference so a later subscribe can
     * start a new job; with nothing held, this does nothing.
     */
    fun unsubscribeFromQuantityUpdateEvent() {
        quantityUpdateJob?.cancel()
        quantityUpdateJob = null
    }
}
