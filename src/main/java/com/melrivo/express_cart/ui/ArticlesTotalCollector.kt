/*
 * Builds one CartArticlesTotal from an optional order total and an optional product list, then
 * pushes it into a collector supplied by the caller.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_common.domain.models.CurrencyModel
import kotlinx.coroutines.flow.FlowCollector

class ArticlesTotalCollector {
    // Emits null when the total or the products are missing; otherwise sums the product prices.
    suspend operator fun invoke(
        collector: FlowCollector<CartArticlesTotal?>,
        total: Double?,
        cartArticlesModel: CartArticlesModel?
    ) {
        // An empty product list counts as missing, so a cart with no products emits null even when
        // a total exists.
        if (total == null || cartArticlesModel == null || cartArticlesModel.products.isEmpty()) {
            collector.emit(null)
        } else {
            var articleTotal = 0f
            // This value is overwritten for each product, so the last product's currency wins.
            var currencyModel = CurrencyModel()
            cartArticlesModel.products.forEach { product ->
                currencyModel = product.currency
                // Prices add up in a Float that starts at 0f. For example, prices 2.5 and 1.5 give
                // 4.0.
                articleTotal += product.price
            }
            collector.emit(
                CartArticlesTotal(
                    articleTotal, currencyModel, total
                )
            )
        }
    }
}
