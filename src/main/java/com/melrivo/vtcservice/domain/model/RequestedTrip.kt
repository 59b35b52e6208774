/*
 * Result of a trip request: its id, localized currency, service type and who rides.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.domain.model.estimation.ServiceType

data class RequestedTrip(
    val tripId: String,
    val currency: LocalizedString,
    val serviceType: ServiceType,
    val rider: Rider
)
