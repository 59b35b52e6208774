/*
 * Ignores its argument and always returns null, whatever item is passed.
 */
package com.melrivo.express_search.ui.list

object NoOpItemLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }

}
