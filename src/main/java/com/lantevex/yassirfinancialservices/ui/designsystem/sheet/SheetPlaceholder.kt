/*
 * Draws a thin, rounded, 4 dp tall bar filled with the theme's `outlineLow` colour, with the
 * theme's `s` spacing above and below it. It holds no state and takes only an optional modifier.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * The caller's modifier is first in the chain, so anything it adds wraps the padding, sizing and
 * background set here.
 */
@Composable
fun SheetPlaceholder(modifier: Modifier = Modifier) {
    // Padding comes before `background`, so the `s` gaps above and below stay uncoloured.
    // `wrapContentHeight` lets the 4 dp height hold even inside a taller parent.
    Spacer(
        modifier =
            modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = MelrivoTheme2.getSpacing().s,
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .size(width = 72.dp, height = 4.dp)
                .background(
                    MelrivoTheme2.getColors().outlineLow,
                    RoundedCornerShape(4.dp),
                ),
    )
}
