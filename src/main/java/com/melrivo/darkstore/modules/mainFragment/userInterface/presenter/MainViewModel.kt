/*
 * Main screen view model that turns use-case results into observable state. Products stream from a
 * flow collected on the IO dispatcher and are written to a StateFlow on the main thread. Cart
 * state comes from a one-shot general info fetch, and validation state is set to Loading before
 * the validation use case runs. Store info lives in a companion-level LiveData, so
 * publishStoreInfo works without an instance and each instance reads the same latest value.
 */
package com.melrivo.darkstore.modules.mainFragment.userInterface.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.home.userInterface.presenter.model.CartSummary
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.FetchCartValidationUseCase
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchGeneralInfoUseCase.FetchGeneralInfoUseCase
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchGeneralInfoUseCase.FetchGeneralInfoUseCase.GeneralInfoResult
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchProductsUseCase.FetchProductsUseCase
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.observeGoBackEventUseCase.GoBackEventUseCase
import com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model.CartResult
import com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model.CartState
import com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model.toCartDetails
import com.melrivo.darkstore.utils.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
        private val fetchProductsUseCase: FetchProductsUseCase,
        private val fetchCartValidationUseCase: FetchCartValidationUseCase,
        private val observeGoBackEventUseCase: GoBackEventUseCase,
        private val fetchGeneralInfoUseCase: FetchGeneralInfoUseCase,
) : ViewModel() {


    /**
     * Store Info
     */

        val storeInfo: LiveData<CartSummary?> = storeInfoLiveData

        /**
         * Check states
         */

        private val cartMutableState = MutableStateFlow<CartState?>(null)
        /**
         * null means no cart state is set; handleCartClicked sets one and clearCartState puts it
         * back to null.
         */
        val cartState: StateFlow<CartState?> = cartMutableState.asStateFlow()

        /**
         * Starts at Empty, but startCartDataFlow only writes CartData or Idle, so Empty is seen
         * only before the first emission.
         */
        private val productsMutableState = MutableStateFlow<CartResult>(CartResult.Empty)
        val productsState: StateFlow<CartResult> = productsMutableState.asStateFlow()

        /**
         * The type allows null, but the flow starts at Idle and no code here writes null.
         */
        private val validationMutableState =
        MutableStateFlow<ViewState<Boolean>?>(ViewState.Idle)
        val validationState: StateFlow<ViewState<Boolean>?> = validationMutableState.asStateFlow()

        /**
         * Actions
         */

        fun handleCartClicked() {
                viewModelScope.launch {
                        // Each general info result maps to exactly one cart state. StateFlow
                        // ignores a value equal to the current one, so two clicks with the same
                        // result reach collectors once unless clearCartState runs in between.
                        when (fetchGeneralInfoUseCase.invoke()) {
                                GeneralInfoResult.GeneralInfoAvailable -> cartMutableState.value = CartState.Hidden
                                GeneralInfoResult.GeneralInfoUnavailable -> cartMutableState.value = CartState.Shown
                                GeneralInfoResult.GeneralInfoMaintenance -> cartMutableState.value = CartState.Loading
                                GeneralInfoResult.GeneralInfoClosed -> cartMutableState.value = CartState.Error
                        }
                }
        }

        /**
         * The callback goes to the use case unchanged, so an invalid quantity does not change
         * validationState here.
         */
        fun handleCartValidation(onProductQuantityNotValidated: () -> Unit){
                viewModelScope.launch {
                        // Loading is set before the use case runs, and each call starts over from
                        // Loading. Here only the failure callback overwrites it.
                        validationMutableState.value = ViewState.Loading()
                        fetchCartValidationUseCase.invoke(
                                handleProductsQuantityNotValidated = onProductQuantityNotValidated,
                                handleValidationRequestFailure = { error ->
                                        validationMutableState.value =
                                                if (error is FetchCartValidationUseCase.ValidationFailure.ServerFailure) ViewState.Empty else ViewState.Error
                                }
                        )
                }
        }

        /**
         * Resets to the same null value cartState starts with.
         */
        fun clearCartState() {
                cartMutableState.value = null
        }

        fun startCartDataFlow() {
                viewModelScope.launch(Dispatchers.IO) {
                        // buffer lets the producer run ahead while each value waits for the switch
                        // to the main thread. Every call starts another collector that writes to
                        // the same state.
                        fetchProductsUseCase.invoke().buffer().collect { product ->
                                withContext(Dispatchers.Main) {
                                        // A null emission becomes Idle; non-null details become
                                        // CartData holding the result of toCartDetails.
                                        productsMutableState.value =
                                                product?.let { cartDetails -> CartResult.CartData(cartDetails.toCartDetails()) } ?: CartResult.Idle
                                }
                        }
                }
        }
        fun subscribeToGoBackEvent() {
                // Runs in viewModelScope, so the observation is cancelled when the view model is
                // cleared.
                viewModelScope.launch { observeGoBackEventUseCase() }
        }

        companion object {
                // Shared by all instances, so store info published before the view model exists is kept
                private val storeInfoLiveData = MutableLiveData<CartSummary?>(null)

                /**
                 * A null argument is ignored, so the previous value stays and the LiveData cannot
                 * be set back to null here. The value setter must be called on the main thread.
                 */
                fun publishStoreInfo(storeInfo: CartSummary?) {
                        storeInfo?.let {
                                storeInfoLiveData.value = it
                        }
                }
        }
}
