/*
 * Emits the currency of the first product. If the model is null or has no products, it emits a
 * default CurrencyModel instead.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_common.domain.models.CurrencyModel
import kotlinx.coroutines.flow.FlowCollector

class CurrencyCollector {
    suspend operator fun invoke(collector: FlowCollector<CurrencyModel>, cartArticlesModel: CartArticlesModel?) {
        collector.emit(cartArticlesModel?.products?.firstOrNull()?.currency ?: CurrencyModel())
    }
}
