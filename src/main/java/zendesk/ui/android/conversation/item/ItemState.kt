/*
 * Holds one item, defaulting to Item<Any>() with a random id, plus optional title and pressed
 * colors.
 */
package zendesk.ui.android.conversation.item

import androidx.annotation.ColorInt

internal data class ItemState constructor(
    val item: Item<*> = Item<Any>(),
    @ColorInt val titleColor: Int? = null,
    @ColorInt val pressedColor: Int? = null,
)
