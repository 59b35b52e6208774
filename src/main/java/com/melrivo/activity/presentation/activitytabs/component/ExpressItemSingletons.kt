/*
 * Provides one reusable row content that shows the localized rate-your-order text in the theme's
 * button text colour.
 */
package com.melrivo.activity.presentation.activitytabs.component

import com.melrivo.activity.util.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.activity.StringResources
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

internal object ExpressItemSingletons {
    /**
     * The RowScope receiver lets this be passed to any slot typed RowScope.() -> Unit, and as an
     * object val the same lambda instance is reused on every use.
     */
    val RateOrderLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(
                    StringResources.rate_your_order
                ),
                color = MelrivoTheme2.colors.buttonText,
                style = MelrivoTheme2.typography.body
            )
        }
}
