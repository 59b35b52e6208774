package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.ShopModel

/** What the cart hands its checkout: the cart's shop and its articles. */
data class CartCheckoutState(val shop: ShopModel?, val articles: CartArticlesModel?)
