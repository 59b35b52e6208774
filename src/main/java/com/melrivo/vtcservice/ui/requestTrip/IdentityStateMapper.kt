/*
 * Passes each RequestEvent through unchanged, as a mapper function object.
 */
package com.melrivo.vtcservice.ui.requestTrip

object IdentityStateMapper : (RequestEvent) -> RequestEvent {
    override fun invoke(it: RequestEvent): RequestEvent = it
}
