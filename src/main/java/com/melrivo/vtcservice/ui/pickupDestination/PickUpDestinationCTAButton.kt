/*
 * Draws the pickup/destination call-to-action as a 50dp-high Material 3 Button with 8dp rounded
 * corners. Its enabled and disabled colours come from app colour resources. The label is the
 * shared slot PickUpDestinationComposables.buttonLabelContent rather than inline text.
 */
package com.melrivo.vtcservice.ui.pickupDestination

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melrivo.vtcservice.ColorRes

@Composable
fun PickUpDestinationCTAButton(
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Button chooses between the container/content colours and the disabled pair from isEnabled. A
    // disabled Button does not call onClick, so callers need no separate guard. The requestButton
    // tag lets tests find this button.
    Button(
        modifier = Modifier
            .height(50.dp)
            .testTag("requestButton"),
        enabled = isEnabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(ColorRes.primary_900),
            contentColor = colorResource(ColorRes.greyscale_0),
            disabledContainerColor = colorResource(ColorRes.greyscale_100),
            disabledContentColor = colorResource(ColorRes.tint_600)
        ),
        onClick = { onClick() },
        content = PickUpDestinationComposables.buttonLabelContent,
    )
}
