/*
 * Wraps a Unit value in a new ConsumableEvent each time it is invoked.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.core.util.ConsumableEvent

object EventWrapper : (Unit) -> ConsumableEvent<Unit> {
    override fun invoke(it: Unit): ConsumableEvent<Unit> = ConsumableEvent(it)
}
