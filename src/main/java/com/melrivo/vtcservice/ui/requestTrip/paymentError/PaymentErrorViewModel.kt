/*
 * Offers one action to the payment error sheet: selectPaymentMethod starts
 * StartPaymentUseCase.startPayment in viewModelScope, so the call returns at once and the work
 * ends if the view model is cleared.
 */
package com.melrivo.vtcservice.ui.requestTrip.paymentError

import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.launch

class PaymentErrorViewModel(private val selectPaymentMethodUseCase: StartPaymentUseCase) :
    BaseViewModel2() {


    fun selectPaymentMethod() {
        viewModelScope.launch {
            selectPaymentMethodUseCase.startPayment()
        }
    }

}
