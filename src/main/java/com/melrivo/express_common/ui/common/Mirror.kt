/*
 * Flips content horizontally in right-to-left layouts by scaling x by -1 and adds nothing
 * otherwise; composed lets it read the layout direction.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

fun Modifier.mirror() = composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
        scale(-1f, 1f)
    } else {
        this
    }
}
