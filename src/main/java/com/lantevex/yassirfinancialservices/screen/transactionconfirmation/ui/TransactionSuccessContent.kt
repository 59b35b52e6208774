/*
 * Lays out the success panel as one centred column: a title, a green check mark, a subtitle and
 * then the amount string exactly as given, with spacing taken from MelrivoTheme2.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun TransactionSuccessContent(
    modifier: Modifier = Modifier,
    transactionAmount : String
){
    // Fills the width so that CenterHorizontally centres every child across the sheet; the
    // caller's modifier comes first and the theme's l spacing is added after it.
    Column(
        modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme2.getSpacing().l),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(StringResourceIds.top_up_status_success_title),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().heading3
        )

        // The image is decorative, so contentDescription is null and accessibility services skip
        // it. Size comes before padding, so the m top padding sits inside the 80 dp box and
        // shrinks the drawn icon rather than adding space.
        Image(
            painter = painterResource(IconResources.check_mark_green),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .padding(top = MelrivoTheme2.getSpacing().m)
        )

        Text(
            modifier = Modifier
                .padding(top = MelrivoTheme2.getSpacing().m),
            text = stringResource(StringResourceIds.top_up_status_success_subtitle),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )

        // The amount is shown verbatim with no formatting here, in heading3 like the title, after
        // the larger xl gap.
        Text(
            modifier = Modifier
                .padding(top = MelrivoTheme2.getSpacing().xl),
            text = transactionAmount,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().heading3
        )
    }
}
