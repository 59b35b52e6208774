/*
 * Draws the centered maintenance notice: a decorative image above a title and a description,
 * stacked in a column with fixed gaps and styled from the theme.
 */
package com.lantevex.yassirfinancialservices.screen.maintenance.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import androidx.compose.material.Text

@Composable
fun MaintenanceBreak(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended, not replaced, with horizontal theme padding, and spacedBy
    // leaves 8.dp between each pair of children.
    Column(
        modifier = modifier.padding(
            horizontal = MelrivoTheme2.getSpacing().m
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(IconResources.general_corn),
            contentDescription = null,
        )
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().heading3,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
        )

        // The description uses the body style and the alternative label color, so it reads as
        // secondary to the heading-styled title.
        Text(
            text = description,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
        )
    }
}
