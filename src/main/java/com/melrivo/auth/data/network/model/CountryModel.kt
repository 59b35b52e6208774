package com.melrivo.auth.data.network.model

/**
 * A header row of the country list: its label, which is also its list key.
 */
interface CountryModel {
    val label: String

    fun getKey(): String = label
}
