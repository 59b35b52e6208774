package com.melrivo.home.common.composables

import androidx.compose.ui.unit.dp

object HomeDimens {
/**
 * A named zero, so callers can pass explicit no-padding instead of a literal.
 */
val noPadding = 0.dp

val sectionHeight = 60.dp

/** Width of the status icon column of an ongoing trip or order card. */
val orderIconsWidth = 48.dp
}
