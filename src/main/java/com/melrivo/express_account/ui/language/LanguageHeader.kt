/*
 * Draws a full-width top bar: a shadowed Surface in the theme background color holds one row with
 * a circular back button, a 16dp gap and a one-line title from StringIds.language_title. The
 * caller supplies only the back callback, which the button runs on tap.
 */
package com.melrivo.express_account.ui.language

import unnamed.bottomShadow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_account.StringIds
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources

@Composable
fun LanguageHeader(onBackClick: () -> Unit) {
    // fillMaxWidth comes before bottomShadow, so the faint shadow (alpha 0.08, radius 4dp) spans
    // the whole width of the bar.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .bottomShadow(alpha = 0.08f, radius = 4.dp),
        color = ExpressTheme.colors.background
    ) {
        // statusBarsPadding comes before the 16dp padding, so the row starts below the status bar
        // inset and then adds its own margin, while the Surface color still fills in behind the
        // status bar.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .padding(vertical = 16.dp, horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The action lambda wraps onBackClick, so the header does no navigation itself and
            // only hands the tap to the caller.
            CircleButton(
                modifier = Modifier,
                iconRes = DrawableResources.ic_arrow_left_line,
                action = { onBackClick() }
            )

            Spacer(Modifier.width(16.dp))

            // With one line and an ellipsis, a long translated title is cut short instead of
            // wrapping and making the header taller.
            Text(
                text = stringResource(StringIds.language_title),
                modifier = Modifier,
                color = ExpressTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.titleMedium
            )

        }
    }
}
