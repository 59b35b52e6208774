/*
 * Returns null for any argument; the Nothing? return type allows no other value.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

internal object NullKeyProvider : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
