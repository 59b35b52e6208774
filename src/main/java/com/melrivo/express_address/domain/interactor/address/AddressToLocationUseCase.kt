/*
 * Turns an address parameter into an Address2: a null or blank address yields an ERROR entry,
 * otherwise a SAVED entry of type "other" with the coordinate pair and address.
 */
package com.melrivo.express_address.domain.interactor.address

import com.melrivo.express_address.domain.model.address.AddressModelUseCaseParam
import com.melrivo.express_common.data.Address2

class AddressToLocationUseCase {
    fun toLocationModel(addressModelUseCaseParam: AddressModelUseCaseParam): Address2 {
        // Whitespace-only text such as "  " counts as blank, so the coordinates are dropped on the
        // ERROR path.
        return if (addressModelUseCaseParam.address.isNullOrBlank()) Address2(
            Address2.AddressType.ERROR
        )
        else Address2(
            Address2.AddressType.SAVED,
            lat = addressModelUseCaseParam.coordinate.first,
            lng = addressModelUseCaseParam.coordinate.second,
            address = addressModelUseCaseParam.address,
            addressType = "other"
        )

    }
}
