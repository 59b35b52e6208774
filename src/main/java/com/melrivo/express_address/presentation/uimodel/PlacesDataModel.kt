/*
 * Holds Compose place-search state: one Address2 plus a list of autocomplete predictions.
 */
package com.melrivo.express_address.presentation.uimodel

import androidx.compose.runtime.Stable
import com.melrivo.express_address.data.source.places.remote.models.AutocompletePredictionModel
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Address2.AddressType

/**
 * With no arguments, the address is an Address2 of type ERROR and the prediction list is empty.
 */
@Stable
data class PlacesDataModel(
	val addressModel: Address2 = Address2(AddressType.ERROR),
	val resultList: List<AutocompletePredictionModel> = listOf()
)
