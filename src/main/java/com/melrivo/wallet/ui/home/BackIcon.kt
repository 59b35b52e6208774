/*
 * Draws a 24 dp back arrow whose tap closes the hosting screen. When the composition's context is
 * a HomeActivity, a tap finishes that activity and onBack is never called. In any other host the
 * tap goes to onBack, which does nothing by default.
 */
package com.melrivo.wallet.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.wallet.DrawableResources

@Composable
fun BackIcon(tint : Color = Color.Black, onBack : () -> Unit = {}) {
    val context = LocalContext.current
    // The as? cast yields null instead of throwing when the context is not a HomeActivity, and
    // that null is what sends taps to onBack.
    val activity = context as? HomeActivity

    Icon(
        painter = painterResource(id = DrawableResources.navigation_icn_back),
        contentDescription = "Back",
        modifier = Modifier
            .clickable {
                // Inside HomeActivity the screen closes itself; elsewhere the caller decides
                if (activity != null) activity.finish()
                else onBack()
            }
            .size(24.dp),
        tint = tint
    )
}
