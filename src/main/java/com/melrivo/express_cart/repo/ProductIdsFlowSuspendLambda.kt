/*
 * Emits a fresh copy of the product id list into the given flow collector on each invoke.
 */
package com.melrivo.express_cart.repo

import kotlinx.coroutines.flow.FlowCollector

internal class ProductIdsFlowSuspendLambda(
    private val collector: FlowCollector<List<String>>,
    private val productIds: List<String>
) {
    suspend operator fun invoke() {
        collector.emit(productIds.toList())
    }
}
