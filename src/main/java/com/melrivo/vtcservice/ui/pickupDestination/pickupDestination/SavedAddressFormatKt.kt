package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import android.content.Context
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.addressBook.AddressType
import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress

fun SavedAddress.formatAddress(context: Context): String {
    val label = labelFor(context)

    // Get the street address only from the [formattedAddress]
    var streetAddress = formattedAddress.substringBefore(",")

    // If a label is available, format it together with the street address
    if (!label.isNullOrEmpty()) {
        streetAddress = context.getString(
            StringResources.selected_saved_address_formatted_address,
            label,
            streetAddress
        )
    }
    return streetAddress
}

/**
 * Home and Work use fixed resource labels. Any other type falls back to name, which may be null.
 */
fun SavedAddress.labelFor(context: Context): String? {
    return when (type) {
        AddressType.Home -> context.getString(StringResources.home_button_label)
        AddressType.Work -> context.getString(StringResources.work_button_label)
        else -> name
    }
}
