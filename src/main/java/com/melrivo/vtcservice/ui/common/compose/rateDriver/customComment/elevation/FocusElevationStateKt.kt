/*
 * Gives each elevation state its fill colour. Destructive and focused states read colour
 * resources, and transparent draws nothing visible.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.elevation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.melrivo.vtcservice.ColorRes

@SuppressLint("ComposableNaming")
@Composable
fun ElevationState.getColor(): Color{
    // The when has no else branch, so adding a state stops compilation until that state gets a
    // colour.
    return when(this){
        ElevationState.Destructive -> colorResource(id = ColorRes.negative_100)
        ElevationState.Focused -> colorResource(id = ColorRes.information_100)
        ElevationState.Transparent -> Color.Transparent
    }
}
