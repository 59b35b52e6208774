/*
 * Converts a Phone to and from the network PhoneDTO field for field; the String params argument is
 * ignored both ways.
 */
package com.melrivo.auth.mapper

import com.melrivo.auth.model.domain.Phone
import com.melrivo.auth.model.network.PhoneDTO

class PhoneMapper : EntityMapper<PhoneDTO, Phone, String> {
    override fun mapFromDomain(domain: Phone, params: String?): PhoneDTO {
        // Only the phone number and device id are carried over.
        return PhoneDTO(phone = domain.phone, deviceId = domain.deviceID)
    }

    override fun mapToDomain(model: PhoneDTO, params: String?): Phone {
        return Phone(phone = model.phone, deviceID = model.deviceId)
    }

}
