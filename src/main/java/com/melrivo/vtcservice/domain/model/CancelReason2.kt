package com.melrivo.vtcservice.domain.model

/**
 * The cancel reasons offered for a trip, in the order the server lists them.
 */
data class CancelReason2(val cancelReasonItems: List<CancelReason>)
