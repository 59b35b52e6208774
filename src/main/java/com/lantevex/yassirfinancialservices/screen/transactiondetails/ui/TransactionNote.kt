/*
 * Draws a transaction note as a full-width card with rounded corners, with a muted heading from
 * string resources above the given description. The caller's modifier comes before fillMaxWidth
 * and background, so any padding it carries stays outside the card. The texts supply the inner
 * spacing themselves.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import androidx.compose.ui.res.stringResource

@Composable
fun NoteSection(modifier: Modifier, description: String){
    // The 8dp shape is used only to draw the background; the content is not clipped to it.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(
                color = MelrivoTheme2.getColors().surfaceNeutralAlternative,
                shape = RoundedCornerShape(8.dp)
            ),
        horizontalAlignment = Alignment.Start,
    ){
        // The two padding calls add up. The first gives top m and the second gives horizontal m,
        // with nothing below, so the gap to the description comes only from its xs top padding.
        Text(
            text = stringResource(StringResourceIds.transaction_details_note),
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            style = MelrivoTheme2.getTypography().bodySmallRegular,
            modifier = Modifier
                .padding(
                    top = MelrivoTheme2.getSpacing().m,
                    bottom = 0.dp,
                    start = 0.dp,
                    end = 0.dp
                )
                .padding(vertical = 0.dp, horizontal = MelrivoTheme2.getSpacing().m),
        )
        // Bottom m closes the card under the text, and horizontal m lines it up with the heading.
        // An empty description still keeps this padding, so the card keeps its height below the
        // heading.
        Text(
            text = description,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            modifier = Modifier
                .padding(
                    top = MelrivoTheme2.getSpacing().xs,
                    bottom = MelrivoTheme2.getSpacing().m,
                    start = 0.dp,
                    end = 0.dp
                )
                .padding(vertical = 0.dp, horizontal = MelrivoTheme2.getSpacing().m)
        )
    }
}
