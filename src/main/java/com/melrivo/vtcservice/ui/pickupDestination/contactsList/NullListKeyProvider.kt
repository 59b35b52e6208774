/*
 * Returns null for every non-null argument; Nothing? permits only null.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

internal object NullListKeyProvider : (Any) -> Nothing? {
    override fun invoke(p1: Any): Nothing? = null
}
