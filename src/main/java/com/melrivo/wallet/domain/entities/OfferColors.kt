package com.melrivo.wallet.domain.entities

/** An offer card's colour, as "#RRGGBB". */
class OfferColors {
    var primary: String = ""
}
