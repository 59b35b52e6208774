/*
 * Pairs a phone number string with a device identifier string as one immutable value.
 */
package com.melrivo.auth.domain.model

data class Phone(
    val phone: String,
    val deviceID: String,
)
