/*
 * Holds two fixed padding sets for the switch: a regular one and a tighter compact one, which
 * shrinks every gap except titleToEdge (10 dp in both).
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style

import androidx.compose.ui.unit.dp

object SwitchPaddingDefaults {

    val regularPaddings = SwitchPaddings(
        vertical = 6.dp,
        iconToEdge = 6.dp,
        iconToTitle = 4.dp,
        titleToEdge = 10.dp,
        iconToNoTitleEdge = 24.dp
    )

    val compactPaddings = SwitchPaddings(
        vertical = 4.dp,
        iconToEdge = 4.dp,
        iconToTitle = 2.dp,
        titleToEdge = 10.dp,
        iconToNoTitleEdge = 20.dp
    )
}
