/*
 * Holds one shared composable lambda for a button body, so every place showing the cancel label
 * reuses the same instance.
 */
package com.melrivo.triphistory.ui.tripHistory
import com.melrivo.triphistory.ui.theme.buttonLabel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.triphistory.ColorRes
import com.melrivo.triphistory.StringResources

internal object CancelButtonSingletons {
    /**
     * Renders the cancel-ride label in the negative_700 colour with the theme's button-label
     * typography; the RowScope receiver lets it be passed straight in as a button's content slot.
     */
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.rider_cancel__ride_CTA),
            color = colorResource(ColorRes.negative_700),
            style = MelrivoTheme2.typography.buttonLabel()
        )
    }
}
