package com.melrivo.wallet.domain.entities

/** An offer card's colours, as "#RRGGBB": the card's, and the advantages' tint (legacy offer cards). */
class OfferColors {
    var primary: String = ""
    var tertiary1: String = ""
}
