/*
 * Ignores its argument and returns null for every item.
 */
package com.melrivo.express_store_explore.ui.filters

internal object NullKeyFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
