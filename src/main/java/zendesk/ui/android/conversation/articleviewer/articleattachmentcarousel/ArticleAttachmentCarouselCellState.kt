/*
 * Holds the data one attachment carousel renders: the list of attachment items, empty by default,
 * plus three colour integers that each default to transparent.
 */
package zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel

import android.graphics.Color
import androidx.annotation.ColorInt

internal data class ArticleAttachmentCarouselCellState(
        val attachmentListData: List<ArticleAttachmentItem> = listOf(),
        @ColorInt
        val textColor: Int = Color.TRANSPARENT,
        @ColorInt
        val navigationButtonBackgroundColor: Int = Color.TRANSPARENT,
        @ColorInt
        val focusedStateBorderColor: Int = Color.TRANSPARENT,
)
