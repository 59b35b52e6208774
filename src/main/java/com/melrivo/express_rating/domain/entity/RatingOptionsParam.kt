/*
 * Input for choosing rating options: a rate plus an option type.
 */
package com.melrivo.express_rating.domain.entity

data class RatingOptionsParam(
    val rate: Int,
    val ratingOptionsType: RatingOptionsType,
)
