/*
 * Lays out the checked switch's row children from left to right: an optional title between
 * spacers, then the check icon, then a closing spacer. The icon therefore sits at the trailing
 * end.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color.SwitchColors
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.getStyle

@Composable
internal fun CheckedContent(
    style: SwitchStyle,
    switchColors: SwitchColors,
    iconColor: Color,
    text: String?,
    typography: MelrivoTypography,
) {
    when (text) {
        // Without a title, one iconToNoTitleEdge gap comes before the icon. An empty string is not
        // null, so it still takes the title branch.
        null -> Spacer(Modifier.width(style.paddings.iconToNoTitleEdge))
        else -> {
            // With a title, the row reads titleToEdge, text, iconToTitle, then the icon.
            Spacer(Modifier.width(style.paddings.titleToEdge))
            Text(
                text = text,
                color = switchColors.title,
                style = typography.getStyle(style.typographyKey)
            )
            Spacer(Modifier.width(style.paddings.iconToTitle))
        }
    }

    SwitchIcon(
        R.drawable.ic_check,
        iconColor,
        switchColors.iconBackground,
        style.iconBackgroundSize,
        style.outlineWidth,
    )
    // In both branches the row ends with an iconToEdge gap after the icon.
    Spacer(Modifier.width(style.paddings.iconToEdge))
}
