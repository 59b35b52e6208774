/*
 * Wraps one item's state and an optional click callback, built through a fluent Builder whose
 * setters return the Builder itself. toBuilder() copies a rendering back into a Builder, so a
 * caller can change part of it and call build() again.
 */
package zendesk.ui.android.conversation.item

internal class ItemRendering(
    builder: Builder = Builder()
) {
    val onItemClicked: ((item: Item<*>) -> Unit)? = builder.onItemClicked

    val state: ItemState = builder.state

    internal fun toBuilder(): Builder {
        return Builder(
            this,
        )
    }

    internal class Builder {

        constructor()

        constructor(rendering: ItemRendering) : this() {
            onItemClicked = rendering.onItemClicked
            state = rendering.state
        }

        var onItemClicked: ((item: Item<*>) -> Unit)? = null

        var state: ItemState = ItemState()

        fun <T> setOnItemClicked(onItemClicked: (item: Item<T>) -> Unit) = apply {
            this.onItemClicked = onItemClicked as ((Item<*>) -> Unit)
        }

        /**
         * Runs the lambda with the current state as its receiver, for example copy(titleColor =
         * c), and keeps the state it returns.
         */
        fun updateState(stateUpdate: ItemState.() -> ItemState) = apply {
            this.state = stateUpdate(this.state)
        }

        fun build(): ItemRendering = ItemRendering(this)
    }
}
