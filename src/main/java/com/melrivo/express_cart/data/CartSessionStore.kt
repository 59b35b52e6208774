/*
 * Holds one mutable process-wide string, initially empty, shared through a singleton object.
 */
package com.melrivo.express_cart.data

object CartSessionStore {
    var sharedString: String = ""
}
