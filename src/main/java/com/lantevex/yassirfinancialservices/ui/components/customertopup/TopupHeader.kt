/*
 * Builds a narrow, centered header block with the caller's avatar slot on top, then a one-line
 * title, then an optional one-line subtitle. Spacing, type and colors all come from MelrivoTheme2.
 */
package com.lantevex.yassirfinancialservices.ui.components.customertopup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun TitleSubtitleAvatar(
    title: String,
    subtitle: String? = null,
    avatar: @Composable () -> Unit,
) {
    // The width is fixed at 92.dp and there is no modifier parameter, so callers cannot widen the
    // block; each text is capped at one line instead.
    Column(
        modifier = Modifier.width(92.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar lambda draws first at whatever size it chooses, and the l spacing then
        // separates it from the title.
        avatar()
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))
        Text(
            text = title,
            style = MelrivoTheme2.getTypography().heading5,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            maxLines = 1
        )
        // When subtitle is null, both the xs spacer and the text are skipped, so the title ends
        // the column with no trailing gap.
        subtitle?.let {
            Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().xs))
            // The subtitle is always laid out left-to-right, whatever the locale's direction
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                Text(
                    text = subtitle,
                    style = MelrivoTheme2.getTypography().bodySmallRegular,
                    color = MelrivoTheme2.getColors().labelNeutralAlternative,
                    maxLines = 1
                )
            }
        }
    }
}
