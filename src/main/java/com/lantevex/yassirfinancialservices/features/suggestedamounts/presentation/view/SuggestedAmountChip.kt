/*
 * Draws one fixed-width, pill-shaped amount chip whose fill, text colour and border switch on the
 * selected flag. Taps anywhere on the chip go to the caller's callback.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun SuggestedAmountChip(
    amount: String,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    // A selected chip fills with the theme's primary surface colour, and an unselected chip stays
    // white.
    val backgroundColor =
        if (selected) MelrivoTheme2.getColors().surfacePrimaryDefault else Color.White
    // Text colour is the inverse of the fill: white on the primary fill, or the theme label colour
    // on white.
    val textColor =
        if (selected) Color.White else MelrivoTheme2.getColors().labelNeutralDefault

    // Clickable comes before background, border and padding, so the padded area is also tappable.
    // A null indication means a tap shows no ripple. The border width is 0dp when selected, so
    // only unselected chips show the outline.
    Box(
        modifier =
            Modifier
                .width(80.dp)
                .wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() },
                ).background(backgroundColor, RoundedCornerShape(25.dp))
                .border(
                    if (selected) 0.dp else 1.dp,
                    color = MelrivoTheme2.getColors().outlineDefault,
                    RoundedCornerShape(25.dp),
                ).padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // The amount is centred inside the 80dp box.
        Text(
            amount,
            modifier = Modifier.align(Alignment.Center),
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = textColor,
        )
    }
}
