/*
 * Presents the cart-validation screen by turning use-case results into two observable states. Each
 * public action except saveSubCategory launches a coroutine in viewModelScope and calls one use
 * case. On success it flattens the returned cart into a sectioned list via
 * buildCartValidationListFor, then publishes SuccessState on uiState. Other results leave uiState
 * as it was, except a NotFound fetch, which publishes IdleState. The update action writes only to
 * dialogState. Every action launches on its own, so overlapping calls publish in the order their
 * use cases finish, and the last one wins.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.FetchCartValidationUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.removeProductUseCase.RemoveProductUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.saveSubCategoryUseCase.SaveSubCategoryUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.UpdateValidationCartUseCase
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.CartValidationListItem
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.CartValidationPresenterModel
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.CartValidationState
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.LimitedNumberTitleItem
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.OutOfStockTitleItem
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.toPresenterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CartValidationViewModel(
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val fetchCartValidationUseCase: FetchCartValidationUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val removeProductUseCase: RemoveProductUseCase,
    private val saveSubCategoryUseCase: SaveSubCategoryUseCase,
    private val updateValidationCartUseCase: UpdateValidationCartUseCase
    ) : ViewModel() {

    /**
     * Starts as LoadingState and stays there until a load succeeds or reports NotFound, or a
     * quantity or remove action succeeds.
     */
    private val mutableUiState = MutableStateFlow<CartValidationState>(CartValidationState.LoadingState)

    val uiState = mutableUiState.asStateFlow()

    /**
     * Kept apart from uiState so the update outcome can be observed without replacing the list; it
     * also starts as LoadingState, and only handleUpdateButtonClicked changes it.
     */
    private val mutableDialogState = MutableStateFlow<CartValidationState>(CartValidationState.LoadingState)

    val dialogState = mutableDialogState.asStateFlow()

    /**
     * Builds the list on Dispatchers.Default within the scope's context, and callers assign it to
     * state only after withContext returns. Example: two out-of-stock products and no limited ones
     * give [OutOfStockTitleItem, p1, p2]; with both sections empty the list is empty and is still
     * published as SuccessState.
     */
    private suspend fun buildCartValidationListFor(cartValidation: CartValidationPresenterModel): List<CartValidationListItem> =
        withContext(viewModelScope.coroutineContext + Dispatchers.Default) {
            mutableListOf<CartValidationListItem>().apply {

                // Each header is added only when its section has products, and the out-of-stock
                // section always comes before the limited-number section.
                if (cartValidation.outOfStockProducts.isNotEmpty()) {
                    add(OutOfStockTitleItem)
                    addAll(cartValidation.outOfStockProducts)
                }

                if (cartValidation.limitedNumberProducts.isNotEmpty()) {
                    add(LimitedNumberTitleItem)
                    addAll(cartValidation.limitedNumberProducts)
                }

            }
        }

    /**
     * Passes the id and callback straight to the use case, without a coroutine and without
     * touching either state.
     */
    fun saveSubCategory(id: String, onSubCategorySaved: () -> Unit) {
        saveSubCategoryUseCase.saveSubCategory(id, onSubCategorySaved)
    }

    fun handleMinusButtonClicked(id: String) {
        viewModelScope.launch {
            // Any result other than Success is dropped, so the list keeps its previous state; the
            // plus and remove handlers below follow the same pattern.
            when (val result = decrementQuantityUseCase.decrement(id)) {
                is DecrementQuantityUseCase.Result.Success -> {
                    val cartValidationList = buildCartValidationListFor(result.data.toPresenterModel())
                    mutableUiState.value = CartValidationState.SuccessState(cartValidationList)
                }

                else -> {}
            }
        }
    }

    fun handlePlusButtonClicked(id: String) {
        viewModelScope.launch {
            when (val result = incrementQuantityUseCase.incrementQuantity(id)) {
                is IncrementQuantityUseCase.IncrementQuantityResult.Success -> {
                    val cartValidationList = buildCartValidationListFor(result.data.toPresenterModel())
                    mutableUiState.value = CartValidationState.SuccessState(cartValidationList)
                }

                else -> {}
            }
        }
    }

    fun handleRemoveButtonClicked(id: String) {
        viewModelScope.launch {
            when (val result = removeProductUseCase.removeProduct(id)) {
                is RemoveProductUseCase.RemoveProductResult.Success -> {
                    val cartValidationList = buildCartValidationListFor(result.data.toPresenterModel())
                    mutableUiState.value = CartValidationState.SuccessState(cartValidationList)
                }

                else -> {}
            }
        }
    }

    fun handleUpdateButtonClicked() {
        viewModelScope.launch {
            // The first callback publishes ErrorState, and the second wraps whatever it receives
            // in UpdatedState.
            updateValidationCartUseCase.updateValidationCart(
                { mutableDialogState.value = CartValidationState.ErrorState },
                { mutableDialogState.value = CartValidationState.UpdatedState(it) }
            )
        }
    }

    fun loadCartValidation() {

        viewModelScope.launch {

            when (val result = fetchCartValidationUseCase()) {
                is FetchCartValidationUseCase.Result.Success -> {
                    val cartValidationList = buildCartValidationListFor(result.data.toPresenterModel())
                    mutableUiState.value = CartValidationState.SuccessState(cartValidationList)
                }

                // NotFound maps to IdleState rather than to an empty SuccessState, while other
                // failures leave the state unchanged.
                FetchCartValidationUseCase.Result.NotFound -> mutableUiState.value = CartValidationState.IdleState

                else -> {}
            }

        }

    }

}
