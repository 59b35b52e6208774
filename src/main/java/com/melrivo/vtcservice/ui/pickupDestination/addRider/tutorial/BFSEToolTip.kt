/*
 * Draws a tooltip: a white rounded bubble holding the someone-else tutorial selector text,
 * followed on its right by an arrow image, both centered vertically in one row that the caller
 * places through its modifier.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

@Composable
fun BFSEToolTip(modifier: Modifier = Modifier) {
    // The caller's modifier goes on the Row only. The arrow is shifted 1 dp to the left, so it
    // overlaps the bubble's right edge by 1 dp.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        // Background is applied before padding, so the 8 dp padding lies inside the white rounded
        // area and the text sits 8 dp from the bubble's edge.
        Text(
            text = stringResource(StringResources.someone_else_tutorial_selector),
            modifier =
                Modifier.background(
                    color = colorResource(ColorRes.just_white),
                    shape = RoundedCornerShape(8.dp),
                )
                    .padding(8.dp),
            color = colorResource(ColorRes.primary_900),
            style = MelrivoTheme.typography.titleMedium,
        )
        // Arrow of the tooltip
        Image(
            painter = painterResource(DrawableIds.ic_tool_tip_arrow),
            contentDescription = "tool-tip-arrow",
            modifier = Modifier.offset(x = (-1).dp),
        )
    }
}
