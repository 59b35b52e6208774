package com.melrivo.express_cart.domain.models

/**
 * One chosen option (addon, base pack or type pack) of a cart line, as the cart's entity
 * `EntityCartProductOption` stores it: the option's group, its id and its name.
 */
data class CartAdditive(
    val parentId: String?,
    val id: String,
    val name: String = "",
)
