/*
 * Turns a places Prediction from the domain layer into the PredictionState that the
 * pickup/destination screen state holds, copying each field across with no filtering or defaults.
 */
package com.melrivo.vtcservice.ui.mappers

import com.melrivo.vtcservice.domain.model.places.Prediction
import com.melrivo.vtcservice.ui.pickupDestination.pickupDestination.PickupDestinationScreenState

class PickupDestinationMapper {
    /**
     * The nested structuredFormatting is flattened into separate mainText and secondaryText
     * fields. Location and associatedSavedAddress pass through unchanged.
     */
    fun toUiModel(domainModel: Prediction): PickupDestinationScreenState.PredictionState {
        return PickupDestinationScreenState.PredictionState(
            placeId = domainModel.placeId,
            description = domainModel.description,
            mainText = domainModel.structuredFormatting.mainText,
            secondaryText = domainModel.structuredFormatting.secondaryText,
            location = domainModel.location,
            associatedSavedAddress = domainModel.associatedSavedAddress
        )
    }
}
