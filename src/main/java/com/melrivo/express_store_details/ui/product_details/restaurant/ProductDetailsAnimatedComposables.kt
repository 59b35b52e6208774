/*
 * Holds one stored composable lambda that draws a 16 dp warning icon, tinted with the theme's
 * error colour, for use inside an animated visibility block.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources

/**
 * Being an object-level val, the lambda is created once and the same instance is handed to every
 * caller.
 */
object ProductDetailsAnimatedComposables {
    /**
     * contentDescription is null, so accessibility services treat the icon as decorative; the body
     * never uses the scope receiver.
     */
    val animatedVisibilityLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Icon(
            painter = painterResource(DrawableResources.ic_error_warning),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp),
            tint = ExpressTheme.colors.error
        )
    }
}
