/*
 * Describes one saved-address button: its title source, icon, type and optional linked address id.
 */
package com.melrivo.vtcservice.ui.pickupDestination.savedAddresses

import android.content.Context
import androidx.annotation.StringRes

data class AddressButtonState(
    @param:StringRes val titleResId: Int? = null,
    val title: String? = null,
    val icon: Int,
    val buttonType: AddressButtonType,
    val addressId: String? = null,
) {
    /**
     * A non-empty title wins, then the resource; with neither set it returns an empty string.
     */
    fun resolveTitle(context: Context): String = when {
        !title.isNullOrEmpty() -> title
        titleResId != null -> context.getString(titleResId)
        else -> ""
    }
}
