/*
 * Renders the rating error banner, usable only inside an AnimatedVisibilityScope: a full-width
 * rounded box in the negative container colour holding an information icon and the centred
 * rating_error message.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_rating.R
import com.melrivo.uicommon.R as UiCommonR

object RatingErrorContent {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Modifier order matters: the first padding is an outer margin of 16dp each side, 10dp on
        // top and none below, clip and background then fill only the area inside it, and the last
        // padding insets the content, so the icon starts 16 + 16 = 32dp from the left edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 10.dp, 16.dp, 0.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = ExpressTheme.colors.surfaceNegativeContainer
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Decorative icon with no content description; Top alignment keeps it beside the first
            // line when the message wraps.
            Icon(
                painter = painterResource(id = UiCommonR.drawable.ic_information),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ExpressTheme.colors.error

            )

            Spacer(modifier = Modifier.size(4.dp))
            // Weight 1 gives the text all width left after the icon and gap, so it is centred in
            // that space, not in the whole banner.
            Text(
                stringResource(R.string.rating_error),
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.error,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.body
            )
        }
    }
}
