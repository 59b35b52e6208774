/*
 * Holds a group's items, an empty list by default, plus optional title and pressed colors.
 */
package zendesk.ui.android.conversation.item

import androidx.annotation.ColorInt

internal data class ItemGroupState constructor(
    val items: List<Item<*>> = listOf(),
    @ColorInt val titleColor: Int? = null,
    @ColorInt val pressedColor: Int? = null,
)
