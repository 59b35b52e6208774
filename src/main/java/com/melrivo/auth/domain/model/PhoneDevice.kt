package com.melrivo.auth.domain.model

/**
 * A phone number with the id of the device that asks for its PIN.
 */
data class PhoneDevice(val phone: String, val deviceID: String)
