/*
 * Holds the destination button's composable content as object-level lambda values, so the same
 * lambda instances are reused instead of being rebuilt on each call. DestinationButton passes
 * outlinedButtonContent as its button content, and previewContent renders DestinationButton, so
 * the two files refer to each other.
 */
package com.melrivo.vtcservice.ui.start

import androidx.compose.foundation.Image
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

object DestinationButtonSingletons {

    /**
     * Runs inside the button's RowScope and lays out a leading 16dp icon, a label and a trailing
     * 20dp arrow. The nested Row adds 12dp vertical padding and centers all three items
     * vertically.
     */
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_dark_circle_enabled),
                contentDescription = "destinationButtonLeftIcon",
                modifier = Modifier.size(16.dp)
            )
            // Weight 1f gives the label all the width left after both icons, which pushes the
            // arrow to the end. The 16dp end padding keeps the text off the arrow.
            Text(
                text = stringResource(id = StringResources.home_screen_destination),
                modifier = Modifier
                    .padding(start = 4.dp, end = 16.dp)
                    .weight(1f),
                style = MelrivoTheme.typography.labelStyle
            )
            Image(
                painter = painterResource(id = DrawableIds.ic_right_arrow_enabled),
                contentDescription = "destinationButtonRightIcon",
                modifier = Modifier.size(20.dp)
            )
        }
    }

    // Destination button with a no-op click handler.
    val previewContent: @Composable () -> Unit = {
        DestinationButton(onClick = { })
    }
}
