/*
 * Reducer that replaces the whole predictionsState with a new PredictionsUiState built from the
 * given list and isRecent flag, so earlier predictions are discarded rather than merged.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

class SetSuggestionsUpdate(
    private val predictions: List<PickupDestinationScreenState.PredictionState>,
    private val isRecent: Boolean
) : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(
            predictionsState = PickupDestinationScreenState.PredictionsUiState(
                predictions = predictions,
                isRecent = isRecent
            )
        )
}
