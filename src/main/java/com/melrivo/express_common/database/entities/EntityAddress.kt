/*
 * Holds one address: coordinates, a type from Address2, and details that may be null.
 */
package com.melrivo.express_common.database.entities

import com.melrivo.express_common.data.Address2

data class EntityAddress(
    val addressID: String,
    val type: Address2.AddressType,
    val latitude: Double,
    val longitude: Double,
    val shortName: String,
    val category: String,
    val details: EntityAddressDetails?
)
