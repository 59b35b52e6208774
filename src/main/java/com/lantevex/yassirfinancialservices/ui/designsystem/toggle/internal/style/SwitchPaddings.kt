/*
 * Bundles five Dp spacing values into one value that is compared by content.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style

import androidx.compose.ui.unit.Dp

data class SwitchPaddings(
    val vertical: Dp,
    val iconToEdge: Dp,
    val iconToTitle: Dp,
    val titleToEdge: Dp,
    val iconToNoTitleEdge: Dp
)
