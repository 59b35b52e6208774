package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripEvent
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdateTripIdInPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetPostRatingTipConfigUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.IgnoreTripTipUseCase

/**
 * Use case responsible for handling tipping logic after rating.
 *
 * @property getPostRatingTipConfigUseCase Use case for getting post rating tip configuration
 * @property mainViewStateHolder Holder for main view state
 * @property ignoreTripTipUseCase Use case for ignoring trip tip
 * @property updateTripIdInPaymentSessionUseCase Use case for updating payment session with trip ID
 * @property getTripIdUseCase Use case for getting trip ID
 * @property vtcFeatureFlagManager Manager for feature flags to check if tipping after rating is enabled
 */
class TipAfterRatingUseCase(
    private val getPostRatingTipConfigUseCase: GetPostRatingTipConfigUseCase,
    private val mainViewStateHolder: MainViewStateHolder,
    private val ignoreTripTipUseCase: IgnoreTripTipUseCase,
    private val updateTripIdInPaymentSessionUseCase: UpdateTripIdInPaymentSessionUseCase,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val vtcFeatureFlagManager: FeatureFlagSource<FeatureFlag>
) {

    /**
     * Main entry point that observes tipping configuration.
     */
    suspend fun observeTipConfig() {
        // With the flag off, the trip tip is ignored at once and the config flow is never
        // collected.
        if (!vtcFeatureFlagManager.isEnabled(FeatureFlag.TIPPING_AT_RATING)) {
            ignoreTripTipUseCase.execute()
            return
        }
        // This suspends for as long as the flow emits. Every Success is handled, so repeated
        // non-empty configs send TipDriver again. Other states, such as loading, are skipped.
        getPostRatingTipConfigUseCase().collect { state ->
            when (state) {
                is DataState.Success -> updateTipVisibility(visible = !state.data.amounts.isEmpty())
                is DataState.Error -> ignoreTripTipUseCase.execute()
                else -> Unit
            }
        }
    }

    /**
     * Updates the payment session with trip ID and sends the tip driver event if visible.
     *
     * @param visible Whether the tip option should be shown
     */
    private fun updateTipVisibility(visible: Boolean) {
        // An empty amounts list does nothing here. Unlike an Error, it does not call
        // ignoreTripTipUseCase, so the tip is neither shown nor ignored.
        if (visible) {
            // The trip id is set first, so the payment session already holds it when TipDriver is
            // emitted.
            updateTripIdInPaymentSessionUseCase(getTripIdUseCase.getTripId())
            mainViewStateHolder.sendEvent(TripEvent.TipDriver)
        }
    }
}
