package com.melrivo.express_cart.domain.models

/**
 * The cart's lines, in the order they are stored.
 */
data class ArticleList(val items: List<CartProductModel>)
