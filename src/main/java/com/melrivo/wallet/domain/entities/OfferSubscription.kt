package com.melrivo.wallet.domain.entities

/** An offer the user bought and that is still active. */
class OfferSubscription {
    var id: String = ""
    lateinit var offer: Offer
    var endDate: String = ""
    var advantageCurrency: String = ""
    var amount: Double = 0.0
}
