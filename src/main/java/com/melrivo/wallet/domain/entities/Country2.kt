package com.melrivo.wallet.domain.entities

/**
 * A wallet country, as the balances and settings replies give it; sent back as the body of the
 * activities and active-offers requests (countryCode and filter).
 */
class Country2 {
    var code: String? = null
    var countryCode: String? = null
    var name: String? = null
    var currency: String = ""
    var symbol: String? = null
    var symbolAr: String? = null
    var flag: String? = null
    var filter: String? = null
}
