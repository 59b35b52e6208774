/*
 * Drives the promotions screen through two StateFlows: state holds the current screen event and
 * messages holds an optional quantity-change result. Both loadPromotions and the quantity-update
 * subscription write into state, so whichever wrote last decides what is shown. Plus and minus
 * clicks run the matching use case and publish its converted result to messages, where it stays
 * until clearMessage resets it. All asynchronous work runs in viewModelScope and is cancelled when
 * the ViewModel is cleared.
 */
package com.melrivo.darkstore.modules.promotionsList.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.decrementQuantityUseCase.DecrementProductQuantityUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.FetchProductsUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.incrementQuantityUseCase.IncrementProductQuantityUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.setCategoryIndexUseCase.SetCategoryIndexUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model.PromotionsListState
import com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model.PromotionsScreenEvent
import com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model.toPromotionItemModel
import com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model.toPresentationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PromotionsViewModel(
    private val fetchPromotionsListUseCase: FetchProductsUseCase,
    private val incrementProductQuantityUseCase: IncrementProductQuantityUseCase,
    private val decrementProductQuantityUseCase: DecrementProductQuantityUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val setCategoryIndexUseCase: SetCategoryIndexUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase
) : ViewModel() {

    /**
     * Starts as LoadingState, so collectors show loading until the first fetch callback or
     * quantity update arrives.
     */
    private val mutableState = MutableStateFlow<PromotionsScreenEvent>(PromotionsScreenEvent.LoadingState)
    val state: StateFlow<PromotionsScreenEvent> = mutableState.asStateFlow()

    /**
     * Null means no pending message. A StateFlow skips a value equal to the current one, so an
     * identical result published twice in a row is delivered only once unless clearMessage runs in
     * between.
     */
    private val mutableMessage = MutableStateFlow<PromotionsListState?>(null)
    val messages: StateFlow<PromotionsListState?> = mutableMessage.asStateFlow()

    /**
     * Each call launches a separate coroutine, so overlapping calls may finish in either order,
     * and the last callback to run sets state.
     */
    fun loadPromotions() {
        viewModelScope.launch {
            fetchPromotionsListUseCase(
                notifyLoadPromotionsLoading = {
                    mutableState.value = PromotionsScreenEvent.EmptyState
                },
                notifyLoadPromotionsResult = { result ->
                    handleFetchResult(result)
                }
            )
        }
    }

    /**
     * The when covers the result variants and turns each one into a single screen event.
     */
    private fun handleFetchResult(result: FetchProductsUseCase.PromotionsListState) {
        when (result) {
            is FetchProductsUseCase.PromotionsListState.Success -> {
                // Each item is mapped with toPromotionItemModel, so the new list keeps the order
                // and size of result.data and replaces the previous list.
                mutableState.value = PromotionsScreenEvent.SuccessState(
                    data = result.data.map { it.toPromotionItemModel() }
                )
            }

            FetchProductsUseCase.PromotionsListState.Idle -> {
                mutableState.value = PromotionsScreenEvent.ErrorState
            }

            FetchProductsUseCase.PromotionsListState.Loading -> {
                mutableState.value = PromotionsScreenEvent.NoConnectionState
            }
            FetchProductsUseCase.PromotionsListState.Empty -> {
                mutableState.value = PromotionsScreenEvent.ErrorState
            }
        }
    }

    /**
     * The ViewModel keeps no quantities of its own. The caller's current value goes to the use
     * case, and the outcome reaches the UI only through messages.
     */
    fun handleIncrementOnPlusClick(productId: String, currentQuantity: Int) {
        viewModelScope.launch {
            val useCaseResult =
                incrementProductQuantityUseCase(productId, currentQuantity)
            mutableMessage.value = useCaseResult.toPresentationModel()
        }
    }

    /**
     * Same flow as the plus click, but runs the decrement use case.
     */
    fun handleDecrementOnMinusClick(productId: String, currentQuantity: Int) {
        viewModelScope.launch {
            val useCaseResult =
                decrementProductQuantityUseCase(productId, currentQuantity)
            mutableMessage.value = useCaseResult.toPresentationModel()
        }
    }

    /**
     * Runs synchronously on the caller's thread and changes neither flow.
     */
    fun handleProductSelected(id: String) {
        setProductUseCase.saveProduct(id)
    }


     fun clearMessage() {
        mutableMessage.value = null
    }

     /**
      * Each call starts another collector that lasts until viewModelScope is cancelled. Every
      * emission replaces state with a SuccessState built from that list.
      */
     fun subscribeToQuantityUpdateEvent() {
        viewModelScope.launch {
            observeQuantityUpdateUseCase.observeQuantityUpdates().collect {
                mutableState.value =
                    PromotionsScreenEvent.SuccessState(data = it.map { it.toPromotionItemModel() })
            }

        }

    }

}
