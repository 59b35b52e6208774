/*
 * Domain form of one order's rating submission, with separate product and driver scores, chosen
 * options and optional comments.
 */
package com.melrivo.express_rating.domain.entity

data class SubmitRatingParam(
    val orderId: String,
    val productRating: Int,
    val productOptions: List<String>,
    val productComment: String?,
    val driverRating: Int,
    val driverOptions: List<String>,
    val driverComment: String?,
) {
    companion object {
        /**
         * Placeholder with a blank order id, zero ratings, no options and empty comments.
         */
        val EMPTY = SubmitRatingParam(
            orderId = "",
            productRating = 0,
            productOptions = emptyList(),
            productComment = "",
            driverRating = 0,
            driverOptions = emptyList(),
            driverComment = ""
        )
    }
}
