package com.melrivo.express_cart.domain.models

data class ProductOffer(
    val id: String,
    val isActive: Boolean,
    val displayName: Map<String, String>,
    val type: Int,
    val purchasedNum: Int,
    val offeredNum: Int,
    val isCumulative: Boolean = false,
    val products: List<OfferProductModel>
) {
    /** Whether the shopper must take the offer; no field of this version's offers says so, so none is. */
    fun isRequired(): Boolean = false

    // Cumulative offers grant offeredNum for every full purchasedNum bought.
    fun getOfferedQuantity(quantity: Int): Int {
        return if (isCumulative) {
            // Integer division drops the remainder: quantity 5, purchasedNum 2, offeredNum 1 gives
            // 2. purchasedNum must be nonzero.
            val multiplier = quantity / purchasedNum
            return offeredNum * multiplier
        } else offeredNum
    }
}
