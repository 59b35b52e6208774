package com.melrivo.wallet.domain.entities

/** One currency balance of the account, in one country. */
class Balance {
    var amount: Double = 0.0
    var currency: String = ""
    var country: Country2 = Country2()
}
