/*
 * Plain FAQ value with an optional country and required data text.
 */
package com.melrivo.assistance.model

data class FaqDomain(
    val country: String? = null,
    val data: String
) {
    override fun toString(): String {
        return "FaqDomain(country=$country, data=$data)"
    }
}
