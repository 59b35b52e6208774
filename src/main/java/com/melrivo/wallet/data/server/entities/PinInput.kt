/*
 * Request body that carries the entered PIN to the OTP check endpoint.
 */
package com.melrivo.wallet.data.server.entities

data class PinInput(
    val pin: String
)
