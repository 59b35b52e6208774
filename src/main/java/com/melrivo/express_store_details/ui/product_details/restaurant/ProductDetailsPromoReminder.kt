/*
 * Shows a centered reminder message above two full-width buttons, a filled confirm button and an
 * outlined cancel button. Taps are reported only through the onConfirm and onCancel callbacks that
 * the caller passes in. It keeps no state of its own, so the caller decides what each choice does
 * and whether the reminder stays on screen.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.StoreDetailsStrings

@Composable
fun ProductDetailsPromoReminder(onConfirm: () -> Unit, onCancel: () -> Unit) {
    // The 16dp padding insets every child. Center alignment positions the message, while both
    // buttons fill the width regardless.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // textAlign centers each wrapped line of a multi-line message; the column's alignment only
        // places the text box.
        Text(
            text = stringResource(StoreDetailsStrings.product_offerWarn_message),
            color = ExpressTheme.colors.messageText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body()
        )
        // A 32dp gap separates the message from the buttons, and the 8dp spacer below keeps the
        // two buttons close together.
        Spacer(modifier = Modifier.height(32.dp))
        // Modifier order matters here. clip comes before background so the fill gets the 8dp
        // rounded corners. clickable comes before padding so the whole padded area responds to
        // taps and its ripple stays inside the clipped shape.
        Text(
            text = stringResource(StoreDetailsStrings.product_offerWarn_positive_button),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(color = ExpressTheme.colors.primaryButtonBackground())
                .clickable(onClick = onConfirm)
                .padding(14.dp),
            color = ExpressTheme.colors.primaryButtonText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.button(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Outlined rather than filled; the border uses the same rounded shape as the clip so the
        // outline follows the same corners as the confirm button.
        Text(
            text = stringResource(StoreDetailsStrings.product_offerWarn_cancel_button),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(width = 2.dp, color = ExpressTheme.colors.secondaryButtonBorder, shape = RoundedCornerShape(8.dp))
                .clickable(onClick = onCancel)
                .padding(14.dp),
            color = ExpressTheme.colors.secondaryButtonText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body()
        )
    }
}
