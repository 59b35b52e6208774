package com.melrivo.account.address.viewmodel.superapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.account.address.model.superapp.AddressListResponse
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.model.superapp.ApiResult
import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.address.ui.superapp.Result
import com.melrivo.account.address.util.FlagStore
import com.melrivo.account.address.util.findAddressOfType
import com.melrivo.account.address.util.sortAddresses
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class AddressBookViewModel(private val repository: Repository) : ViewModel() {

    /**
     * Stays null until the first emission arrives, so observers can tell "never loaded" apart from
     * Idle.
     */
    private val mutableAddresses = MutableStateFlow<Result<List<UserAddress>>?>(null)
    val addresses: StateFlow<Result<List<UserAddress>>?> = mutableAddresses

    fun getUserAddresses() {
        viewModelScope.launch {
            repository.getUserAddresses().collect { result ->
                when (result) {
                    is ApiResult.Empty -> {
                        // Empty maps to Idle, not to an empty list, so no blank Home, Work or
                        // Other entries are shown.
                        mutableAddresses.value = Result.Idle
                    }
                    is ApiResult.Success -> {
                        result.data?.let { processAddressResponse(it) }
                    }
                    is ApiResult.Error -> {
                        mutableAddresses.value = Result.Error(result.error)
                    }
                }
            }
        }
    }

    /**
     * Adds an empty address of type [addressType] at position [position]
     */
    private fun insertEmptyAddress(addresses: MutableList<UserAddress>, position: Int, addressType: AddressType) {
        addresses.add(position, UserAddress(type = addressType))
    }

    /**
     * This method processes the [AddressListResponse] and adds blank addresses
     * for missing required addresses (Home, Work and Other).
     * Also saves whether the Home and Work addresses were already set
     */
    private fun processAddressResponse(addressResponse: AddressListResponse) {
        val addressList = mutableListOf<UserAddress>()
        addressList.addAll(addressResponse.addresses)

        var addressAdded = false

        // Check if an home address was set. if not insert an empty one
        AddressType.Home.findAddressOfType(addressList)?.let {
            addressAdded = true
        } ?: run {
            insertEmptyAddress(addressList, 0, AddressType.Home)
        }

        // True only when Home was already in the response, not when a blank one was just inserted.
        FlagStore.locationPermissionGranted = addressAdded

        // Reset so the Work flag reflects only the Work lookup.
        addressAdded = false

        // Check if work address was set. if not insert an empty one
        AddressType.Work.findAddressOfType(addressList)?.let {
            addressAdded = true
        } ?: run {
            // Index 1 is always in range because the Home step leaves at least one element.
            insertEmptyAddress(addressList, 1, AddressType.Work)
        }

        FlagStore.dialogShown = addressAdded

        // Check if an address of type OTHER was added. if not insert an empty one
        if (AddressType.Other.findAddressOfType(addressList) == null) {
            // Index 2 is always in range because the Home and Work steps leave at least two
            // elements.
            insertEmptyAddress(addressList, 2, AddressType.Other)
        }

        publishAddresses(addressList)
    }

    /**
     * Sorts [addresses] and publishes them as a successful result
     */
    private fun publishAddresses(addresses: MutableList<UserAddress>) {

        // The final order comes from sortAddresses, so the insertion positions above only need to
        // be in range.
        addresses.sortAddresses()

        mutableAddresses.value = Result.Success(addresses)
    }
}
