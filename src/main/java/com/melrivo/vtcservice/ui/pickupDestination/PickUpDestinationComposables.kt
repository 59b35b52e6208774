/*
 * Holds composable pieces for the pickup/destination button. It provides the label content slot
 * that PickUpDestinationCTAButton passes to Button, and two preview lambdas that render that
 * button enabled and disabled.
 */
package com.melrivo.vtcservice.ui.pickupDestination

import androidx.compose.foundation.layout.RowScope
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.StringResources

object PickUpDestinationComposables {
    /**
     * Typed as a RowScope extension because Button places its content inside a Row. The text is
     * the pickup_destination_done string, centred, in the theme's bodyLarge style, with its own
     * requestButtonText tag for tests.
     */
    val buttonLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.testTag("requestButtonText"),
            text = stringResource(id = StringResources.pickup_destination_done),
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.bodyLarge
        )
    }

    /**
     * Both previews pass a no-op onClick, so the only difference between them is the isEnabled
     * value and the colours it selects.
     */
    private val enabledButtonPreview = @Composable {
        PickUpDestinationCTAButton(
            isEnabled = true,
            onClick = {}
        )
    }

    private val disabledButtonPreview = @Composable {
        PickUpDestinationCTAButton(
            isEnabled = false,
            onClick = {}
        )
    }
}
