/*
 * Carries a carousel's click callback and cell state from a Builder into an immutable rendering.
 * The public no-argument constructor gives a rendering with a null callback and the default state.
 */
package zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel

/**
 * When a click event occurs [onAttachmentItemClicked] is triggered with the [ArticleAttachmentItem].
 */
public class ArticleAttachmentCarouselRendering internal constructor(builder: Builder) {

    public val onAttachmentItemClicked: ((ArticleAttachmentItem) -> Unit)? = builder.onAttachmentItemClicked
    internal val state: ArticleAttachmentCarouselCellState = builder.state

    public constructor() : this(Builder())

    internal class Builder() {

        var onAttachmentItemClicked: ((ArticleAttachmentItem) -> Unit)? = null
        var state = ArticleAttachmentCarouselCellState()

        // Copies an existing rendering's callback and state into the builder, so a new rendering
        // can start from it and then have fields reassigned; with no argument it starts from a
        // blank rendering.
        internal constructor(
            rendering: ArticleAttachmentCarouselRendering = ArticleAttachmentCarouselRendering()
        ) : this() {
            onAttachmentItemClicked = rendering.onAttachmentItemClicked
            state = rendering.state
        }
    }
}
