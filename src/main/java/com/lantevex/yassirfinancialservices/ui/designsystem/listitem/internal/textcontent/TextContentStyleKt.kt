package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent

import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize

/**
 * Extension function to convert ListItemSize to TextContentStyle.
 *
 * @return The corresponding TextContentStyle
 */
internal fun ListItemSize.toTextContentStyle(): TextContentStyle {
    // With no else branch, a new ListItemSize value fails to compile until it is mapped here.
    return when (this) {
        ListItemSize.Small -> TextContentStyles.smallStyle
        ListItemSize.Medium -> TextContentStyles.mediumStyle
        ListItemSize.Large -> TextContentStyles.largeStyle
    }
}
