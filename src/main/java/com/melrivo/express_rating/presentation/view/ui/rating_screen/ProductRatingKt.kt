/*
 * Renders the rating screen's body as one vertically scrolling column: a rating item, a
 * height-capped list of rate options, a fixed gap and a comment row. Each user action logs an
 * analytics event through the tracker taken from LocalExpressAnalytics and passes a RatingEvent to
 * the matching callback on the param object. Apart from scroll state, the composable keeps no
 * state of its own and reads rating data from param.ratingData() as it composes.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_rating.RatingStrings
import com.melrivo.express_rating.presentation.uimodel.RatingEvent
import com.melrivo.express_rating.presentation.view.ui.RatingOptionRow
import com.melrivo.express_rating.presentation.view.ui.CommentRow
import com.melrivo.express_rating.presentation.view.ui.rating_item.RatingItem

@Composable
internal fun ProductRating(
    modifier: Modifier = Modifier,
    param: () -> RatingComposeParam,
) {
    // The lambda is called once per composition; the local value shadows the parameter, so
    // everything below uses the resolved object.
    val param = param()
    val tracker = LocalExpressAnalytics.current

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Rate and second text are passed as lambdas, so RatingItem reads them itself; a rating
        // change is logged before OnRateChanged is forwarded.
        RatingItem(
            curRating = { param.ratingData().rate },
            textId = RatingStrings.rating_item_title,
            secondText = { param.secondText() },
            enabled = param.enableRating,
            onRatingChanged = {
                trackAnalyticEvent(tracker, AnalyticsEvent.SCREEN_RATING_ITEM_ADD_RATING)
                param.onRatingProvider(RatingEvent.OnRateChanged(it))
            },
        )

        // Without the max height, this lazy list would be measured with unbounded height inside
        // the scrolling Column, and Compose fails at measure time.
        LazyColumn(
            modifier = Modifier.heightIn(min = 0.dp, max = 150.dp),
        ) {
            val rateOption = param.ratingData().rateOptions
            items(
                count = rateOption.size,
                key = { rateOption[it].option },
                contentType = { null },
                itemContent = { index ->
                    val it = rateOption[index]
                    RatingOptionRow(
                        rateOption = { it },
                        clickable = param.enableRating(),
                        onClick = {
                            trackAnalyticEvent(tracker, AnalyticsEvent.SCREEN_RATING_ITEM_CHOSSING_COMMENT)
                            param.onRateCheckedChange(RatingEvent.OnRateOptionChecked(it))
                        },
                    )
                },
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        CommentRow(
            commentUIModel = param.commentUIModel,
            onFocusChanged = { param.onRateCommentFocus(RatingEvent.OnRateCommentFocus(it)) },
            onTextChanged = {
                param.onCommentChanged(RatingEvent.UpdateComment(it))
                true
            },
            onClick = {
                param.onShowCommentEditor(RatingEvent.SubmitRatingClick)
                trackAnalyticEvent(tracker, AnalyticsEvent.SCREEN_RATING_ITEM_ADD_COMMENT)
            },
        )

    }
}
