/*
 * Names one color token for each painted part of a switch; toSwitchColors later resolves these
 * tokens against a palette.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

data class SwitchColorKeys(
    val background: ColorToken,
    val icon: ColorToken,
    val iconBackground: ColorToken,
    val title: ColorToken,
    val outline: ColorToken
)
