/*
 * Holds composable lambdas for the booking-not-allowed case: one shows the message screen, the
 * other draws a label for a RowScope button slot.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.foundation.layout.RowScope
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.StringResources

object BookingNotAllowedComposables {

    /**
     * Each get builds a new lambda, and the dismiss callback it passes does nothing when invoked.
     */
    val screenContent: @Composable () -> Unit
        get() = {
            BookingNotAllowedMessageScreen(
                onDismissButtonClicked = object : (() -> Unit) {
                    override fun invoke() {}
                },
            )
        }

    /**
     * The label is white text in the theme's button style, laid out in the caller's row.
     */
    val buttonContent: @Composable RowScope.() -> Unit
        get() = {
            Text(
                text = stringResource(StringResources.someone_else_tutorial_cta_done),
                color = Color.White,
                style = MelrivoTheme.typography.buttonText(),
            )
        }
}
