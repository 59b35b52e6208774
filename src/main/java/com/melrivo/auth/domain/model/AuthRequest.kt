package com.melrivo.auth.domain.model

/**
 * A PIN check: the phone number (MSISDN) and the code the user typed.
 */
class AuthRequest(txtMSISDN: String, txtPIN: String) {
    val phone = txtMSISDN
    val pin = txtPIN
}
