/*
 * Holds two reusable composable lambdas: one renders OutageAlertScreen with a plain Modifier for
 * previews, and the other supplies a button label.
 */
package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.StringResources

object OutageAlertScreenComposables {
    val previewContent: @Composable () -> Unit =
        { OutageAlertScreen(Modifier) {} }

    /**
     * Typed as RowScope content so it fits a Material button's content slot; it shows the
     * error_handling_cta string in greyscale_0 with the design system's button typography.
     */
    val buttonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(StringResources.error_handling_cta),
            color = colorResource(id = ColorRes.greyscale_0),
            style = MelrivoTheme.typography.buttonStyle(),
        )
    }
}
