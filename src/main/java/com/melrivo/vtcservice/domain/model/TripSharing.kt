/*
 * Holds a sharing status together with its success flag and URL.
 */
package com.melrivo.vtcservice.domain.model

data class TripSharing(
    val success: Boolean,
    val status: TripSharingStatus,
    val url: String,
)
