/*
 * Describes one quick-reply option's id, label text and colors. By default the strings are empty
 * and the colors are transparent.
 */
package zendesk.ui.android.conversation.quickreply

import android.graphics.Color
import androidx.annotation.ColorInt

data class QuickReplyOptionState(
    val id: String = "",
    val text: String = "",
    @ColorInt val color: Int = Color.TRANSPARENT,
    @ColorInt val backgroundColor: Int = Color.TRANSPARENT,
)
