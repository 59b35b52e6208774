/*
 * Defines a single top-level, fully opaque gray color value.
 */
package com.melrivo.express_common.ui.common.theme

import androidx.compose.ui.graphics.Color

val themeColor = Color(0xFF808080)
