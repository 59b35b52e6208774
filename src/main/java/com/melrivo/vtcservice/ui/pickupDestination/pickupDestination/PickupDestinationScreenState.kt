package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import android.content.Context
import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.domain.model.Rider
import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress
import com.melrivo.vtcservice.domain.model.places.LocationResult
import com.melrivo.vtcservice.ui.pickupDestination.savedAddresses.SavedAddressesState

/**
 * Every field has a default, so PickupDestinationScreenState() starts with no stops, maxStops 0
 * and Rider.Me.
 */
data class PickupDestinationScreenState(
    val multiStops: List<MultiStopItem> = listOf(),
    val shouldOpenKeyBoard: Boolean = false,
    val isTimeLimitViewVisible: Boolean = false,
    val isMiddleViewVisible: Boolean = true,
    val isDestinationsListVisible: Boolean = true,
    val showLoadingRV: Boolean = false,
    val isNextButtonEnabled: Boolean = false,
    val isMultiStopFeatureAvailable: Boolean = false,
    val maxStops: Int = 0,
    val isUseCurrentLocationProgressVisible: Boolean = false,
    val predictionsState: PredictionsUiState = PredictionsUiState(),
    val isMultiStopEnable: Boolean = false,
    val isLoadingMultiStopEnable: Boolean = false,
    val savedAddressesState: SavedAddressesState = SavedAddressesState(),
    val rider: Rider = Rider.Me
) {

    /**
     * location defaults to LocationResult.Invalid and associatedSavedAddress to null, so a
     * prediction can be built from its text fields alone.
     */
    data class PredictionState(
        val placeId: String,
        val isLoading: Boolean = false,
        val description: String,
        val mainText: String,
        val secondaryText: String,
        val location: LocationResult = LocationResult.Invalid,
        val associatedSavedAddress: SavedAddress? = null
    ) {

        /**
         * If description has no comma, substringBefore returns the whole description; it is empty
         * only when description is empty or starts with a comma.
         */
        fun getDisplayAddress(context: Context): String {
            // if there's an associated savedAddress that can be formatted, we display its address;
            // otherwise, we display the part of prediction.description before the first comma.
            return associatedSavedAddress?.formatAddress(context)
                ?: description.substringBefore(",")
        }
    }
    /**
     * isRecent defaults to true, so the initial empty list is flagged as recent.
     */
    data class PredictionsUiState(
        val predictions: List<PredictionState> = listOf(),
        val isRecent: Boolean = true
    )
}
