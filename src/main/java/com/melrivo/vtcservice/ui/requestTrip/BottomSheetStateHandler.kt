/*
 * Maps a bottom sheet state code to an event on the view model's bottom sheet channel; codes 4 and
 * 6 both send Collapsed, and any other code sends nothing.
 */
package com.melrivo.vtcservice.ui.requestTrip

import kotlinx.coroutines.CoroutineScope

class BottomSheetStateHandler(
    private val newState: Int,
    private val viewModel: RequestTripViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; send can suspend until the channel takes the event.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (newState) {
            // BottomSheetBehavior.STATE_EXPANDED
            3 -> viewModel.bottomSheetEventChannel.send(BottomSheetEvent.Expanded)
            // BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED
            4, 6 -> viewModel.bottomSheetEventChannel.send(BottomSheetEvent.Collapsed)
        }
    }
}
