/*
 * Renders a centered update prompt: an icon above a title and a description, stacked in a column
 * with 8 dp gaps and horizontal padding from the theme. Title and description default to
 * mandatory-update string resources, but callers can pass other text.
 */
package com.lantevex.yassirfinancialservices.screen.update.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * The default arguments are evaluated during composition, so stringResource resolves against the
 * current configuration, and a caller that passes its own title or description skips that lookup.
 */
@Composable
fun UpdateMessage(
    modifier: Modifier = Modifier,
    title: String = stringResource(StringResourceIds.mandatory_update_title),
    description: String = stringResource(StringResourceIds.mandatory_update_description)
) {
    // The caller's modifier comes first and the theme's m spacing is chained after it, so any
    // padding the caller adds sits outside this horizontal inset.
    Column(
        modifier =
            modifier
                .padding(horizontal = MelrivoTheme2.getSpacing().m),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null, so accessibility services skip the icon and the two
        // texts carry the whole message.
        Image(
            painter = painterResource(IconResources.general_update),
            contentDescription = null
        )

        // The title uses the default label color and heading5, while the description below uses
        // the alternative color and body style; both are center-aligned so wrapped lines stay
        // centered in the column.
        Text(
            text = title,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().heading5
        )

        Text(
            text = description,
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
    }
}
