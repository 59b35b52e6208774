/*
 * Has the same fields as EntityAddress, but details is a non-null AddressDetails, so every
 * instance must supply it.
 */
package com.melrivo.express_common.database.entities

import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails

data class EntityCartAddress(
    val addressID: String,
    val type: Address2.AddressType,
    val latitude: Double,
    val longitude: Double,
    val shortName: String,
    val category: String,
    val details: AddressDetails
)
