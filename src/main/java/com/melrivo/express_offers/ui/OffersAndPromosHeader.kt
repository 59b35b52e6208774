/*
 * Draws the top bar of the offers screen as a surface with a light coloured shadow. Inside is a
 * padded row holding an optional circular back button and a single-line title. The back button and
 * the spacer after it appear only when onBackClick is non-null. In that case the callback is wired
 * straight to the button's action.
 */
package com.melrivo.express_offers.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_offers.OffersStrings
import com.melrivo.uicommon.DrawableResources
import unnamed.coloredShadow

@Composable
fun OffersAndPromosHeader(modifier: Modifier = Modifier, onBackClick: (() -> Unit)?) {
    // Elevation is zero, so any shadow here comes only from coloredShadow, at alpha 0.08 and a 4dp
    // radius.
    Surface(
        modifier = modifier.coloredShadow(alpha = 0.08f, radius = 4.dp),
        color = ExpressTheme.colors.background(),
        elevation = 0.dp,
    ) {
        // Padding comes before fillMaxWidth, so the row spans the full width while its content is
        // inset 16dp on every side.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button is only shown when a back action is provided
            onBackClick?.let {
                CircleButton(
                    Modifier,
                    iconRes = DrawableResources.ic_arrow_left_line,
                    action = it,
                )
                // The 16dp spacer sits inside the let block. Without a back button, the title
                // starts right at the left padding.
                Spacer(modifier = Modifier.width(16.dp))
            }
            // A single line with an ellipsis cuts a long translated title short instead of
            // wrapping it, which keeps the header height fixed.
            Text(
                text = stringResource(OffersStrings.offers_title),
                color = ExpressTheme.colors.textPrimary(),
                style = ExpressTheme.typography.title(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
