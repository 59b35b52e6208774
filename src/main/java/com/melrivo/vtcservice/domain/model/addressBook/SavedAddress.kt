/*
 * Holds one saved address: its name, details, formatted text, map location and type.
 */
package com.melrivo.vtcservice.domain.model.addressBook

import com.melrivo.vtcservice.core.model.Location

data class SavedAddress(
    val id: String,
    val name: String,
    val details: String,
    val formattedAddress: String,
    val location: Location,
    val type: AddressType
)
