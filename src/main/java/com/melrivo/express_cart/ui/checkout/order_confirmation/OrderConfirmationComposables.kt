/*
 * Shared back-arrow icon drawn from the left-arrow drawable and tinted with the theme icon color;
 * its null contentDescription leaves it without a spoken label.
 */
package com.melrivo.express_cart.ui.checkout.order_confirmation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources

object OrderConfirmationComposables {
    val arrowBackIcon: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableResources.ic_arrow_left_line),
            contentDescription = null,
            tint = ExpressTheme.colors.iconColor(),
        )
    }
}
