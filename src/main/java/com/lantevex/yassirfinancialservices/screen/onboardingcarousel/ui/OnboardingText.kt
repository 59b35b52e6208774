/*
 * Stacks a centred title above a centred description. Both use the neutral label colour, with a
 * heading style for the title and a body style for the description.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun TitleAndDescription(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to this column, so spacing set by the caller lands here.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().heading5,
            color = MelrivoTheme2.getColors().labelNeutralDefault
        )

        // The gap between title and description is the theme's s spacing.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().s))

        // Description
        Text(
            text = description,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
        )
    }
}
