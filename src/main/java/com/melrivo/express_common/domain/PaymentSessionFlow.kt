/*
 * A cold flow of the stored payment session: each collect subscribes to the preferences and wraps
 * the collector to pick out one key.
 */
package com.melrivo.express_common.domain

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentSessionFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PaymentSessionFlowCollector(collector))
    }
}
