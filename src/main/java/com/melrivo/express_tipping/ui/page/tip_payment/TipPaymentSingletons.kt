package com.melrivo.express_tipping.ui.page.tip_payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_tipping.TippingTextResources

/**
 * Holds the dismiss button content of the tip payment error page as a single static instance.
 */
internal object TipPaymentSingletons {

    /**
     * Kept in an object so every recomposition passes the same lambda instance as button content;
     * the string and colors are still read when it runs.
     */
    val buttonLambda: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = TippingTextResources.order_tip_confirmTip_error_dismiss_button),
            color = ExpressTheme.colors.primaryText,
            style = ExpressTheme.typography.bodyStyle,
        )
    }
}
