package com.melrivo.auth.model.domain

/**
 * A PIN check: the phone number and the code typed.
 */
data class Pin(val phone: String, val pinCode: String)
