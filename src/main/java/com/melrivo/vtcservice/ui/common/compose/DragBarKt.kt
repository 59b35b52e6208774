/*
 * Draws a 72dp by 4dp horizontal bar in the tint_100 color with rounded corners; callers place it
 * only through the modifier.
 */
package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melrivo.vtcservice.ColorRes

@Composable
fun DragBar(
    modifier: Modifier = Modifier,
) {
    // A 2dp corner radius is half the 4dp height, so both ends of the bar are fully rounded.
    Spacer(
        modifier = modifier
            .background(
                color = colorResource(ColorRes.tint_100),
                shape = RoundedCornerShape(2.dp),
            )
            .width(72.dp)
            .height(4.dp),
    )
}
