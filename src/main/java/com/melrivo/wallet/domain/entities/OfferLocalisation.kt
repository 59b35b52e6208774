package com.melrivo.wallet.domain.entities

/** Body of the offers list and buy requests: the user's position ("lat", "lng") and the offer. */
class OfferLocalisation {
    var offerId: String? = null
    var localisation: HashMap<String, String>? = null
}
