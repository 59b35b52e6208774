/*
 * Draws a Material 3 badge for a BadgeStyle. The style's keys are resolved against the given color
 * scheme and typography. With no text it draws a Dp8 dot, and with text it draws a Dp16-high pill
 * with centered text. Colors and typography default to MelrivoTheme2, so passing other values
 * restyles one badge without changing the theme.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyle
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.getStyle

@Composable
fun BranevanBadge(
    style: BadgeStyle,
    text: String? = null,
    colors: ColorScheme = MelrivoTheme2.colors,
    typography: MelrivoTypography = MelrivoTheme2.typography,
) {
    val styleKeys = style.toBadgeStyleKeys()
    // An empty string is not null, so it takes the text branch and draws an empty pill instead of
    // the dot.
    if (text == null) {
        // Without text the badge is drawn as a small dot.
        Badge(
            modifier = Modifier.size(size = DpScale.Dp8),
            containerColor = colors.toColor(styleKeys.containerColorKey),
        )
    } else {
        // The width can range from Dp16 to Dp36 while the height stays at Dp16. Short labels keep
        // a minimum width, and longer ones widen the pill up to the cap.
        Badge(
            modifier = Modifier
                .widthIn(min = DpScale.Dp16, max = DpScale.Dp36)
                .height(DpScale.Dp16),
            containerColor = colors.toColor(styleKeys.containerColorKey),
        ) {
            // Text style and text color come from the same key set as the container, which keeps
            // each style's text and background pairing together.
            val textStyle = typography.getStyle(styleKeys.textTypographyKey)
            Text(
                text = text,
                color = colors.toColor(styleKeys.textColorKey),
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    }
}
