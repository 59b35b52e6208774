/*
 * Holds a country name, its cca2 code and a data string, all required and non-null.
 */
package com.melrivo.assistance.model

data class FacebookLinkDomain(
    val country: String,
    val cca2: String,
    val data: String
) {
    override fun toString(): String {
        return "FacebookLinkDomain(country=$country, cca2=$cca2, data=$data)"
    }
}
