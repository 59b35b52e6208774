/*
 * Request body for requestTripDetails, pairing a trip id with an email.
 */
package com.melrivo.triphistory.model

data class Invoicing(
    val tripId: String,
    val email: String
)
