package com.melrivo.dashboard.data.remote.model

/**
 * * Loyalty user balance response model.
 * *
 * * @param pointsBalance The user's balance in points.
 */
data class LoyaltyUserBalance(
    val pointsBalance: Int?
) {

    /**
     * A null balance prints as "pointsBalance=null".
     */
    override fun toString(): String =
        "LoyaltyUserBalance(pointsBalance=$pointsBalance)"
}
