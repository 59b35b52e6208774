/*
 * Bundles a feedback-option click callback with the banner's state; both values are copied out of
 * a mutable Builder when the rendering is constructed. The Builder's second constructor copies an
 * existing rendering's fields, so a caller can change one field and construct a new rendering.
 */
package zendesk.ui.android.conversation.articleviewer.feedbackbanner

import zendesk.logger.Logger
import zendesk.ui.android.conversation.quickreply.QuickReplyOption

internal class ArticleFeedbackBannerRendering(
    builder: Builder = Builder()
) {
    val onOptionClicked: (option: QuickReplyOption) -> Unit = builder.onOptionClicked

    val state: ArticleFeedbackBannerState = builder.state

    internal class Builder {

        constructor()

        /**
         * Both fields are copied, so the old callback carries over unless it is reassigned.
         */
        constructor(rendering: ArticleFeedbackBannerRendering) : this() {
            onOptionClicked = rendering.onOptionClicked
            state = rendering.state
        }

        // Default listener only logs that no click handler was set.
        var onOptionClicked: (option: QuickReplyOption) -> Unit = {
            Logger.w(LOG_TAG, "FeedbackBannerOptionClicked == null")
        }

        var state: ArticleFeedbackBannerState = ArticleFeedbackBannerState()
    }

    companion object {
        private const val LOG_TAG = "ArticleFeedbackBannerRendering"
    }
}
