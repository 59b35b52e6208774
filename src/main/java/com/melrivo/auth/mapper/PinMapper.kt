/*
 * Converts Pin to and from the network PinDTO, taking the device id from params in one direction
 * and dropping it in the other.
 */
package com.melrivo.auth.mapper

import com.melrivo.auth.model.domain.Pin
import com.melrivo.auth.model.network.PinDTO

class PinMapper : EntityMapper<PinDTO, Pin, String> {
    override fun mapFromDomain(domain: Pin, params: String?): PinDTO {
        // params must hold the device id: a null params, including the interface default, throws
        // NullPointerException.
        return PinDTO(phone = domain.phone, pinCode = domain.pinCode, deviceId = params!!)
    }

    override fun mapToDomain(model: PinDTO, params: String?): Pin {
        return Pin(phone = model.phone, pinCode = model.pinCode)
    }

}
