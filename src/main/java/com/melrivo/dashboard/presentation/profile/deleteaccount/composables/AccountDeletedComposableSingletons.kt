/*
 * Holds one shared composable lambda that draws the refund button's label from the request_refund
 * string, using the theme's button text colour and label style. Because it is an object property,
 * the same lambda instance is reused wherever it is passed.
 */
package com.melrivo.dashboard.presentation.profile.deleteaccount.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.util.buttonLabel
import com.melrivo.dashboard.util.buttonText
import com.melrivo.dashboard.StringResourceIds

@Suppress("NestedClassesVisibility", "MagicNumber")
internal object AccountDeletedComposableSingletons {
    val requestRefundButtonLabel: @Composable RowScope.() -> Unit =
        { Text(
        stringResource(StringResourceIds.request_refund),
        color = MelrivoTheme2.colors.buttonText(),
        style =
            MelrivoTheme2.typography.buttonLabel(),
        ) }
}
