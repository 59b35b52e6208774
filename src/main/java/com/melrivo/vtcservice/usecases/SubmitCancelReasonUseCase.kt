/*
 * Sends the rider's cancellation reason by wrapping the reason ID and optional comment in a Review
 * and submitting it with the TripSession through CancelRepository.
 */
package com.melrivo.vtcservice.usecases

import com.melrivo.vtcservice.data.repository.CancelRepository
import com.melrivo.vtcservice.model.BasicResponse
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.Review
import com.melrivo.vtcservice.model.TripSession
import kotlinx.coroutines.flow.Flow

class SubmitCancelReasonUseCase (private val tripSession: TripSession,
                                 private val cancelRepository: CancelRepository) {
    operator fun invoke(reasonID: String,comment: String? = null) : Flow<DataState<BasicResponse>>
    {
        // Because comment defaults to null, a reason can be sent without free text.
        val review = Review(reasonID,comment)
        return cancelRepository.submitCancelReason(tripSession, review)
    }
}
