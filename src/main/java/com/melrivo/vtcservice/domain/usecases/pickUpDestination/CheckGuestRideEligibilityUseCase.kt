/*
 * Decides whether a guest ride should be offered. It returns true only when the
 * book-for-someone-else flag is on and the repository accepts the current location and the first
 * stop's location.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.domain.model.Rider
import com.melrivo.vtcservice.domain.repository.PickupRepository
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase

internal class CheckGuestRideEligibilityUseCase(
    private val guestRideRepository: PickupRepository,
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val featureFlagManager: FeatureFlagSource<FeatureFlag>,
    private val getMultiStopsItemsUseCase: GetMultiStopItemsUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val currentLocation = getCurrentUserLocationUseCase.getCurrentLocation()
        val destinationLocation =
            getMultiStopsItemsUseCase().firstOrNull()?.location
        // Branches are checked in order, so the repository is reached only after the flag,
        // same-place and rider checks all fail. For example, when both locations are null they
        // match in the second branch and give false.
        return when {
            !featureFlagManager.isEnabled(FeatureFlag.BOOK_FOR_SOMEONE_ELSE) -> false
            currentLocation == destinationLocation -> false
            getTripEstimationParamsUseCase.getTripEstimationParams().rider is Rider.SomeoneElse || getTripEstimationParamsUseCase.getTripEstimationParams()
                .estimatedEta == destinationLocation ->
                false

            // With a null current location or a null destination, control falls through to false
            // without calling the repository.
            currentLocation != null && destinationLocation != null ->
                guestRideRepository.isGuestRide(currentLocation, destinationLocation)

            else -> false
        }
    }
}
