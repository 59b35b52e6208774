package zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel

/**
 * Represents an attachment item.
 */
public data class ArticleAttachmentItem(
    val title: String,
    val type: String,
    val size: Long
)
