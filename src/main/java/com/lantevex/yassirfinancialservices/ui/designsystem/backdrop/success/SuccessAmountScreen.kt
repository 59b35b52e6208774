/*
 * Composable that shows a recipient row and then a centered success message built from a
 * ready-formatted amount string. It emits two children without a container of its own, so how they
 * are arranged depends on the caller's layout scope.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.success

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.recipient.RecipientItem
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun SuccessAmountContent(
    amount: String,
    recipientName: String?,
    recipientProfession: String?,
) {

    // A null name or profession falls back to an empty string, and the profession is passed in as
    // the phone field.
    RecipientItem(
        name = recipientName ?: "",
        phone = recipientProfession ?: ""
    )

    // The amount is inserted unchanged as the format argument of the success title.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MelrivoTheme2.getSpacing().xs,
                vertical = MelrivoTheme2.getSpacing().xs
            ),
        text = stringResource(StringResourceIds.p2p_status_success_title, amount),
        color = MelrivoTheme2.getColors().surfaceNeutralAlternative,
        style = MelrivoTheme2.getTypography().bodyLargeRegular,
        textAlign = TextAlign.Center
    )
}
