/*
 * Fixed dp spacing steps, from 2 to 16, that the tag padding sets are built from.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.unit.dp

/*
 * predefined spacing values used internally
 */

internal val Spacing2 = 2.dp
internal val Spacing4 = 4.dp
internal val Spacing6 = 6.dp
internal val Spacing8 = 8.dp
internal val Spacing12 = 12.dp
internal val Spacing16 = 16.dp
