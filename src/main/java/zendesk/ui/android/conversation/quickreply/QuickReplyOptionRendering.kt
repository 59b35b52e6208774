/*
 * Holds one quick-reply option's display state and an optional click callback, both copied from a
 * builder when the rendering is constructed. Changes go through toBuilder, the builder's setters
 * and build, which yield a new rendering and leave this one as it was.
 */
package zendesk.ui.android.conversation.quickreply

class QuickReplyOptionRendering(builder: QuickReplyOptionRenderingBuilder) {

    val optionState: QuickReplyOptionState
    val onOptionClicked: ((quickReplyOptionId: String, quickReplyOptionLabel: String) -> Unit)?

    init {
        // Values are read once here, so later changes to the same builder do not reach this
        // instance.
        onOptionClicked = builder.getOnOptionClicked()
        optionState = builder.getOptionState()
    }

    /**
     * A fresh builder gives a null callback and a default option state.
     */
    constructor() : this(builder = QuickReplyOptionRenderingBuilder())

    fun toBuilder() = QuickReplyOptionRenderingBuilder(rendering = this)

    class QuickReplyOptionRenderingBuilder() {
        private var onOptionClicked: ((quickReplyOptionId: String, quickReplyOptionLabel: String) -> Unit)? =
            null
        private var optionState: QuickReplyOptionState = QuickReplyOptionState()

        // With no argument this starts from an empty rendering, so it carries the same defaults as
        // the primary constructor.
        constructor(rendering: QuickReplyOptionRendering = QuickReplyOptionRendering()) : this() {
            onOptionClicked = rendering.onOptionClicked
            optionState = rendering.optionState
        }

        fun build() = QuickReplyOptionRendering(builder = this)

        fun getOnOptionClicked() = onOptionClicked

        fun getOptionState() = optionState

        fun setOnOptionClicked(onOptionClicked: ((quickReplyOptionId: String, quickReplyOptionLabel: String) -> Unit)?) =
            apply { this.onOptionClicked = onOptionClicked }

        // The function receives the current state. Chained calls therefore build on each other:
        // setting text and then color keeps both changes.
        fun updateOptionState(stateUpdate: (QuickReplyOptionState) -> QuickReplyOptionState) =
            apply {
                this.optionState = stateUpdate(optionState)
            }
    }
}
