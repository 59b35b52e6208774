/*
 * Callback through which AddressAdapter reports the address tile a user tapped.
 */
package com.melrivo.dashboard.presentation.location

import com.melrivo.account.address.model.superapp.UserAddress

internal interface AddressSelectionListener {
    fun onAddressSelected(address: UserAddress)
}
