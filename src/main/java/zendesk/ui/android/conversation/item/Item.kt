/*
 * Models one item carrying a typed value; an omitted id defaults to a new random UUID string.
 */
package zendesk.ui.android.conversation.item

import androidx.annotation.ColorInt
import java.util.UUID

internal data class Item<T>(
    val id: String = UUID.randomUUID().toString(),
    val title: String = "",
    @ColorInt val titleColor: Int? = null,
    val subtitle: String? = null,
    val value: T? = null,
)
