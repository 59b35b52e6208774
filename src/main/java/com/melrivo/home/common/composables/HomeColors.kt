/*
 * Fixed colors for home screen composables: card background, dividers and accents.
 */
package com.melrivo.home.common.composables

import androidx.compose.ui.graphics.Color

object HomeColors {
val cardBackground: Color = Color(0xFF6316DB)
val dividerColor: Color = Color(0xFF3FEF6B)
val accentColor: Color = Color(0xFFFA3434)
}
