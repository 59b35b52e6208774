/*
 * Shared empty callback for places that need a handler but ignore taps.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
