/*
 * Holds one rating's score, options, positivity and comment; defaults are rate 0 and null
 * positivity.
 */
package com.melrivo.express_rating.presentation.uimodel

import androidx.compose.runtime.Stable

@Stable
data class RatingData(
    val rate: Int = 0,
    val rateOptions: List<RatingOption> = listOf(),
    val isRatePositive: Boolean? = null,
    val commentData: CommentData = CommentData()
)
