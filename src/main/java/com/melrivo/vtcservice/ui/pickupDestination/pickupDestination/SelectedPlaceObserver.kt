/*
 * Property delegate for a DestinationType: after every assignment, including one that keeps the
 * same value, it calls handleFocusPosition with the new value.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.DestinationType
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SelectedPlaceObserver(
    initialValue: DestinationType,
    private val viewModel: PickupDestinationViewModel
) : ObservableProperty<DestinationType>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: DestinationType, newValue: DestinationType) =
        viewModel.handleFocusPosition(newValue)
}
