package com.melrivo.express_store_details.domain.models

/**
 * Represents a product offer model.
 *
 * @property id The ID of the offer.
 * @property isActive Indicates whether the offer is active or not.
 * @property displayName The display names of the offer.
 * @property type The type of the offer.
 * @property purchasedNum The number of products that need to be purchased to get the offered number of products.
 * @property offeredNum The number of products that are offered.
 * @property cumulative Indicates whether the offer is cumulative or not.
 * @property products The list of products included in the offer.
 */
data class ProductOfferModel(
    val id: String,
    val isActive: Boolean,
    val displayName: Map<String, String>,
    val type: Int,
    val purchasedNum: Int,
    val offeredNum: Int,
    val cumulative: Boolean,
    val products: List<OfferProductModel>,
) {

    /**
     * Calculates the quantity of products to be offered based on the purchased quantity.
     *
     * @param quantity the quantity of products purchased
     * @return the quantity of products to be offered
     */
    fun calculateOfferedQuantity(quantity: Int): Int {
        // When the offer is cumulative, the reward repeats for every full multiple of purchasedNum
        // bought.
        return if (cumulative) {
            // Integer division floors, so purchasedNum 3, offeredNum 1 and quantity 7 give 1 * (7
            // / 3) = 2. purchasedNum must be non-zero, because integer division by zero throws
            // ArithmeticException.
            offeredNum * (quantity/ purchasedNum)

        }else{
            // A non-cumulative offer grants offeredNum whatever the quantity passed in.
            offeredNum
        }
    }

}
