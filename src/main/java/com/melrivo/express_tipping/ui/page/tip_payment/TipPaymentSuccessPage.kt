/*
 * Shows a centered tip-payment confirmation with an image, a fixed title and a count-dependent
 * HTML message, then calls onClose by itself after delayMillis. The timer starts once when the
 * page enters composition and is cancelled if the page leaves first.
 */
package com.melrivo.express_tipping.ui.page.tip_payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.ui.common.HtmlText
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_tipping.TippingTextResources
import kotlinx.coroutines.delay

@Composable
fun TipPaymentSuccessPage(
    count:Int,
    pluralResId:Int,
    delayMillis:Long,
    onClose: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(36.dp))

        // A null content description makes accessibility services skip the image, leaving the text
        // to carry the message.
        Image(
            painter = painterResource(id = ExpressDrawables.ic_express_tip_success),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(52.dp))
        Text(
            text = stringResource(id = TippingTextResources.order_tip_confirmTip_success_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ExpressTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.headline
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so a count of 3 selects the "other" form in English and fills its placeholder with 3.
        HtmlText(
            text = pluralStringResource(id = pluralResId, count = count, count),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ExpressTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body
        )
        Spacer(modifier = Modifier.height(36.dp))
    }

    // Closes the page automatically once the delay has passed.
    LaunchedEffect(true) {
        // The key never changes, so a later delayMillis or onClose from recomposition is ignored.
        // Leaving composition cancels the delay and skips onClose.
        delay(delayMillis)
        onClose()
    }
}
