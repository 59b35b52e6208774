/*
 * Adapts a String collector so each amount text is parsed by the view model's
 * amountToFloatFormatter and forwarded as a Float.
 */
package com.melrivo.wallet.ui.inputamount

import kotlinx.coroutines.flow.FlowCollector

class AmountFloatCollector(
    private val collector: FlowCollector<Float>,
    private val viewModel: InputAmountViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(viewModel.amountToFloatFormatter.parseAmount(value))
    }

}
