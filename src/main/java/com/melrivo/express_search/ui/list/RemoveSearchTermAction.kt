/*
 * Holds one string and hands it to onSelect each time it is invoked.
 */
package com.melrivo.express_search.ui.list

class RemoveSearchTermAction(
    private val onSelect: (item: String) -> Unit,
    private val value: String,
) : () -> Unit {
    override fun invoke() {
        onSelect(value)
    }
}
