package com.melrivo.wallet.domain.entities

/** An offer's advantages, one list per app language (the legacy offer cards show the French one). */
class LocalizedObjectLists {
    var ar: List<Advantage> = emptyList()
    var en: List<Advantage> = emptyList()
    var fr: List<Advantage> = emptyList()

    /** One advantage: its icon URL and its text. */
    class Advantage {
        var icon: String? = null
        var text: String? = null
    }
}
