/*
 * Converts one SavedLocationResponse into a common Address2 marked SAVED. Coordinate strings
 * become doubles and absent optional text becomes empty strings.
 */
package com.melrivo.express_address.data.source.address.remote.models

import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails

internal fun SavedLocationResponse.toSavedLocation(): Address2 {
    val addressType = Address2.AddressType.SAVED
    return Address2(
        id = id,
        type = addressType,
        lat = latitude.toDoubleOrNull() ?: 0.0,
        lng = longitude.toDoubleOrNull() ?: 0.0,
        address = info,
        addressType = type,
        label = title.orEmpty(),
        details = AddressDetails(
            building = building.orEmpty(),
            floor = floor.orEmpty(),
            door = door.orEmpty(),
        )
    )
}
