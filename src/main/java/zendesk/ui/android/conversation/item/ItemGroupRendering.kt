/*
 * Pairs an item click callback with a group's state, copying both out of a Builder when
 * constructed.
 */
package zendesk.ui.android.conversation.item

internal class ItemGroupRendering(
    builder: Builder = Builder()
) {
    val onItemClicked: ((item: Item<*>) -> Unit)? = builder.onItemClicked

    val state: ItemGroupState = builder.state

    internal class Builder {

        constructor()

        /**
         * Seeds a Builder from an existing rendering so one field can be changed and the rest
         * kept.
         */
        constructor(rendering: ItemGroupRendering) : this() {
            onItemClicked = rendering.onItemClicked
            state = rendering.state
        }

        /**
         * Stays null unless a caller sets it.
         */
        var onItemClicked: ((item: Item<*>) -> Unit)? = null

        var state: ItemGroupState = ItemGroupState()
    }
}
