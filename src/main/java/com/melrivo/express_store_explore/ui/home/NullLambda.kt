/*
 * Singleton function accepting any argument, null included, and always returning null.
 */
package com.melrivo.express_store_explore.ui.home

internal object NullLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
