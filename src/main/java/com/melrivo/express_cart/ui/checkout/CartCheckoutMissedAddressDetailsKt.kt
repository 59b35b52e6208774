/*
 * Shows a centered, fixed layout of an illustration, a message and a full-width button, and its
 * only behavior is calling onDetails when the button is tapped; it holds no state and reads colors
 * and type styles from ExpressTheme.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ExpressDrawables

/**
 * onDetails runs once per tap and never during composition, so the caller decides what happens
 * next.
 */
@Composable
fun CartCheckoutMissedAddressDetails(onDetails: () -> Unit) {
    // The 16.dp horizontal padding applies to every child, so the button spans the available width
    // minus 32.dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(56.dp))
        // contentDescription is null, so accessibility services skip the image and announce only
        // the two texts.
        Image(
            painter = painterResource(id = ExpressDrawables.ic_express_empty_state_no_gps),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = ExpressCartStrings.checkout_addressDetails_message),
            color = ExpressTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(40.dp))
        // The button is a styled Text: clip comes before background so the fill gets rounded 8.dp
        // corners, and clickable comes before padding so the whole 13.dp-padded area responds to
        // taps.
        Text(
            text = stringResource(ExpressCartStrings.checkout_addressDetails_confirm_button),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ExpressTheme.colors.primary)
                .clickable(onClick = { onDetails() })
                .padding(13.dp),
            color = ExpressTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.labelLarge,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
