/*
 * Copies a phone entry's country and string list unchanged into its domain type, once per entry
 * from AssistanceDataMapper.
 */
package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.CsPhones
import com.melrivo.assistance.model.CsPhonesDomain

internal class CsPhonesMapper() {
    fun map(entity: CsPhones): CsPhonesDomain {
        return CsPhonesDomain(
            country = entity.country,
            data = entity.data
        )
    }
}
