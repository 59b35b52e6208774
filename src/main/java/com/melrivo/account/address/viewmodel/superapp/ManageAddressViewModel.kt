/*
 * Holds the state of an address edit screen: the address type, the request being edited, and the
 * outcome of the latest delete, update or add call. Setters replace the type and the request, and
 * deleteAddress reads its id from the stored request, so setAddressRequest must run first. Each
 * repository flow is collected in viewModelScope, and every ApiResult it emits is mapped through
 * asResult into result. isRequestValid reads FlagStore flags that AddressBookViewModel writes when
 * it processes the address list.
 */
package com.melrivo.account.address.viewmodel.superapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.analytics.events.AddressAnalyticsEvent
import com.melrivo.account.address.model.superapp.AddNewAddressRequest
import com.melrivo.account.address.model.superapp.AddressResponse
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.model.superapp.ApiResult
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.address.ui.superapp.Result
import com.melrivo.account.address.util.FlagStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ManageAddressViewModel(private val repository: Repository): ViewModel() {

    // type of the address being edited
    private val mutableAddressType: MutableStateFlow<AddressType> = MutableStateFlow(AddressType.None)
    val addressType : StateFlow<AddressType> = mutableAddressType

    // address request object state persistence across configuration changes
    private val mutableAddressRequest: MutableStateFlow<AddNewAddressRequest> = MutableStateFlow(AddNewAddressRequest())
    val addressRequest: StateFlow<AddNewAddressRequest> = mutableAddressRequest.asStateFlow()

    /**
     * Null until a call emits; after that it holds the most recent emission from any of the
     * delete, update or add flows.
     */
    private val mutableResult: MutableStateFlow<Result<AddressResponse?>?> = MutableStateFlow(null)
    val result: StateFlow<Result<AddressResponse?>?> = mutableResult

    var editMode: Boolean = false
    var saveEnabled: Boolean = false
    var addressLabel: String = ""

    fun setAddressRequest(addressRequest: AddNewAddressRequest) {
        mutableAddressRequest.value = addressRequest
    }

    fun setAddressType(type: AddressType) {
        mutableAddressType.value = type
    }


    /**
     * The id comes from the request held when the coroutine starts, not from a parameter.
     */
    fun deleteAddress() {
        viewModelScope.launch {
            val id = addressRequest.value.id
            repository.deleteAddress(id).collect { result ->
                mutableResult.value = result.asResult()
            }
        }
    }
    fun updateAddress(addressId: String, addNewAddressRequest: AddNewAddressRequest) {
        viewModelScope.launch {
            repository.updateAddress(addressId, addNewAddressRequest).collect { result ->
                mutableResult.value = result.asResult()
            }
        }
    }


    /**
     * The new-address event is tracked only for Success emissions, before the result is published.
     */
    fun saveAddress(addNewAddressRequest: AddNewAddressRequest) {
        viewModelScope.launch {
            repository.addNewAddress(addNewAddressRequest).collect { result ->
                if(result is ApiResult.Success)
                    MelrivoAddress.requireInstance().trackEvent(AddressAnalyticsEvent.SA_AC_NewAddressSaved)
                mutableResult.value = result.asResult()
            }
        }
    }

    /**
     * Returns false only when the type equals "Other" ignoring case and both flags are true; for
     * example, type "other" with dialogShown true and locationPermissionGranted false is valid.
     */
    fun isRequestValid(): Boolean {
        val addressRequest = addressRequest.value

        // an address of type Other is not valid while both flags are set
        if (addressRequest.type.equals("Other", ignoreCase = true) && FlagStore.dialogShown == true && FlagStore.locationPermissionGranted == true) {
            return false
        }
        return true
    }

    /**
     * Success keeps its data, Error keeps its error, and Empty becomes Idle.
     */
    private fun ApiResult<AddressResponse>.asResult(): Result<AddressResponse?> = when (this) {
        is ApiResult.Success -> Result.Success(data)
        is ApiResult.Error -> Result.Error(error)
        is ApiResult.Empty -> Result.Idle
    }
}
