/*
 * Builds a screen-state copy whose multiStops field is the list this reducer was constructed with;
 * nothing else changes.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.MultiStopItem

class MultiStopUpdate(
    private val items: List<MultiStopItem>
) : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(multiStops = items)
}
