/*
 * Draws the verified mark with sizes taken from the enclosing avatar's LocalAvatarSize.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melrivo.android.melrivo_design_system.designsystem.R

/** The verified mark shown on an avatar, sized like the online badge. */
@Composable
fun VerifiedBadge(dimensions: BadgeDimensions = LocalAvatarSize.current) {
    // The size adds the border width to the badge size, e.g. 12dp plus a 2dp border gives 14dp;
    // the mark carries no content description.
    Image(
        painter = painterResource(R.drawable.system_verified),
        contentDescription = null,
        modifier = Modifier.size(dimensions.size + dimensions.borderWidth)
    )
}
