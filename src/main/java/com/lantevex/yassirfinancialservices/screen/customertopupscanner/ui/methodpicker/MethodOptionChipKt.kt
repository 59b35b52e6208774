/*
 * Draws one pill-shaped option of the method picker. The background and text colors switch on the
 * selected flag, and the caller handles layout and clicks through the modifier.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun MethodOptionChip(modifier: Modifier = Modifier, title: String, selected: Boolean) {
    // The unselected background is surfaceNeutralDefault, the same as MethodPicker's row
    // background. As a result, only the selected chip shows as a distinct pill, with
    // primary-colored text.
    val colorBackground = if (selected) MelrivoTheme2.getColors().surfaceNeutralAlternative
    else MelrivoTheme2.getColors().surfaceNeutralDefault
    val textColor = if (selected) MelrivoTheme2.getColors().surfacePrimaryDefault
    else MelrivoTheme2.getColors().labelNeutralDefault

    // The order of the modifiers matters. Padding comes before clip and background, so the m
    // spacing stays outside the colored pill. The caller's modifier, such as a clickable, is
    // applied first and covers that spacing too.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(MelrivoTheme2.getSpacing().m)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(40.dp)
            )
            .background(color = colorBackground)
    ) {
        // Center alignment overrides the box's TopStart for the text. The vertical padding is what
        // sets the chip's height.
        Text(
            title,
            color = textColor,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = MelrivoTheme2.getSpacing().m)
        )
    }
}
