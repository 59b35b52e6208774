/*
 * Wraps a single TripStatus value as the state of a cancellation.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.enums.TripStatus

data class CancellationState(val status: TripStatus)
