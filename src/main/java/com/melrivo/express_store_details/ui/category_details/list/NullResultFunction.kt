/*
 * Accepts any argument, ignores it and always returns null, the only value Nothing? allows.
 */
package com.melrivo.express_store_details.ui.category_details.list

internal object NullResultFunction : (Any?) -> Nothing? {

    override fun invoke(product: Any?): Nothing? = null
}
