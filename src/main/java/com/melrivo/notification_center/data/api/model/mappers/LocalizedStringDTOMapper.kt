/*
 * Converts a localized string DTO to the domain type, turning each missing ar, en or fr text into
 * an empty string.
 */
package com.melrivo.notification_center.data.api.model.mappers

import com.melrivo.notification_center.data.api.model.LocalizedStringDTO
import com.melrivo.notification_center.mapper.DomainMapper
import com.melrivo.notification_center.model.LocalizedString

class LocalizedStringDTOMapper () : DomainMapper<LocalizedStringDTO, LocalizedString> {
    override fun mapToDomain(entity: LocalizedStringDTO) =
        entity.run {
            // Example: with only en present, ar and fr become empty.
            LocalizedString(
                ar = ar ?: "",
                en = en ?: "",
                fr = fr ?: ""
            )
        }
}
