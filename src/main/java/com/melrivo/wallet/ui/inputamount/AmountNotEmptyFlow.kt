/*
 * Turns an amount-text flow into a Boolean flow that is false only while the text reads "0.00".
 */
package com.melrivo.wallet.ui.inputamount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AmountNotEmptyFlow(
    private val source: Flow<String>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AmountNotEmptyCollector(collector))
    }

}
