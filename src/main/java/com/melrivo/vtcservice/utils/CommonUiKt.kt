/*
 * Small Compose building blocks: fixed-size spacers for columns and rows, and a tooltip that draws
 * a rounded text bubble beside an arrow drawable.
 */
package com.melrivo.vtcservice.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.DrawableIds

/**
 * Only the height is set, so inside a Column it pushes the next child down by that amount.
 */
@Composable
fun ColumnSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

@Composable
fun RowSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

/**
 * A text bubble with an arrow image to its right. Default colors are read from MelrivoTheme at
 * composition.
 */
@Composable
fun ToolTip(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = MelrivoTheme.colors.text,
    backgroundColor: Color = MelrivoTheme.colors.surface
) {
    // The Row centers the bubble and the arrow vertically, so the arrow lines up with the bubble's
    // middle whatever the text height.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Background is applied before padding, so the 8.dp padding sits inside the colored
        // rounded shape.
        Text(
            text = text,
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(8.dp),
            style = MelrivoTheme.typography.bodySmall,
            color = textColor
        )
        // A negative 1.dp offset pulls the arrow left so it overlaps the bubble's edge by 1.dp.
        Image(
            painter = painterResource(id = DrawableIds.ic_tool_tip_arrow),
            contentDescription = "tool-tip-arrow",
            modifier = Modifier.offset(x = (-1).dp)
        )

    }
}
