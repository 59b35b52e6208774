/*
 * Shows a centred placeholder for an empty contact list, with a 120dp illustration above a short
 * message, both styled from MelrivoTheme2.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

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
fun EmptyContactList() {
    val spacing = MelrivoTheme2.getSpacing()
    val colors = MelrivoTheme2.getColors()
    val typography = MelrivoTheme2.getTypography()

    // Top padding is applied before fillMaxWidth, so it forms an outer gap above the full-width
    // column, and horizontal centring places both children in the middle.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(top = spacing.l)
            .fillMaxWidth()
    ) {
        // A null contentDescription marks the illustration as decorative, so screen readers
        // announce only the text below it.
        Image(
            painter = painterResource(id = IconResources.empty_contact_list),
            contentDescription = null,
            modifier = Modifier.size(120.dp)
        )

        // The text uses labelNeutralAlternative rather than the labelNeutralDefault colour that
        // the permission-denied card uses.
        Text(
            text = stringResource(id = StringResourceIds.p2p_contact_list_empty),
            color = colors.labelNeutralAlternative,
            style = typography.bodyLargeRegular,
            modifier = Modifier
                .padding(top = spacing.m)
        )
    }
}
