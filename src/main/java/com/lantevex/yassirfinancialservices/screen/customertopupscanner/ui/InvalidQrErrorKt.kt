/*
 * Draws the invalid QR code message as a horizontally centered column: a 184 dp scanning
 * illustration, a fixed title, then the description the caller passes in. Spacing, colors and text
 * styles all come from MelrivoTheme2, with the larger l gap below the image and the m gap below
 * the title.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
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
 * The modifier applies only to the outer column, and errorDescription is shown exactly as given,
 * so the caller must resolve it to text first.
 */
@Composable
fun InvalidQrContent(
    modifier: Modifier = Modifier,
    errorDescription: String
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description makes accessibility services treat the image as decorative;
        // the title below carries its meaning.
        Image(
            modifier = Modifier.size(184.dp),
            painter = painterResource(IconResources.qr_code_scanning),
            contentDescription = null
        )

        Spacer(
            modifier = Modifier.size(MelrivoTheme2.getSpacing().l)
        )

        // The title is the same for every invalid code; only the description below it changes.
        Text(
            text = stringResource(StringResourceIds.customer_top_up_invalid_qr_code_title),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().heading4
        )

        Spacer(
            modifier = Modifier.size(MelrivoTheme2.getSpacing().m)
        )

        // The alternative label color and smaller body style set the description apart from the
        // title.
        Text(
            text = errorDescription,
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
    }
}
