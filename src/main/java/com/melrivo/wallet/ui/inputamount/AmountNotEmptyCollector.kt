/*
 * Forwards each amount text as true unless it is exactly "0.00".
 */
package com.melrivo.wallet.ui.inputamount

import kotlinx.coroutines.flow.FlowCollector

class AmountNotEmptyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(value != "0.00")
    }

}
