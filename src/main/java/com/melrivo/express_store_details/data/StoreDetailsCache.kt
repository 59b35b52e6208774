/*
 * Holds a shared, mutable key string and boolean flag for the whole process.
 */
package com.melrivo.express_store_details.data

object StoreDetailsCache {
    var cachedKey: String = ""
    var cachedFlag: Boolean = false
}
