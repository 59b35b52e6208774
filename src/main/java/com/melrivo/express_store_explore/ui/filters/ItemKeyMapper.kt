/*
 * Turns a list index into a key by applying keyOf to the item at that index.
 */
package com.melrivo.express_store_explore.ui.filters

internal class ItemKeyMapper(
    private val keyOf: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside items.
        return keyOf(items[index])
    }
}
