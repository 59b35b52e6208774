package com.melrivo.wallet.domain.entities

/** Body of the transfer request: amount sent to a phone number. */
class TransferRequest {
    var amount: Double = 0.0
    var receiverPhone: String? = null
    var receiverFullName: String? = null
    var localisation: Location2? = null
    var currency: String? = null
    var country: String? = null
}
