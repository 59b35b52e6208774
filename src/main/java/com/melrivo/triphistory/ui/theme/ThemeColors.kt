/*
 * Holds one shared Compose color; the leading FF byte makes it fully opaque.
 */
package com.melrivo.triphistory.ui.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    val primaryColor = Color(0xFF4CB95F) // #4CB95F
}
