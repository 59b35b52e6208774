/*
 * Builds two switch style variants from fixed sizes, the matching padding set from
 * SwitchPaddingDefaults and a typography key. Both keep a 2 dp outline. The compact one shrinks
 * the icon background from 20 to 16 dp and the icon from 14 to 12 dp.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style

import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

object SwitchStyleDefaults {

    private val regularStyle = SwitchStyle(
        outlineWidth = 2.dp,
        iconBackgroundSize = 20.dp,
        iconSize = 14.dp,
        paddings = SwitchPaddingDefaults.regularPaddings,
        typographyKey = TypographyKey.BodySmallSemiBold
    )

    val compactStyle = SwitchStyle(
        outlineWidth = 2.dp,
        iconBackgroundSize = 16.dp,
        iconSize = 12.dp,
        paddings = SwitchPaddingDefaults.compactPaddings,
        typographyKey = TypographyKey.CaptionLargeRegular
    )
}
