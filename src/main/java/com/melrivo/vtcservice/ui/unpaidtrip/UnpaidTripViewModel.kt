/*
 * Builds the unpaid-trip screen state from the active trip when the view model is created, and
 * keeps the payment method name current. init reads the active trip once; if there is one, it
 * fills tripState with its update time, a copy of its routes, the price text and the payment
 * display name. It then collects payment session events in viewModelScope and replaces only the
 * payment name each time. The pay and change-payment actions launch their use cases in
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.melrivo.vtcservice.ui.unpaidtrip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.update
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripPriceTextUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentCurrencyUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ObservePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.unpaidtrip.model.UIState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class UnpaidTripViewModel(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
    private val getCreatedTripPriceUseCase: GetTripPriceTextUseCase,
    private val payUnpaidTripUseCase: PayUnpaidTripUseCase,
    private val selectPaymentMethodUseCase: StartPaymentUseCase,
    private val getPaymentMethodDisplayNameUseCase: GetPaymentCurrencyUseCase,
    private val observePaymentStateChangedUseCase: ObservePaymentSessionUseCase,
) : BaseViewModel2() {
    private val tripState = MutableLiveData<UIState>()

    init {
        val activeTrip = getTripSessionActiveTripUseCase.getActiveTrip()
        // With no active trip, tripState gets no initial value, so the fragment's observer
        // receives nothing from this step.
        if (activeTrip != null) {
            // The routes go into a new list, so the UIState does not hold the trip's own list
            // instance.
            val routes =
                mutableListOf<Route>().also { routes -> routes.addAll(activeTrip.route) }

            tripState.value =
                UIState(
                    updatedAt = activeTrip.updatedAt,
                    routeObjects = routes,
                    price = getCreatedTripPriceUseCase.getPriceText(),
                    paymentMethodName = getPaymentMethodDisplayNameUseCase.paymentCurrency.orEmpty()
                )
        }

        // Refresh the shown payment method whenever the payment state changes.
        observePaymentStateChangedUseCase
            .observePaymentSession()
            .onEach {
                // copy keeps the time, routes and price, and refreshes only the payment name from
                // the use case's current value.
                tripState.update {
                    it.copy(paymentMethodName = getPaymentMethodDisplayNameUseCase.paymentCurrency.orEmpty())
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Exposed as read-only LiveData, so only this view model sets the state.
     */
    fun getTrip(): LiveData<UIState> = tripState

    fun onUnpaidTripChangePaymentMethod() {
        viewModelScope.launch {
            // Nothing here catches failures, and any result is not written to tripState.
            selectPaymentMethodUseCase.startPayment()
        }
    }

    fun onUnpaidTripPayClicked() {
        viewModelScope.launch {
            payUnpaidTripUseCase.payUnpaidTrip()
        }
    }
}
