/*
 * Reacts to trip sharing results: on success it opens a share intent with the title and the text
 * followed by the sharing link, then marks sharing as started; other states are ignored.
 */
package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripSharing
import com.melrivo.vtcservice.domain.model.TripSharingStatus
import kotlinx.coroutines.flow.FlowCollector

internal class TripStatusMessageCollector(
    val viewModel: TripDetailsViewModel,
    val title: String,
    val text: String
): FlowCollector<DataState<TripSharing>> {

    override suspend fun emit(value: DataState<TripSharing>) {
        if(value is DataState.Success){
            // The message is the text, one space, then the link URL.
            viewModel.shareTripLinkIntent(title,"$text ${value.data.url}")
            // Status becomes STARTED only after the share intent call returns.
            viewModel.updateTripSharingStatusUseCase.updateStatus(status = TripSharingStatus.STARTED)
        }
    }
}
