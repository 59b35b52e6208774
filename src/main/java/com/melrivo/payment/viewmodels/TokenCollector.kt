/*
 * Stores the received key as the SDK singleton's merchantId, then posts Unit events on directState
 * and tertiaryState. The key is set before either event is posted.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PublishableKey
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class TokenCollector(private val viewModel: EPayModeViewModel) : FlowCollector<PublishableKey> {
    override suspend fun emit(value: PublishableKey) = onTokenReceived(value)
    private suspend fun onTokenReceived(publishableKey: PublishableKey) {
        MelrivoPay.getInstance().merchantId = publishableKey.key
        viewModel.directState.postValue(Event(Unit))
        viewModel.tertiaryState.postValue(Event(Unit))
    }
}
