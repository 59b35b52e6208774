/*
 * Forwards the payment session string from each preferences snapshot, emitting null while none has
 * been stored.
 */
package com.melrivo.express_common.domain

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentSessionFlowCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[SettingsKeys.paymentSessionKey])
    }
}
