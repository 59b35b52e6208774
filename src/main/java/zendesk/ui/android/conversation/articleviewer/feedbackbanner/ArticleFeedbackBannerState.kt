/*
 * Holds the feedback banner's text and button colors, which default to fully transparent, and its
 * quick-reply options, which default to null.
 */
package zendesk.ui.android.conversation.articleviewer.feedbackbanner

import android.graphics.Color
import androidx.annotation.ColorInt
import zendesk.ui.android.conversation.quickreply.QuickReplyOption

internal data class ArticleFeedbackBannerState constructor(
    @ColorInt val textColor: Int = Color.TRANSPARENT,
    @ColorInt val buttonColor: Int = Color.TRANSPARENT,
    val options: List<QuickReplyOption>? = null,
)
