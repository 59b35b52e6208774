/*
 * Stores address parts as strings; each defaults to empty when omitted.
 */
package com.melrivo.express_common.database.entities

data class EntityAddressDetails(
    val country: String = "",
    val city: String = "",
    val building: String = "",
    val floor: String = "",
    val door: String = ""
)
