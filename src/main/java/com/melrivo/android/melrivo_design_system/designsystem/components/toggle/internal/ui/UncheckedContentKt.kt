/*
 * Lays out the unchecked state of the switch. It emits a leading gap, a cross icon in a coloured
 * circle, and an optional title with its own gaps. The children go straight into the caller's
 * layout and use width-only spacers, so they line up as intended inside a horizontal container.
 * All sizes, gaps and colours come from SwitchStyle and SwitchColors.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.DesignSystemDrawables
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color.SwitchColors
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.getStyle

@Composable
internal fun UncheckedContent(
    style: SwitchStyle,
    switchColors: SwitchColors,
    iconColor: Color,
    text: String?,
    typography: MelrivoTypography,
) {
    Spacer(modifier = Modifier.width(style.paddings.iconToEdge))
    // The circle's diameter comes from style.outlineWidth and the glyph size from
    // style.iconBackgroundSize.
    SwitchIcon(
        iconRes = DesignSystemDrawables.ic_small_x,
        iconColor = iconColor,
        backgroundColor = switchColors.iconBackground,
        iconSize = style.iconBackgroundSize,
        size = style.outlineWidth,
    )
    // Only null takes the no-title branch. An empty string still gets both title spacers around an
    // empty Text.
    if (text != null) {
        Spacer(modifier = Modifier.width(style.paddings.iconToTitle))
        Text(
            text = text,
            color = switchColors.title,
            style = typography.getStyle(style.typographyKey),
        )
        Spacer(modifier = Modifier.width(style.paddings.titleToEdge))
    } else {
        // Without a title, a single gap closes the content instead of the two spacers around the
        // text.
        Spacer(modifier = Modifier.width(style.paddings.iconToNoTitleEdge))
    }
}
