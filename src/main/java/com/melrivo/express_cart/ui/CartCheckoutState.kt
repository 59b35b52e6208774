package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_common.domain.models.CurrencyModel

/** What the cart hands its checkout: the cart's shop and its articles. */
data class CartCheckoutState(val shop: ShopModel?, val articles: CartArticlesModel?) {
    /** The articles' prices: each line's stored price is already its count's total. */
    val total: Float get() = articles?.products?.sumOf { it.price.toDouble() }?.toFloat() ?: 0f
    val minOrderAmount: Double get() = shop?.minimumCart ?: 0.0
    val currency: CurrencyModel get() = shop?.currency ?: articles?.products?.firstOrNull()?.currency ?: CurrencyModel()
}
