/*
 * Shows a centered rating block: a title, a secondary line and a RatingBar, stacked in a column.
 * The shown rating comes from the caller through curRating, and taps are passed back through
 * onRatingChanged. The local state is never written by taps, so the bar shows a new value only
 * once the caller's curRating returns it.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

/**
 * textId and the value from secondText are string resource ids, so both must name existing string
 * resources.
 */
@Composable
internal fun RatingItem(
    curRating: () -> Int,
    textId: Int,
    secondText: () -> Int,
    enabled: () -> Boolean = { true },
    onRatingChanged: (Int) -> Unit = {},
) {
    // rating is overwritten with curRating() on every recomposition, so the initial 0 is never the
    // value passed on.
    var rating by remember { mutableIntStateOf(0) }
    rating = curRating()
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .padding(
                top = 32.dp,
                bottom = 8.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = textId),
            modifier =
            Modifier
                .fillMaxWidth(),
            color = ExpressTheme.colors.textPrimary(),
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.headlineSmall,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = secondText()),
            modifier =
            Modifier
                .fillMaxWidth(),
            color = ExpressTheme.colors.textSecondary(),
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(17.dp))
        // enabled() is read once per composition, and onRatingChanged goes straight to RatingBar
        // without changing rating here.
        RatingBar(modifier = Modifier, isClickable = enabled(), value = { rating }, onIndexChanged = onRatingChanged)
    }
}
