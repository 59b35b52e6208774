package zendesk.ui.android.conversation.quickreply

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Holds the option list together with shared colors. By default the list is empty and the colors
 * are transparent.
 */
data class QuickReplyState(
    val quickReplyOptions: List<QuickReplyEvent> = listOf(),
    @ColorInt val color: Int = Color.TRANSPARENT,
    @ColorInt val backgroundColor: Int = Color.TRANSPARENT,
)
