/*
 * Shared line-height and platform settings that every style from buildTextStyles reuses.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle

object TypographyDefaults {
    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    )
    /**
     * Without font padding, lineHeight alone sets each line's vertical space.
     */
    @OptIn(ExperimentalTextApi::class)
    val platformTextStyle = PlatformTextStyle(
        includeFontPadding = false,
    )
}
