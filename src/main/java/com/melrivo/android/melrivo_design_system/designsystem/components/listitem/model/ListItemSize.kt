package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/** Size of the square slot that holds a list item's leading or trailing element. */
class ListItemDimensions(val slotSize: Dp)

/**
 * Size of a list item, which sizes its parts.
 */
enum class ListItemSize(val dimensions: ListItemDimensions) {
    Small(ListItemDimensions(DpScale.Dp24)),
    Medium(ListItemDimensions(DpScale.Dp32)),
    Large(ListItemDimensions(DpScale.Dp40)),
}
