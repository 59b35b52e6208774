/*
 * Renders the delivery rating screen as one scrollable column with a star rating control, a
 * height-capped list of rating options and a comment field. The composable holds no state of its
 * own. It reads everything it shows from the RatingComposeParam the caller supplies. Each user
 * action is sent back as a RatingEvent through one of that param's callbacks. A rating change, an
 * option click and a comment click also log an analytics event through the tracker.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
internal fun DeliveryRating(
    modifier: Modifier = Modifier,
    param: () -> RatingComposeParam
) {
    // The composition local can only be read in composable scope, so the tracker is captured here
    // for the click lambdas below.
    val tracker = LocalExpressAnalytics.current
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The param lambda is invoked once, so every child below reads from the same instance.
        val param = param()
        RatingItem(
            curRating = { param.ratingData().rate },
            textId = RatingStrings.rate_partner_title,
            secondText = { param.secondText() },
            enabled = param.enableRating,
            onRatingChanged = {
                trackAnalyticEvent(tracker, AnalyticsEvent.SCREEN_RATING_DRIVER_ADD_RATING)
                param.onRatingProvider(RatingEvent.OnRateChanged(it))
            }
        )
        // A lazy list nested in a vertically scrolling parent needs a bounded max height, or
        // Compose throws; the 150.dp cap provides that bound.
        LazyColumn(modifier = Modifier
            .heightIn(0.dp, max = 150.dp)) {
            val list = param.ratingData().rateOptions
            // LazyColumn keys must be unique, so two options with the same option value would fail
            // at runtime.
            items(list, key = { it.option }) { item ->
                RatingOptionRow(
                    rateOption = {
                        item
                    },
                    clickable = param.enableRating(),
                    onClick = {
                        param.onRateCheckedChange(RatingEvent.OnRateOptionChecked(item))
                        trackAnalyticEvent(tracker, AnalyticsEvent.SCREEN_RATING_DRIVER_CHOSSING_COMMENT)
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // Focus changes and text edits are forwarded without analytics, and the text callback
        // returns true after each update.
        CommentRow(
            commentUIModel = param.commentUIModel,
            onFocusChanged = {
                param.onRateCommentFocus(RatingEvent.OnRateCommentFocus(it))
            },
            onTextChanged = {
                param.onCommentChanged(RatingEvent.UpdateComment(it))
                true
            },
            onClick = {
                param.onShowCommentEditor(RatingEvent.SubmitRatingClick)
                trackAnalyticEvent(tracker, AnalyticsEvent.SCREEN_RATING_DRIVER_ADD_COMMENT)
            }
        )

    }
}
