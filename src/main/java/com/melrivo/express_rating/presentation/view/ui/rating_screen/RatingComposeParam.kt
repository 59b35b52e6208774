/*
 * Bundles what the rating screen needs: state is supplied through provider lambdas (subtitle
 * value, enabled flag, rating data, comment data), so it is read when invoked rather than when
 * built. Each RatingEvent kind gets its own callback, and any callback left unset does nothing.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import androidx.compose.runtime.Stable
import com.melrivo.express_rating.RatingStrings
import com.melrivo.express_rating.presentation.uimodel.CommentData
import com.melrivo.express_rating.presentation.uimodel.RatingData
import com.melrivo.express_rating.presentation.uimodel.RatingEvent

@Stable
internal data class RatingComposeParam (
    val secondText: () -> Int = { RatingStrings.rating_subTitle },
    val enableRating: () -> Boolean,
    val ratingData: () -> RatingData,
    val commentUIModel: () -> CommentData,
    val onRatingProvider: (RatingEvent.OnRateChanged) -> Unit = {},
    val onRateCheckedChange: (RatingEvent.OnRateOptionChecked) -> Unit = {},
    val onRateCommentFocus: (RatingEvent.OnRateCommentFocus) -> Unit = {},
    val onCommentChanged: (RatingEvent.UpdateComment) -> Unit = {},
    val onShowCommentEditor: (RatingEvent.SubmitRatingClick) -> Unit = {}
)
