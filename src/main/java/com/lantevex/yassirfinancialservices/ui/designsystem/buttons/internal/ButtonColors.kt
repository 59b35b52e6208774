package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import androidx.compose.ui.graphics.Color

/**
 * Holds colors for the button's title, outline, icon, and background.
 * */
internal data class ButtonColors(
    val titleColor: Color,
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color,
)
