/*
 * Gives the Dp dimensions for each FlagSize: an icon size and a larger flag height.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize

internal fun FlagSize.getIconSize(): Dp = when (this) {
    FlagSize.Small -> 16.dp
    FlagSize.Medium -> 20.dp
    FlagSize.Large -> 24.dp
    FlagSize.ExtraLarge -> 32.dp
}

/**
 * Each height is above the icon size for the same FlagSize; for example, Medium gives a 20 dp icon
 * and a 30 dp height.
 */
internal fun FlagSize.getFlagHeight(): Dp = when (this) {
    FlagSize.Small -> 24.dp
    FlagSize.Medium -> 30.dp
    FlagSize.Large -> 36.dp
    FlagSize.ExtraLarge -> 48.dp
}
