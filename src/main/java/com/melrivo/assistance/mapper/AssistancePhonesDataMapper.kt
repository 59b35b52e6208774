/*
 * Converts a CsPhones entity into a CsPhonesDomain through the DomainMapper contract, copying
 * country and data across with no change or validation.
 */
package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.CsPhones
import com.melrivo.assistance.model.CsPhonesDomain

internal class AssistancePhonesDataMapper() : DomainMapper<CsPhones, CsPhonesDomain> {

    override fun mapToDomain(entity: CsPhones): CsPhonesDomain {
        return with(entity){
            CsPhonesDomain(
                country = country,
                data = data,
            )
        }
    }

}
