package com.melrivo.express_cart.domain.models

data class ProductOptions(
    val addons: List<CartAdditive> = emptyList(),
    val basePacks: List<CartAdditive> = emptyList(),
    val typePacks: List<CartAdditive> = emptyList()
) {
    /**
     * All three lists default to empty, so ProductOptions() counts as empty.
     */
    fun isEmpty(): Boolean {
        return addons.isEmpty() && basePacks.isEmpty() && typePacks.isEmpty()
    }
}
