/*
 * Presents a String flow as a Float flow: each collect call subscribes to the source and routes
 * every value through an AmountFloatCollector bound to this view model.
 */
package com.melrivo.wallet.ui.inputamount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AmountFloatFlow(
    private val source: Flow<String>,
    private val viewModel: InputAmountViewModel
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(
            AmountFloatCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }
}
