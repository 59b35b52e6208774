/*
 * Handles the available payment methods. It stores the list on the view model, requests saved
 * cards when a suitable method exists, publishes the list, then posts a view state for each method
 * whose resolved event it recognises.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.AvailablePaymentMethods
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodsCollector(private val viewModel: EPayModeViewModel) : FlowCollector<AvailablePaymentMethods> {
    override suspend fun emit(value: AvailablePaymentMethods): Unit = onPaymentMethods(value)

    private suspend fun onPaymentMethods(methods: AvailablePaymentMethods) {
        NoOpActions.onPrimaryAction()
        viewModel.mutableEnabled.postValue(false)
        // This is assigned before getCards and the posts below run, including when the list is
        // null.
        viewModel.paymentMethods = methods.paymentMethods
        // Cards are only needed when a direct or hybrid method is offered
        if (methods.paymentMethods?.firstOrNull { it.type.equals("DIRECT", true) || it.isHybrid } != null) {
            // The type test ignores case, so "direct" also matches. getCards runs once, however
            // many methods qualify.
            viewModel.getCards()
        }

        methods.paymentMethods?.let {
            viewModel.mutablePaymentMethodsResult.postValue(Event(it))
        }

        // A null list skips this loop. ShowMessageEvent maps to LoadingState, ShowDialogEvent to
        // IdleState and DismissEvent to ErrorState; any other result posts nothing.
        methods.paymentMethods?.forEach { method ->
            when (viewModel.resolvePaymentMethodType(method)) {
                ViewEvent.ShowMessageEvent -> viewModel.mutableAction.postValue(Event(ViewState.LoadingState))
                ViewEvent.ShowDialogEvent -> viewModel.mutableAction.postValue(Event(ViewState.IdleState))
                ViewEvent.DismissEvent -> viewModel.mutableAction.postValue(Event(ViewState.ErrorState))
                else -> {}
            }
        }
    }
}
