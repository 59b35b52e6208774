/*
 * Maps a rider cancel reason from the API model, turning a missing reason into an empty string.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.RiderCancelReason2
import com.melrivo.vtcservice.core.model.domain.RiderCancelReason

class RiderCancelReasonMapper {
    fun toRiderCancelReason(apiEntity: RiderCancelReason2): RiderCancelReason {
        return RiderCancelReason(reason = apiEntity.reason ?: "")
    }
}
