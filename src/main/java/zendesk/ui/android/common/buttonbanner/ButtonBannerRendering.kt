/*
 * Holds the callbacks and state for a button banner, copied from a Builder when the rendering is
 * built. To change a rendering, call toBuilder() to copy its current values, adjust the copy with
 * the setters or updateState, then call build() for a new rendering. Callbacks that are never set
 * fall back to defaults that only log a message.
 */
package zendesk.ui.android.common.buttonbanner

import zendesk.logger.Logger

public class ButtonBannerRendering(builder: Builder) {
    public val onViewClicked: () -> Unit = builder.onViewClicked
    public val onViewDismissed: () -> Unit = builder.onViewDismissed
    public val state: ButtonBannerState = builder.state

    public constructor() : this(Builder())

    public fun toBuilder(): Builder = Builder(this)

    public class Builder {
        internal var onViewClicked: () -> Unit = DefaultOnViewClickedAction
        internal var onViewDismissed: () -> Unit = DefaultOnViewDismissedAction
        internal var state: ButtonBannerState = ButtonBannerState()

        // Copies the callbacks and state from an existing rendering, and the state object is
        // shared by reference rather than cloned.
        public constructor(rendering: ButtonBannerRendering = ButtonBannerRendering()) : this() {
            this.onViewClicked = rendering.onViewClicked
            this.onViewDismissed = rendering.onViewDismissed
            this.state = rendering.state
        }

        public constructor()

        public fun build(): ButtonBannerRendering = ButtonBannerRendering(this)

        public fun setOnViewClicked(block: () -> Unit): Builder = apply {
            onViewClicked = block
        }

        public fun setOnViewDismissed(block: () -> Unit): Builder = apply {
            onViewDismissed = block
        }

        // Passes the current state to block and stores the result, so a block such as {
        // it.copy(isVisible = true) } changes one field and keeps the rest.
        public fun updateState(block: (ButtonBannerState) -> ButtonBannerState): Builder = apply {
            state = block(this.state)
        }

        // Serves as the default callback, and invoking it only writes a log line under TAG.
        private object DefaultOnViewClickedAction : () -> Unit {
            override fun invoke() {
                Logger.log(TAG, "UnreadMessagesRendering#onViewClicked == null")
            }
        }

        private object DefaultOnViewDismissedAction : () -> Unit {
            override fun invoke() {
                Logger.log(TAG, "UnreadMessagesRendering#onViewDismissed == null")
            }
        }
    }

    private companion object {
        private const val TAG = "UnreadMessagesRendering"
    }
}
