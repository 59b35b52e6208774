/*
 * Draws a dark, rounded tooltip bubble holding one line of text, with a down-arrow image directly
 * below it. The column is only as wide as its widest child and aligns children to its end edge, so
 * the arrow sits under the bubble's end side. The arrow's 12dp end padding matches the text's 12dp
 * end padding. The caller positions the tooltip through the optional modifier, which is applied
 * before wrapContentWidth.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.foundation.Image
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

@Composable
internal fun BookingNotAllowedToolTip(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.wrapContentWidth(),
        horizontalAlignment = Alignment.End,
    ) {
        // The background is applied before the padding, so the rounded rectangle also covers the
        // 8dp vertical and 12dp horizontal padding, not just the text.
        Text(
            text = stringResource(StringResources.someone_else_schedule_error_tooltip),
            modifier = Modifier
                .background(colorResource(ColorRes.greyscale_1000), RoundedCornerShape(8.dp))
                .padding(top = 8.dp, bottom = 8.dp, start = 12.dp, end = 12.dp)
                .testTag("booking_not_allowed_tool_tip_text"),
            color = colorResource(ColorRes.just_white),
            style = MelrivoTheme.typography.tooltipStyle,
        )
        // The -1dp vertical offset draws the arrow one dp higher, so it overlaps the bubble's
        // bottom edge; offset moves only the drawing, not the column's measured size.
        Image(
            painter = painterResource(DrawableIds.ic_tooltip_down_arrow),
            contentDescription = "tool-tip-down-arrow",
            modifier = Modifier
                .padding(end = 12.dp)
                .offset(y = (-1).dp),
        )
    }
}
