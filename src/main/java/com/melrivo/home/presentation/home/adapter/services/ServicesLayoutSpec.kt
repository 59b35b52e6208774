package com.melrivo.home.presentation.home.adapter.services

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ServicesLayoutSpec {
    /**
     * Widths are fractions of the available width and heights are fixed dp, as the inline comments
     * state.
     */
    class TwoRowSpec(
        val firstRowWidth: Float = 0.5f, // 50% width
        val firstRowHeight: Dp = 104.dp, // Fixed height in dp
        val otherRowWidth: Float = 0.333f, // 33.3% width
        val otherRowHeight: Dp = 104.dp // Fixed height in dp
    ) : ServicesLayoutSpec()

    class OneRowSpec(
        val width: Float = 0.5f, // 50% width
        val height: Dp = 104.dp // Fixed height in dp
    ) : ServicesLayoutSpec()

    class ThirdWidthSpec(
        val width: Float = 0.333f, // 33.3% width
        val height: Dp = 104.dp // Fixed height in dp
    ) : ServicesLayoutSpec()
}
