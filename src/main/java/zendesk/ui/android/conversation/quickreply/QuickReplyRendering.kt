/*
 * Pairs a quick-reply state with an optional event callback, both taken from a builder at
 * construction. Use toBuilder, updateState or setOnEvent, then build, to get a changed copy.
 */
package zendesk.ui.android.conversation.quickreply

class QuickReplyRendering(builder: QuickReplyRenderingBuilder) {

    val state: QuickReplyState
    val onEvent: ((QuickReplyEvent) -> Unit)?

    init {
        onEvent = builder.getOnEvent()
        state = builder.getState()
    }

    constructor() : this(builder = QuickReplyRenderingBuilder())

    fun toBuilder() = QuickReplyRenderingBuilder(rendering = this)

    class QuickReplyRenderingBuilder() {
        private var onEvent: ((QuickReplyEvent) -> Unit)? = null
        private var state: QuickReplyState = QuickReplyState()

        // With no rendering passed, this starts from a null callback and a default state.
        constructor(rendering: QuickReplyRendering = QuickReplyRendering()) : this() {
            onEvent = rendering.onEvent
            state = rendering.state
        }

        fun build() = QuickReplyRendering(builder = this)

        fun getOnEvent() = onEvent

        fun getState() = state

        fun setOnEvent(onEvent: ((QuickReplyEvent) -> Unit)?) = apply { this.onEvent = onEvent }

        // Applies the function to the current state, so successive updates add to earlier ones
        // rather than replacing them.
        fun updateState(stateUpdate: (QuickReplyState) -> QuickReplyState) = apply {
            this.state = stateUpdate(state)
        }
    }

}
