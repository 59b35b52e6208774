package com.melrivo.wallet.domain.entities

/** Where a transfer is sent from. */
class Location2 {
    var lat: String? = null
    var lng: String? = null
}
