package com.melrivo.express_store_explore.ui.filters

// Applies the transform to the list element at the given index.
private class ItemContentMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must lie within items' bounds, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
