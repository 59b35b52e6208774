package com.melrivo.express_address.data.repository.address

import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.database.entities.EntityRecentAddress

/** A stored recent address as the search screen lists it; its category is the address type. */
internal fun EntityRecentAddress.toAddress2() = Address2(
    type = Address2.AddressType.SEARCH,
    id = id.toString(),
    lat = lat.toDouble(),
    lng = lng.toDouble(),
    address = address,
    addressType = category,
)

/** The row kept for a chosen address; id 0 lets the table give the next one. */
internal fun Address2.toRecentAddress() = EntityRecentAddress(0, address, addressType, lat.toFloat(), lng.toFloat())
